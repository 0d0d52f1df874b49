package encoding;

/** Thrown when a value can't be encoded. */
public final class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }

    /**
     * Keeps the underlying exception as the cause for stack traces.
     */
    public EncodingFailure(String message, Exception cause) {
        super(message, cause);
    }
}
