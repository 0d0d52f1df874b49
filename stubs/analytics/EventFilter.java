// Stand-in for the analytics connector's list of event names never forwarded to listeners (not served here).
package analytics;

import collect.NameSet;

final class EventFilter {
    static final NameSet excludedNames = new NameSet("_r", "_dbg");
}
