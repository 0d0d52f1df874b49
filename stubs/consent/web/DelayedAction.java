// Stand-in for the UMP consent SDK's null check (not served here); just the members TaskRouter uses.
package consent.web;

public final class DelayedAction {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
