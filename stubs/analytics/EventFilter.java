// Stand-in for the analytics connector's list of event names never forwarded to listeners (not served here).
package analytics;

import com.google.common.collect.ImmutableSet;

final class EventFilter {
    static final ImmutableSet<String> excludedNames = ImmutableSet.of("_r", "_dbg");
}
