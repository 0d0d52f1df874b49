// Stand-in for the analytics connector's holder of a registered listener (not served here).
package relay;

public final class CallbackHolder {
    public final Object listener;

    public CallbackHolder(Object listener) {
        this.listener = listener;
    }
}
