// Stand-in for OneSignal's notification analytics tracker interface (IAnalyticsTracker), which is not
// served here; only the members NoOpNotificationTracker implements.
package notificationapi;

public interface NotificationTracker {
    void trackInfluenceOpenEvent();

    void trackOpenedEvent(String notificationId, String campaign);

    void trackReceivedEvent(String notificationId, String campaign);
}
