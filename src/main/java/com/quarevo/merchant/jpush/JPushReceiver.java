/*
 * Receives JPush SDK callbacks, and most of them only log what arrived. When a notification
 * arrives, its JSON extras are parsed into a NoticeMessageExtra, and the message type picks which
 * EventBus event to post so subscribed screens can refresh. A new order also plays a ringtone
 * through one static MediaPlayer that all receiver instances share. Clicks on notification buttons
 * are matched on an action extra string, but every branch only logs.
 */
package com.quarevo.merchant.jpush;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarevo.merchant.App;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.NoticeMessageExtra;
import com.quarevo.merchant.event.EventName;
import com.quarevo.merchant.event.EventRefreshTech;
import com.quarevo.merchant.event.GetShopInfoEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送广播接收器
 */

public class JPushReceiver extends JPushMessageReceiver {

    private static final String TAG = "JPushReceiver";

    /**
     * Lazily created by playSound and kept for reuse. Each push reaches a new receiver instance, so
     * it is shared by all of them and later calls never build a second player.
     */
    private static MediaPlayer mPlayer;

    /**
     * 自定义消息推送，这个消息不是通知
     *
     * @param context
     * @param customMessage
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // A custom message only has its extra logged; nothing is posted or shown.
        Log.e(TAG, "[onMessage] " + customMessage.extra);
    }

    /**
     * 用户点击了消息通知
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage.notificationExtras);
    }

    /**
     * 用户点击了通知栏按钮消息
     *
     * @param context
     * @param intent
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the action extra that the SDK attaches to a notification button click; a click
        // without one yields null, which is handled before the switch.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // The null check above is needed because switching on a null String throws
        // NullPointerException.
        switch (nActionExtra) {
            case "my_extra1":
                //用户点击通知栏按钮一
                Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
                break;
            case "my_extra2":
                //用户点击通知栏按钮二
                Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
                break;
            case "my_extra3":
                //用户点击通知栏按钮三
                Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
                break;
            // Any action extra other than the three known strings lands here and is only logged.
            default:
                Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
                break;
        }
    }

    /**
     * JPush 通知已到达
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        Log.e(TAG, "[onNotifyMessageArrived] " + message.notificationExtras);

        // TextUtils.isEmpty covers both null and "", so notifications without extras are ignored
        // before Gson is called.
        if (TextUtils.isEmpty(message.notificationExtras)) {
            return;
        }
        try {
            // Malformed JSON, or extras whose message type is null, make this block throw, and the
            // catch below only prints the stack trace, so no event is posted.
            NoticeMessageExtra noticeMessageExtra = new Gson().fromJson(message.notificationExtras, new TypeToken<NoticeMessageExtra>() {
            }.getType());
            // A message type that matches no case falls through the switch silently and posts
            // nothing.
            switch (noticeMessageExtra.getMessageType()) {
                case "shop_new_order":
                    Log.e(TAG, "新订单");
                    // The event posted is the EventName constant itself, so it reaches subscribers
                    // of that constant's type; the ringtone is started only after the post.
                    EventBus.getDefault().post(EventName.EVENT_REFRESH_SERVICE_ORDER);
                    playSound();
                    break;
                // These five order status changes fall through to the same refresh event as a new
                // order, but without the sound.
                case "shop_accept_success":
                case "shop_order_user_cancel":
                case "shop_order_cancel":
                case "user_order_cancel":
                case "shop_callback_order":
                    EventBus.getDefault().post(EventName.EVENT_REFRESH_SERVICE_ORDER);
                    break;
                // Staff joining or leaving both post a fresh EventRefreshTech, so one subscriber
                // handles either case.
                case "shop_work_out":
                case "shop_work_join":
                    EventBus.getDefault().post(new EventRefreshTech());
                    break;
                // A successful shop authorisation asks subscribers to reload the shop info.
                case "shop_auth_success":
                    EventBus.getDefault().post(new GetShopInfoEvent());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知被删除
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    /**
     * 客户注册 JPush 成功回调
     *
     * @param context
     * @param registrationId
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    /**
     * 接受推送通道，连接状态回调
     *
     * @param context
     * @param isConnected
     */
    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    /**
     * 执行命令回调
     *
     * @param context
     * @param cmdMessage
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * 设置/删除 TAG 回调
     *
     * @param context
     * @param jPushMessage
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // This and the next three tag, alias and mobile-number callbacks only defer to the base
        // receiver.
        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * 检查 TAG 是否存在回调
     *
     * @param context
     * @param jPushMessage
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * 设置/删除 别名回调
     *
     * @param context
     * @param jPushMessage
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * 设置/删除手机号码回调
     *
     * @param context
     * @param jPushMessage
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 通知开关状态检查回调
     *
     * @param context
     * @param status
     * @param time
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean status, int time) {
        super.onNotificationSettingsCheck(context, status, time);
        // The second parameter is printed under the label "source", though it is named time.
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + status + ",source:" + time);
    }

    /**
     * Static and synchronized, so callers on any thread share one player and two concurrent first
     * calls cannot each create one. It is built from the application context rather than a
     * receiver's, so it is not tied to any single broadcast.
     */
    public static synchronized void playSound() {
        if (mPlayer == null) {
            mPlayer = MediaPlayer.create(App.getApp(), R.raw.new_order_ringtone);
        }
        // While the ringtone is still playing, further calls are ignored instead of restarting it,
        // so a burst of new orders sounds once; after playback completes, start() plays it again
        // from the beginning.
        if (!mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }
}
