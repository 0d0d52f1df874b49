/*
 * Encodes a value according to the kind passed at construction. Kind 1 treats the value as a
 * Map.Entry and writes its key and its value as two fields into the given StructContext. Every
 * other kind throws an EncodingFailure that names the value's canonical class.
 */
package app.json;

import java.io.IOException;
import java.util.Map;

import descriptors.MapEntryDescriptors;
import encoding.EncodingFailure;
import encoding.StructContext;
import encoding.StructEncoder;

public final class MapEntryEncoder implements StructEncoder {
    public final int kind;

    public MapEntryEncoder(int i2) {
        this.kind = i2;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                throw new EncodingFailure("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // With kind 1, a value that is not a Map.Entry fails with ClassCastException, not
                // EncodingFailure.
                Map.Entry entry = (Map.Entry) obj;
                StructContext context = (StructContext) obj2;
                Object key = entry.getKey();
                context.add(MapEntryDescriptors.keyField, key);
                context.add(MapEntryDescriptors.valueField, entry.getValue());
                return;
            default:
                throw new EncodingFailure("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
