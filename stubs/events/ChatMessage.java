// Stand-in for the Firebase Realtime Database's UserWriteRecord (a write: id and path) (not served here); just the members TaskRouter uses.
package events;

public class ChatMessage {
    public final Object id;
    public final AdStore store;

    public ChatMessage(Object id, AdStore store) {
        this.id = id;
        this.store = store;
    }
}
