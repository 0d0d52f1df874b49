// Stand-in for the measurement SDK's table between internal and public event names (not served here).
package measurement;

public final class EventNameMapping {
    public static final String[] sourceNames = {"_s", "_e", "_vs", "_ai"};
    public static final String[] targetNames = {"session_start", "user_engagement", "screen_view", "ad_impression"};

    /** The target at the index of name in source, or null when name is not there. */
    public static String map(String name, String[] source, String[] target) {
        for (int i = 0; i < source.length && i < target.length; i++) {
            if (source[i].equals(name)) {
                return target[i];
            }
        }
        return null;
    }
}
