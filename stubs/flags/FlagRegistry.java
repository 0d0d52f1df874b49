// Stand-in for the ads SDK's flag registry (not served here); just the members TaskRouter uses.
package flags;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Object, Object> values = new HashMap<>();
}
