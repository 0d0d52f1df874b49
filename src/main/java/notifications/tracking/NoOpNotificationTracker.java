package notifications.tracking;

import kotlin.jvm.internal.Intrinsics;

import notificationapi.NotificationTracker;

/**
 * Tracker that records nothing; it still rejects null notificationId or campaign in the same way a
 * real tracker would.
 */
public final class NoOpNotificationTracker implements NotificationTracker {
    @Override
    public void trackInfluenceOpenEvent() {
    }

    @Override
    public void trackOpenedEvent(String notificationId, String campaign) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        Intrinsics.checkNotNullParameter(campaign, "campaign");
    }

    @Override
    public void trackReceivedEvent(String notificationId, String campaign) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        Intrinsics.checkNotNullParameter(campaign, "campaign");
    }
}
