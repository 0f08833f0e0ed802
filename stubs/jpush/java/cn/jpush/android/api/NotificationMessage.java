// Stand-in for JPush's NotificationMessage (cn.jpush.android.api): a notification and its extras JSON.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
