package encoding;

import java.io.IOException;

/** Where a struct encoder writes the named fields of one object. */
public interface StructContext {
    /**
     * Each add returns a context for chaining; primitive overloads avoid boxing the value.
     */
    StructContext add(FieldInfo field, Object obj) throws IOException;

    StructContext addBoolean(FieldInfo field, boolean value) throws IOException;

    StructContext addDouble(FieldInfo field, double value) throws IOException;

    StructContext addInt(FieldInfo field, int value) throws IOException;

    StructContext addLong(FieldInfo field, long value) throws IOException;
}
