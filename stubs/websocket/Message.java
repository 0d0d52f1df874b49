// Stand-in for a websocket message of the ads SDK's client (not served here); just the members TaskRouter uses.
package websocket;

public class Message {
    public final String text;

    public Message(String text) {
        this.text = text;
    }
}
