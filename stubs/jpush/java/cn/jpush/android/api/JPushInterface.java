// Stand-in for JPush's JPushInterface (cn.jpush.android.api): a local registration id and a stop flag, no push server.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFERENCES_NAME = "jpush";
    private static final String REGISTRATION_ID = "registration_id";
    private static final String STOPPED = "stopped";

    /** Makes the device's registration id once; it is kept for later starts. */
    public static void init(Context context) {
        SharedPreferences sp = getSp(context);
        if (!sp.contains(REGISTRATION_ID)) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString(REGISTRATION_ID, id).apply();
        }
    }

    /** Empty until init has run. */
    public static String getRegistrationID(Context context) {
        return getSp(context).getString(REGISTRATION_ID, "");
    }

    public static void stopPush(Context context) {
        getSp(context).edit().putBoolean(STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        getSp(context).edit().putBoolean(STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return getSp(context).getBoolean(STOPPED, false);
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
