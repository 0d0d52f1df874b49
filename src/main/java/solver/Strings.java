package solver;

/** Starts a StringBuilder with the given text. */
public final class Strings {
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
