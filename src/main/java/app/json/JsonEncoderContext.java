/*
 * Writes Java values as JSON through an Android JsonWriter wrapped around the given Writer. The
 * class serves as both the struct context that field encoders write named members into and the
 * inline context for bare values. encodeValue picks a form by runtime type and recurses for
 * elements and members. Registered encoders call back into the add methods, which recurse through
 * encodeField, so nesting comes from this call chain and the writer's own begin/end state. All
 * calls share one writer, so their order must follow JSON structure: inside an object, a name and
 * then exactly one value.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import encoding.BaseEncoder;
import encoding.EncodingFailure;
import encoding.FieldInfo;
import encoding.InlineContext;
import encoding.InlineEncoder;
import encoding.StructContext;
import encoding.StructEncoder;

public final class JsonEncoderContext implements StructContext, InlineContext {
    /**
     * When true, encodeField drops a null field entirely, name included; when false it writes the
     * name and a JSON null. Array and collection elements go straight to encodeValue, so a null
     * element is always written as null.
     */
    public final boolean ignoreNullValues;

    public final boolean open = true;
    public final MapEntryEncoder fallbackEncoder;
    /**
     * Maps an exact runtime class to an InlineEncoder, which writes a bare value with no
     * surrounding object.
     */
    public final HashMap typeEncoders;
    /**
     * Maps an exact runtime class to a StructEncoder; it is checked before typeEncoders, so a
     * class present in both maps is written as an object.
     */
    public final HashMap valueEncoders;
    /**
     * Shared by every method here; this class never calls flush or close on it.
     */
    public final JsonWriter writer;

    public JsonEncoderContext(Writer writer, HashMap hashMap, HashMap hashMap2, MapEntryEncoder mapEntryEncoder, boolean z) {
        this.writer = new JsonWriter(writer);
        this.valueEncoders = hashMap;
        this.typeEncoders = hashMap2;
        this.fallbackEncoder = mapEntryEncoder;
        this.ignoreNullValues = z;
    }

    @Override
    public final StructContext add(FieldInfo field, Object obj) throws IOException {
        return encodeField(obj, field.name);
    }

    @Override
    public final InlineContext inlineString(String str) throws IOException {
        checkOpen();
        writer.value(str);
        return this;
    }

    @Override
    public final StructContext addBoolean(FieldInfo field, boolean value) throws IOException {
        String str = field.name;
        checkOpen();
        JsonWriter writer = this.writer;
        writer.name(str);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final InlineContext inlineBoolean(boolean value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final StructContext addDouble(FieldInfo field, double value) throws IOException {
        String str = field.name;
        checkOpen();
        JsonWriter writer = this.writer;
        writer.name(str);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final StructContext addInt(FieldInfo field, int value) throws IOException {
        String str = field.name;
        checkOpen();
        JsonWriter writer = this.writer;
        writer.name(str);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final StructContext addLong(FieldInfo field, long value) throws IOException {
        String str = field.name;
        checkOpen();
        JsonWriter writer = this.writer;
        writer.name(str);
        checkOpen();
        writer.value(value);
        return this;
    }

    /**
     * Checks run in a fixed order: null, Number, array, Collection, Map, struct encoder, inline
     * encoder, Enum, fallback. A type that is also a Number, Collection or Map is therefore never
     * looked up in either encoder map.
     */
    public final JsonEncoderContext encodeValue(Object obj) {
        try {
            JsonWriter jsonWriter = this.writer;
            if (obj == null) {
                jsonWriter.nullValue();
            } else if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
            } else {
                if (obj.getClass().isArray()) {
                    if (obj instanceof byte[]) {
                        byte[] bArr = (byte[]) obj;
                        checkOpen();
                        // A byte[] becomes one base64 string, not an array of numbers.
                        jsonWriter.value(Base64.encodeToString(bArr, 2));
                    } else {
                        // Other arrays become JSON arrays. Primitive elements are written directly
                        // and object elements recurse; for example, new int[]{1, 2} gives [1,2]
                        // and new Object[]{"a", null} gives ["a",null].
                        jsonWriter.beginArray();
                        if (obj instanceof int[]) {
                            for (int i3 : (int[]) obj) {
                                jsonWriter.value(i3);
                            }
                        } else if (obj instanceof long[]) {
                            for (long j2 : (long[]) obj) {
                                checkOpen();
                                jsonWriter.value(j2);
                            }
                        } else if (obj instanceof double[]) {
                            for (double d2 : (double[]) obj) {
                                jsonWriter.value(d2);
                            }
                        } else if (obj instanceof boolean[]) {
                            for (boolean z : (boolean[]) obj) {
                                jsonWriter.value(z);
                            }
                        } else if (obj instanceof Number[]) {
                            for (Number number : (Number[]) obj) {
                                encodeValue(number);
                            }
                        } else {
                            for (Object obj2 : (Object[]) obj) {
                                encodeValue(obj2);
                            }
                        }
                        jsonWriter.endArray();
                    }
                } else if (obj instanceof Collection) {
                    Collection collection = (Collection) obj;
                    jsonWriter.beginArray();
                    for (Object obj3 : collection) {
                        encodeValue(obj3);
                    }
                    jsonWriter.endArray();
                } else if (obj instanceof Map) {
                    Map<?, ?> map = (Map) obj;
                    jsonWriter.beginObject();
                    // Entries become object members through encodeField, so with ignoreNullValues
                    // true a map {"a": null} is written as {}.
                    for (Map.Entry<?, ?> entry : map.entrySet()) {
                        Object key = entry.getKey();
                        try {
                            // Any key type other than String fails this cast, and the
                            // ClassCastException is rewrapped as an EncodingFailure that names the
                            // key and its class.
                            encodeField(entry.getValue(), (String) key);
                        } catch (ClassCastException e2) {
                            throw new EncodingFailure(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e2);
                        }
                    }
                    jsonWriter.endObject();
                } else {
                    // getClass() gives the exact class, so a subclass of a registered type does
                    // not match. The object is opened here because struct encoders write only the
                    // members.
                    BaseEncoder structEncoder = (StructEncoder) this.valueEncoders.get(obj.getClass());
                    if (structEncoder != null) {
                        jsonWriter.beginObject();
                        structEncoder.encode(obj, this);
                        jsonWriter.endObject();
                    } else {
                        BaseEncoder inlineEncoder = (InlineEncoder) this.typeEncoders.get(obj.getClass());
                        if (inlineEncoder != null) {
                            inlineEncoder.encode(obj, this);
                        } else if (obj instanceof Enum) {
                            // Enums implementing NumberedValue are written as their number, and
                            // all other enums as their constant name.
                            if (obj instanceof NumberedValue) {
                                int number2 = ((NumberedValue) obj).getNumber();
                                checkOpen();
                                jsonWriter.value(number2);
                            } else {
                                String name = ((Enum) obj).name();
                                checkOpen();
                                jsonWriter.value(name);
                            }
                        } else {
                            // Any value still unmatched is wrapped in an object and handed to the
                            // fallback encoder, which either writes fields or throws.
                            jsonWriter.beginObject();
                            this.fallbackEncoder.encode(obj, this);
                            jsonWriter.endObject();
                        }
                    }
                }
            }
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final JsonEncoderContext encodeField(Object obj, String str) throws IOException {
        boolean z = this.ignoreNullValues;
        JsonWriter writer = this.writer;
        if (z) {
            if (obj != null) {
                checkOpen();
                writer.name(str);
                encodeValue(obj);
            }
            return this;
        }
        checkOpen();
        writer.name(str);
        if (obj == null) {
            writer.nullValue();
        } else {
            encodeValue(obj);
        }
        return this;
    }

    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
