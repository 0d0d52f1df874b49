// Stand-in for the Firebase Realtime Database's Path (not served here); just the members TaskRouter uses.
package events;

import java.util.Arrays;

/** A path of keys; it contains every path that starts with its keys. */
public class AdStore {
    public final String[] keys;

    public AdStore(String... keys) {
        this.keys = keys;
    }

    public boolean contains(AdStore other) {
        return keys.length <= other.keys.length && Arrays.equals(keys, Arrays.copyOf(other.keys, keys.length));
    }
}
