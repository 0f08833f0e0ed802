/*
 * Reacts to push notifications delivered by the JPush SDK by parsing the notification's extras
 * JSON and turning its message type into EventBus posts that tell listening screens to refresh
 * orders, technicians or shop info. Only a new-order message also plays a ringtone, through a
 * MediaPlayer that the service creates on first use and then reuses.
 */
package com.quarevo.merchant.jpush;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarevo.merchant.App;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.NoticeMessageExtra;
import com.quarevo.merchant.event.EventName;
import com.quarevo.merchant.event.EventRefreshTech;
import com.quarevo.merchant.event.GetShopInfoEvent;

import org.greenrobot.eventbus.EventBus;

public class JMessageService extends JPushMessageService {
    /**
     * Created by the first new-order sound and kept for later sounds on this service instance.
     */
    private MediaPlayer mPlayer;

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        // A notification without extras gets only the SDK's default handling, and nothing is
        // posted.
        if (!TextUtils.isEmpty(message.notificationExtras)) {
            try {
                // Malformed JSON, or a null message type reaching the switch, throws into the
                // catch below, so a bad payload is only logged.
                NoticeMessageExtra extra = new Gson().fromJson(message.notificationExtras, new TypeToken<NoticeMessageExtra>() {
                }.getType());
                // There is no default branch, so unknown types are ignored.
                switch (extra.getMessageType()) {
                    case "shop_new_order":
                        EventBus.getDefault().post(EventName.EVENT_REFRESH_SERVICE_ORDER);
                        playSound();
                        break;
                    case "user_order_cancel":// 顾客取消订单
                    case "shop_order_cancel":// 已取消订单
                    case "shop_callback_order":// 订单被退回
                    case "shop_order_user_cancel":// 顾客取消订单
                        // The four cancel and return types share this branch and refresh the order
                        // list without a sound, unlike a new order.
                        EventBus.getDefault().post(EventName.EVENT_REFRESH_SERVICE_ORDER);
                        break;
                    case "shop_work_join":// 技师加入
                    case "shop_work_out":// 技师离职
                        EventBus.getDefault().post(new EventRefreshTech());
                        break;
                    case "shop_auth_success"://商家资料审核成功
                        EventBus.getDefault().post(new GetShopInfoEvent());
                        break;
                    case "shop_accept_success"://商家接单成功
                        EventBus.getDefault().post(EventName.EVENT_REFRESH_SERVICE_ORDER);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Synchronized so two arrivals at once cannot both create a player; a sound that is already
     * playing is not restarted, so a burst of new orders rings once.
     */
    public synchronized void playSound() {
        if (mPlayer == null) {
            mPlayer = MediaPlayer.create(App.getApp(), R.raw.new_order_ringtone);
        }
        if (!mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }
}
