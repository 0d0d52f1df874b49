/*
 * Holds one shared, stateless instance in INSTANCE; create hands the container to
 * AnalyticsConnectorRegistrar's static _lambda$getComponents$0 method and returns that method's
 * result.
 */
package analytics;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import com.google.firebase.components.ComponentFactory;

import com.google.firebase.components.ComponentContainer;

public final class AnalyticsComponentFactory implements ComponentFactory {
    public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}
