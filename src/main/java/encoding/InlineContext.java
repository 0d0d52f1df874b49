package encoding;

import java.io.IOException;

/** Where an inline encoder writes one bare value. */
public interface InlineContext {
    /**
     * Returns a context, so writes can be chained.
     */
    InlineContext inlineString(String str) throws IOException;

    InlineContext inlineBoolean(boolean value) throws IOException;
}
