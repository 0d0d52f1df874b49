package analytics;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.InstanceFactory;

import dependencies.DependencyContainer;

/**
 * Stateless factory that hands component creation to the analytics connector registrar; one shared
 * instance is enough.
 */
public final class AnalyticsComponentFactory implements InstanceFactory {
    public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

    @Override
    public final Object create(DependencyContainer container) {
        // Passes the container through unchanged, so dependency lookup happens inside the
        // registrar.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}
