/*
 * Passes measurement events on to one of two handlers, chosen by the type given at construction.
 * Type 0 treats the owner as an EventSubscription and forwards only the names it has subscribed
 * to. Any other type treats the owner as a CallbackHolder and forwards the full event. Each
 * handler builds a fresh Bundle for every event it passes on.
 */
package analytics;

import com.google.common.collect.ImmutableSet;

import measurement.EventCallback;
import measurement.EventNameMapping;

import relay.CallbackHolder;

import subscriptions.EventSubscription;

import android.os.Bundle;

import com.google.android.gms.internal.ads.qa;

import java.util.HashSet;

public final class AnalyticsEventListener implements EventCallback {
    /**
     * Picks the branch in onEvent: 0 selects the subscription path and every other value selects
     * the holder path. The owner must have the matching type, or the cast in onEvent throws
     * ClassCastException.
     */
    public final int type;
    public final Object owner;

    public AnalyticsEventListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onEvent(long timestampMillis, Bundle params, String origin, String name) {
        Object owner = this.owner;
        switch (this.type) {
            case 0: {
                EventSubscription subscription = (EventSubscription) owner;
                if (((HashSet) subscription.subscribedEvents).contains(name)) {
                    Bundle bundle = new Bundle();
                    ImmutableSet<String> excluded = EventFilter.excludedNames;
                    String mapped = EventNameMapping.map(name, EventNameMapping.sourceNames, EventNameMapping.targetNames);
                    // When EventNameMapping.map returns null, the raw name is sent instead, so
                    // subscribed names with no mapping still go out. The bundle then goes to the
                    // subscription's receiver with the code 2.
                    bundle.putString("events", mapped != null ? mapped : name);
                    ((qa) subscription.receiver).x(2, bundle);
                }
                return;
            }
            default:
                // Events with a null origin, or with a name in EventFilter.excludedNames, are
                // dropped. The rest go to the holder's listener with the code 3, carrying the
                // name, the timestamp and the params bundle.
                if (origin != null && !EventFilter.excludedNames.contains(name)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putLong("timestampInMillis", timestampMillis);
                    bundle.putBundle("params", params);
                    ((qa) ((CallbackHolder) owner).listener).x(3, bundle);
                }
                return;
        }
    }
}
