package app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import analytics.AnalyticsComponentFactory;
import app.dispatch.Preference;
import app.util.AppCacheHolder;
import notifications.tracking.NoOpNotificationTracker;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;
import com.jalribex.pk.common_utils.network_utils.ApiResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InternalsServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void serviceLocatorMakesOneSdkInstance() {
        // init reports true, and repeated getServices calls return the same instance.
        assertTrue(ServiceLocator.INSTANCE.init(app));
        assertSame(ServiceLocator.INSTANCE.getServices(), ServiceLocator.INSTANCE.getServices());
    }

    @Test
    public void noOpTrackerRecordsNothingButRejectsNulls() {
        NoOpNotificationTracker tracker = new NoOpNotificationTracker();
        // Calls with non-null arguments do nothing, but a null in either argument throws
        // NullPointerException.
        tracker.trackOpenedEvent("id", "campaign");
        tracker.trackReceivedEvent("id", "campaign");
        assertThrows(NullPointerException.class, () -> tracker.trackOpenedEvent(null, "campaign"));
        assertThrows(NullPointerException.class, () -> tracker.trackReceivedEvent("id", null));
    }

    @Test
    public void cacheHolderKeepsOneCacheOnTheApplicationContext() {
        // The wrapper stands in for an activity context. The cache is always bound to the
        // application context, so every context gets the same one.
        Context activityLike = new ContextWrapper(app);
        assertSame(app, AppCacheHolder.getCache(activityLike).context);
        assertSame(AppCacheHolder.getCache(activityLike), AppCacheHolder.getCache(app));
    }

    @Test
    public void analyticsConnectorIsMadeFromTheContainersContext() {
        // Runnable::run runs work on the calling thread. The Context component satisfies the
        // factory's required dependency; without it the runtime cannot build the connector.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(app, Context.class))
                .addComponent(Component.builder(AnalyticsConnectorRegistrar.Connector.class)
                        .add(Dependency.required(Context.class))
                        .factory(AnalyticsComponentFactory.INSTANCE)
                        .build())
                .build();
        assertSame(app, runtime.get(AnalyticsConnectorRegistrar.Connector.class).context);
    }

    @Test
    public void preferenceEqualityHashAndText() {
        assertEquals(new Preference("k", 2L), new Preference("k", 2L));
        assertNotEquals(new Preference("k", 2L), new Preference("k", null));
        // A null value hashes as 0, so the result is "k".hashCode() * 31 + 0.
        assertEquals("k".hashCode() * 31, new Preference("k", null).hashCode());
        assertEquals("Preference(key=k, value=2)", new Preference("k", 2L).toString());
    }

    @Test
    public void apiResultsKeepOnlyTheirOwnValue() {
        ApiResult<String> error = new ApiResult.Error<>("down");
        assertEquals("down", error.getErrorMessage());
        assertNull(error.getData());
        // Without an argument, Loading reports progress 0.
        assertEquals(0, new ApiResult.Loading<String>().getProgress());
        assertEquals(40, new ApiResult.Loading<String>(40).getProgress());
        ApiResult<String> success = new ApiResult.Success<>("ok");
        assertEquals("ok", success.getData());
        assertNull(success.getErrorMessage());
    }
}
