/*
 * Covers the order detail screen and the screens and pushes around it. A finished order is shown
 * and opens its image, work-record, comment, dial and map intents, and a pending order is
 * assigned, accepted and cancelled. It also covers an unknown id, work records with an editable
 * image preview, comment replies, and JPush extras that become EventBus posts. detail logs in and
 * opens an order by id, while pick and item read the latest dialog and bound rows. The techs array
 * in the server seed is changed in place before screens read it.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdavio.baselibrary.view.activity.ImagePreviewActivity;
import com.evdavio.baselibrary.view.activity.WorkRecordActivity;
import com.evdavio.baselibrary.view.widget.wheelpicker.WheelPicker;
import com.quarevo.merchant.event.EventRefreshTech;
import com.quarevo.merchant.event.GetShopInfoEvent;
import com.quarevo.merchant.jpush.JPushReceiver;
import com.quarevo.merchant.view.activity.MerchantCommentReplyActivity;
import com.quarevo.merchant.view.activity.OrderDetailActivity;
import com.quarevo.merchant.view.adapter.CommentReplyAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.NotificationMessage;

public class OrderDetailTest extends AppTestSupport {

    /**
     * Waiting on either condition lets one helper serve the unknown-order case, where the screen
     * closes without filling the order number.
     */
    private OrderDetailActivity detail(long id) {
        loginAs("13800000001", 1, 1);
        OrderDetailActivity a = start(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("extra_order_id", id), OrderDetailActivity.class);
        waitUntil(() -> a.binding.orderSn.getText().length() > 0 || a.isFinishing());
        return a;
    }

    /**
     * A missing dialog and a dismissed one both count as not showing.
     */
    private static boolean dialogShowing() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /**
     * Waits for a showing dialog holding the wheel, selects the position without animation and
     * confirms.
     */
    private static void pick(int position) {
        waitUntil(() -> dialogShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.picker) != null);
        ((WheelPicker) ShadowDialog.getLatestDialog().findViewById(R.id.picker)).setSelectedItemPosition(position, false);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
    }

    private static View item(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void detailShowsTheOrderAndOpensItsParts() {
        OrderDetailActivity a = detail(1005);
        assertEquals("已完成", a.binding.orderStatus.getText().toString());
        assertEquals("¥30", a.binding.addPriceTotal.getText().toString());
        assertEquals("差价已支付", a.binding.addPriceStatus.getText().toString());
        assertEquals("服务人员已完成订单", a.binding.workType.getText().toString());
        assertEquals(View.VISIBLE, a.binding.lookComment.getVisibility());
        tap(item(a.binding.addPriceImageRv, 0));
        assertEquals(ImagePreviewActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        tap(a.binding.workInfoView);
        assertEquals(WorkRecordActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        tap(a.binding.lookComment);
        // The comment button passes the order's comment id, 301, as a long extra.
        assertEquals(301, nextStarted(a).getLongExtra("extra_comment_id", 0));

        tap(a.binding.callPhone);
        // Calling needs the positive button of the confirm dialog, and it produces a dial intent
        // rather than a call.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent dial = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
        // With no map app installed, navigation only shows a toast; once a map package is added to
        // the shadow package manager, the same tap starts a route URI.
        tap(a.binding.navigation);
        waitToast("没有安装可用地图软件");
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(a.getPackageManager()).installPackage(amap);
        tap(a.binding.navigation);
        assertTrue(nextStarted(a).getDataString().startsWith("amapuri://route/plan/"));
    }

    @Test
    public void pendingDetailAssignsAcceptsAndRejects() {
        com.google.gson.JsonArray techs = server.seed.getAsJsonArray("techs");
        // The deep copy keeps the technicians so they can be restored after the seed array is
        // emptied in place.
        com.google.gson.JsonArray all = techs.deepCopy();
        while (techs.size() > 0) techs.remove(0);
        OrderDetailActivity a = detail(1001);
        assertEquals("待接单", a.binding.orderStatus.getText().toString());
        // With no technicians the picker is empty, and confirming it assigns nobody.
        tap(a.binding.acceptOrder);
        pick(0);
        assertEquals(View.GONE, a.binding.techView.getVisibility());
        techs.addAll(all);
        tap(a.binding.acceptOrder);
        // Position 2 of the restored list is the technician that accepting must keep.
        pick(2);
        assertEquals("赵师傅", a.binding.techName.getText().toString());
        tap(a.binding.acceptOrder);
        waitUntil(() -> "进行中".contentEquals(a.binding.orderStatus.getText()));
        assertEquals("赵师傅", a.binding.techName.getText().toString());
        // Cancelling shows a confirm dialog and then a reason wheel; reason 0 must show on screen
        // with the merchant cancel type.
        tap(a.binding.cancelOrder);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        pick(0);
        waitUntil(() -> "商家取消".contentEquals(a.binding.cancelType.getText()));
        assertEquals("取消原因：技师时间冲突", a.binding.cancelReason.getText().toString());
    }

    @Test
    public void missingOrderToastsAndCloses() {
        // Order 9999 is not in the seed, so the load fails, shows a toast and finishes the screen.
        OrderDetailActivity a = detail(9999);
        waitToast("获取订单详情失败");
        assertTrue(a.isFinishing());
    }

    @Test
    public void workRecordsAndImagePreviewWithDelete() throws Exception {
        OrderDetailActivity a = detail(1005);
        tap(a.binding.workInfoView);
        WorkRecordActivity records = start(nextStarted(a), WorkRecordActivity.class);
        RecyclerView rv = records.binding.recyclerView;
        assertEquals("备注：服务完成，已清理垃圾", ((TextView) item(rv, 0).findViewById(R.id.remark)).getText().toString());
        assertEquals("服务人员开始工作", ((TextView) item(rv, 1).findViewById(R.id.type)).getText().toString());
        // Tapping the second image of the first record passes index 1 to the preview.
        tap(item((RecyclerView) item(rv, 0).findViewById(R.id.imageRv), 1));
        Intent view = nextStarted(records);
        assertEquals(1, view.getIntExtra(ImagePreviewActivity.EXTRA_PHOTO_INDEX, 0));

        // Builds an editable preview of three paths at index 1; nextStarted captures the intent so
        // the preview can be started fresh.
        ImagePreviewActivity.goIntent(records, 2, new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")), 1, true, 7);
        Intent edit = nextStarted(records);
        // The preview is restored in a new process, where only its intent is left.
        java.lang.reflect.Field type = ImagePreviewActivity.class.getDeclaredField("mPhotoPathType");
        type.setAccessible(true);
        // The field is static, hence the null target; resetting it leaves only the intent extras
        // to go on.
        type.setInt(null, 0);
        ImagePreviewActivity preview = start(edit, ImagePreviewActivity.class);
        TextView title = preview.findViewById(R.id.title_text);
        assertEquals("2/3", title.getText().toString());
        View bar = preview.findViewById(R.id.toolbar_content);
        // Tapping the image hides the toolbar.
        tap(((androidx.viewpager.widget.ViewPager) preview.findViewById(R.id.image_view_pager)).getChildAt(0).findViewById(R.id.item_image));
        assertEquals(View.GONE, bar.getVisibility());
        // Deleting the second of three photos leaves two with the second still shown, so the title
        // reads 2/2.
        tap(preview.findViewById(R.id.delete_image));
        assertEquals("2/2", title.getText().toString());
        // Going back returns RESULT_OK with the remaining paths in order.
        preview.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(Arrays.asList("a.jpg", "c.jpg"), shadowOf(preview).getResultIntent().getStringArrayListExtra(ImagePreviewActivity.EXTRA_SURPLUS_PHOTO));
    }

    @Test
    public void commentAndRepliesLoadAndAReplyIsSent() {
        loginAs("13800000001", 1, 1);
        // Comment 301 is the one order 1005 links to.
        MerchantCommentReplyActivity a = start(new Intent(RuntimeEnvironment.getApplication(), MerchantCommentReplyActivity.class).putExtra("extra_comment_id", 301L), MerchantCommentReplyActivity.class);
        RecyclerView replies = a.binding.replyRv;
        waitUntil(() -> a.binding.commentRv.getAdapter().getItemCount() == 1 && replies.getAdapter().getItemCount() >= 1);
        assertEquals("1", ((TextView) item(a.binding.commentRv, 0).findViewById(R.id.commentNumber)).getText().toString());
        // An empty reply only shows a toast; the ampersand checks that the content comes back as
        // typed.
        tap(a.binding.send);
        waitToast("请输入回复内容");
        a.binding.etContent.setText("好的 & 谢谢");
        tap(a.binding.send);
        waitToast("回复成功");
        // The reply count goes from 1 to 2, and the new reply is first in the list.
        waitUntil(() -> "2".contentEquals(((TextView) item(a.binding.commentRv, 0).findViewById(R.id.commentNumber)).getText()));
        assertEquals("好的 & 谢谢", ((CommentReplyAdapter) replies.getAdapter()).getData().get(0).getContent());
    }

    /**
     * Registered on the default EventBus, it records events in arrival order: strings as posted,
     * and the two event types as tech and shop.
     */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(String e) {
            got.add(e);
        }

        @Subscribe
        public void on(EventRefreshTech e) {
            got.add("tech");
        }

        @Subscribe
        public void on(GetShopInfoEvent e) {
            got.add("shop");
        }
    }

    @Test
    public void pushExtrasBecomeEvents() {
        // The manifest must route the JPush message action to exactly one receiver in this
        // package.
        assertEquals(1, RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(
                new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage("com.quarevo.merchant"), 0).size());
        // Every media source reports a 100 ms duration, so shadow players can prepare and play;
        // the create listener collects each player made.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        List<android.media.MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Events events = new Events();
        EventBus.getDefault().register(events);
        JPushReceiver receiver = new JPushReceiver();
        // Three known message types each map to one event; the malformed JSON and the empty object
        // post nothing, so exactly three events arrive.
        for (String extras : new String[]{"{\"messageType\":\"shop_new_order\"}", "{\"messageType\":\"shop_work_join\"}",
                "{\"messageType\":\"shop_auth_success\"}", "{bad", "{}"}) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = extras;
            receiver.onNotifyMessageArrived(RuntimeEnvironment.getApplication(), message);
        }
        assertEquals(Arrays.asList("event_refresh_service_order", "tech", "shop"), events.got);
        // A new order plays a sound on the first player created.
        assertTrue(players.get(0).isPlaying());
        // Each push reaches a new receiver; a second new order still rings on the one player.
        NotificationMessage again = new NotificationMessage();
        again.notificationExtras = "{\"messageType\":\"shop_new_order\"}";
        new JPushReceiver().onNotifyMessageArrived(RuntimeEnvironment.getApplication(), again);
        // The player count stays at 1, so the player is shared across receiver instances.
        assertEquals(1, players.size());
    }
}
