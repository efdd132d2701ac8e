// Plain stand-in for the JPush Android SDK (cn.jpush.android): no push service is behind it.
package cn.jpush.android.api;

/** A push notification; notificationExtras is the JSON the sender attached. */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title='" + notificationTitle + "', content='" + notificationContent
                + "', extras='" + notificationExtras + "'}";
    }
}
