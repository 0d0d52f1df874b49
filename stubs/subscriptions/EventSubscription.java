// Stand-in for the analytics connector's event subscription (not served here): the names subscribed to
// and who receives them.
package subscriptions;

import java.util.HashSet;
import java.util.Set;

public final class EventSubscription {
    public final Set<String> subscribedEvents = new HashSet<>();
    public final Object receiver;

    public EventSubscription(Object receiver) {
        this.receiver = receiver;
    }
}
