// Stand-in for JPush's CustomMessage (cn.jpush.android.api): a custom (non-notification) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String extra;
}
