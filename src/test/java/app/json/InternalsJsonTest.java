package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import encoding.EncodingFailure;
import encoding.FieldInfo;
import encoding.InlineContext;
import encoding.InlineEncoder;
import encoding.StructContext;
import encoding.StructEncoder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternalsJsonTest {
    /**
     * A NumberedValue enum is written as its number, and a plain enum as its name.
     */
    enum Level implements NumberedValue {
        HIGH;

        @Override
        public int getNumber() {
            return 7;
        }
    }

    enum Color { RED }

    static final class Point {
    }

    static final class Tag {
    }

    private static String encode(Object value, HashMap structs, HashMap inlines, int fallback, boolean ignoreNulls) throws IOException {
        StringWriter out = new StringWriter();
        JsonEncoderContext context = new JsonEncoderContext(out, structs, inlines, new MapEntryEncoder(fallback), ignoreNulls);
        context.encodeValue(value);
        // Flushes before reading, since the writer may still hold buffered output.
        context.writer.flush();
        return out.toString();
    }

    private static Map<String, Object> sample() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", 1);
        map.put("b", Arrays.asList(1, 2));
        map.put("c", null);
        map.put("d", new byte[]{1, 2});
        map.put("e", new Object[]{Level.HIGH, Color.RED});
        return map;
    }

    @Test
    public void encodesMapsListsBytesAndEnums() throws IOException {
        // Bytes are written as Base64: {1, 2} becomes "AQI=". HIGH becomes 7 and RED becomes
        // "RED".
        assertEquals("{\"a\":1,\"b\":[1,2],\"c\":null,\"d\":\"AQI=\",\"e\":[7,\"RED\"]}",
                encode(sample(), new HashMap(), new HashMap(), 0, false));
        // With ignoreNulls, the "c" entry is dropped entirely, key included.
        assertEquals("{\"a\":1,\"b\":[1,2],\"d\":\"AQI=\",\"e\":[7,\"RED\"]}",
                encode(sample(), new HashMap(), new HashMap(), 0, true));
    }

    @Test
    public void registeredEncodersWriteObjectsAndBareValues() throws IOException {
        HashMap structs = new HashMap();
        structs.put(Point.class, (StructEncoder) (obj, context) -> {
            StructContext struct = (StructContext) context;
            // The nested "tag" field uses Tag's inline encoder, so it is written as a bare string.
            struct.addInt(new FieldInfo("x"), 3).addBoolean(new FieldInfo("on"), true).add(new FieldInfo("tag"), new Tag());
        });
        HashMap inlines = new HashMap();
        inlines.put(Tag.class, (InlineEncoder) (obj, context) -> ((InlineContext) context).inlineString("t"));
        assertEquals("{\"x\":3,\"on\":true,\"tag\":\"t\"}", encode(new Point(), structs, inlines, 0, false));
    }

    @Test
    public void mapEntryFallbackWritesKeyThenValue() throws IOException {
        HashMap inlines = new HashMap();
        inlines.put(String.class, (InlineEncoder) (obj, context) -> ((InlineContext) context).inlineString((String) obj));
        // With fallback 1, a Map.Entry is written as an object holding key, then value.
        assertEquals("{\"key\":\"k\",\"value\":2}", encode(new AbstractMap.SimpleEntry<>("k", 2), new HashMap(), inlines, 1, false));
    }

    @Test
    public void failsOnNonStringKeysAndUnknownTypes() {
        // Map keys must be Strings; the Integer key 1 fails.
        EncodingFailure keys = assertThrows(EncodingFailure.class,
                () -> encode(Collections.singletonMap(1, "x"), new HashMap(), new HashMap(), 0, false));
        assertTrue(keys.getMessage().startsWith("Only String keys are currently supported in maps, got 1"));
        EncodingFailure unknown = assertThrows(EncodingFailure.class,
                () -> encode(new Point(), new HashMap(), new HashMap(), 0, false));
        // A type with no registered encoder fails, and the message gives its canonical name.
        assertEquals("Couldn't find encoder for type app.json.InternalsJsonTest.Point", unknown.getMessage());
    }
}
