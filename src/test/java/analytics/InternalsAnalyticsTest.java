package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.ads.qa;

import relay.CallbackHolder;
import subscriptions.EventSubscription;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternalsAnalyticsTest {
    private final List<Integer> ids = new ArrayList<>();
    private final List<Bundle> bundles = new ArrayList<>();
    /**
     * Records every forwarded call in order, so ids and bundles line up by index.
     */
    private final qa receiver = (id, extras) -> {
        ids.add(id);
        bundles.add(extras);
    };

    @Test
    public void subscribedEventsAreForwardedByTheirPublicName() {
        EventSubscription subscription = new EventSubscription(receiver);
        subscription.subscribedEvents.add("_vs");
        subscription.subscribedEvents.add("purchase");
        AnalyticsEventListener listener = new AnalyticsEventListener(subscription, 0);
        listener.onEvent(1L, new Bundle(), "app", "_vs");
        listener.onEvent(1L, new Bundle(), "app", "purchase");
        // "other" is not subscribed, so only two calls arrive.
        listener.onEvent(1L, new Bundle(), "app", "other");
        assertEquals(List.of(2, 2), ids);
        // The internal name "_vs" is forwarded under its public name "screen_view".
        assertEquals("screen_view", bundles.get(0).getString("events"));
        assertEquals("purchase", bundles.get(1).getString("events"));
    }

    @Test
    public void fullEventsNeedAnOriginAndANameNotExcluded() {
        AnalyticsEventListener listener = new AnalyticsEventListener(new CallbackHolder(receiver), 1);
        Bundle params = new Bundle();
        params.putString("item", "x");
        // A null origin drops the event.
        listener.onEvent(5L, params, null, "purchase");
        // "_r" is excluded even when it has an origin.
        listener.onEvent(5L, params, "app", "_r");
        listener.onEvent(5L, params, "app", "purchase");
        assertEquals(List.of(3), ids);
        Bundle event = bundles.get(0);
        assertEquals("purchase", event.getString("name"));
        assertEquals(5L, event.getLong("timestampInMillis"));
        // The params bundle is passed by reference, not copied.
        assertTrue(event.getBundle("params") == params);
    }
}
