// Stand-in for a websocket client bundled in the ads SDK (not served here); just the members TaskRouter uses.
package websocket;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Writes frames (opcode, payload) to its output; eventHandler gets its events. */
public class SocketConnection {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public Object eventHandler;
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();

    public void sendFrame(byte opcode, byte[] payload) {
        output.write(opcode);
        output.write(payload, 0, payload.length);
    }
}
