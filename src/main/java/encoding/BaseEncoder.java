package encoding;

import java.io.IOException;

/** Encodes a value into the given context. */
public interface BaseEncoder {
    /**
     * context is untyped; each encoder must be given the context kind it writes to.
     */
    void encode(Object obj, Object context) throws IOException;
}
