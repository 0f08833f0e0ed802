/*
 * Tests the order tab of the main screen: status tabs, paging, refresh by EventBus, list filters,
 * the pending countdown and its expiry, assigning a technician before accepting, cancelling with a
 * reason, and printing. main stores the tab fragment in tab, which shownList, waitIds and row
 * read, so each test calls main first. Tests change the orders and techs arrays in the server's
 * seed, before or during a run, then check both the list and the seed.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdavio.baselibrary.view.widget.wheelpicker.WheelPicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarevo.merchant.bean.Order;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.MainActivity;
import com.quarevo.merchant.view.activity.OrderDetailActivity;
import com.quarevo.merchant.view.adapter.OrderAdapter;
import com.quarevo.merchant.view.fragment.MainOrderFragment;
import com.quarevo.merchant.view.fragment.OrderListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderTest extends AppTestSupport {

    /**
     * Set by main and null until then.
     */
    private MainOrderFragment tab;

    private MainActivity main() {
        loginAs("13800000001", 1, 1);
        MainActivity activity = start(MainActivity.class);
        // Relies on the order tab being the first fragment the activity adds.
        tab = (MainOrderFragment) activity.getSupportFragmentManager().getFragments().get(0);
        return activity;
    }

    /**
     * The tab keeps one child list per status and hides the others; the visible one is the current
     * tab, or null if none.
     */
    private OrderListFragment shownList() {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) return (OrderListFragment) f;
        }
        return null;
    }

    private static OrderAdapter adapter(OrderListFragment list) {
        return (OrderAdapter) list.binding.orderRv.getAdapter();
    }

    /** Waits until the shown list holds exactly these order ids, in this order. */
    private String waitIds(String ids) {
        waitUntil(() -> {
            StringBuilder b = new StringBuilder();
            // Comma-joined ids with no trailing comma, such as 1003,1002,1001; an empty list gives
            // an empty string.
            for (Order o : adapter(shownList()).getData()) b.append(b.length() == 0 ? "" : ",").append(o.getId());
            return b.toString().equals(ids);
        });
        return ids;
    }

    private View row(long orderId, int id) {
        List<Order> data = adapter(shownList()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == orderId) {
                // Scrolls the row into view and pauses so its view holder is bound; an id of 0
                // returns the whole row.
                shownList().binding.orderRv.scrollToPosition(i);
                pass(100);
                View item = shownList().binding.orderRv.findViewHolderForAdapterPosition(i).itemView;
                return id == 0 ? item : item.findViewById(id);
            }
        }
        throw new AssertionError("no order " + orderId);
    }

    private JsonObject order(long id) {
        for (JsonElement e : server.seed.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Picks a row in the open wheel dialog and confirms it. */
    private static void pick(int position) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.picker) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelPicker) dialog.findViewById(R.id.picker)).setSelectedItemPosition(position, false);
        tap(dialog.findViewById(R.id.confirm));
    }

    @Test
    public void listPagesByStatusRefreshesAndOpensDetail() {
        JsonArray orders = server.seed.getAsJsonArray("orders");
        // Twelve copies of order 1007, with ids 3000 to 3011 and December dates, bring 7 orders to
        // 19, loaded as a page of 10 and then 9.
        for (int i = 0; i < 12; i++) {
            JsonObject copy = order(1007).deepCopy();
            copy.addProperty("id", 3000 + i);
            copy.addProperty("createDate", "2024-12-" + (10 + i) + " 08:00:00");
            orders.add(copy);
        }
        MainActivity activity = main();
        waitUntil(() -> adapter(shownList()).getData().size() == 10);
        adapter(shownList()).getLoadMoreModule().loadMoreToLoading();
        waitUntil(() -> adapter(shownList()).getData().size() == 19);

        tap(tab.binding.tabView.getChildAt(1));
        waitIds("1003,1002,1001");
        tap(tab.binding.tabView.getChildAt(2));
        waitIds("1004");
        // Status 3 takes order 1004 out of this tab once the refresh event reloads it, leaving the
        // empty-state footer.
        order(1004).addProperty("status", 3);
        EventBus.getDefault().post("event_refresh_service_order");
        waitIds("");
        assertEquals("暂无数据！", ((TextView) adapter(shownList()).getFooterLayout().findViewById(R.id.empty_text)).getText().toString());

        tap(tab.binding.tabView.getChildAt(1));
        tap(row(1002, 0));
        Intent next = nextStarted(activity);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1002, next.getLongExtra("extra_order_id", 0));
    }

    @Test
    public void filtersReachTheListsAndTheStandInFiltersByThem() {
        main();
        waitIds("1003,1002,1001,1004,1005,1006,1007");
        tap(tab.binding.filter);
        tap(tab.binding.techName);
        // Technician position 1 narrows the list to orders 1002 and 1007, and service position 2
        // then narrows it to 1007.
        pick(1);
        assertEquals("王师傅", tab.binding.techName.getText().toString());
        tap(tab.binding.confirm);
        waitIds("1002,1007");
        tap(tab.binding.serviceName);
        pick(2);
        tap(tab.binding.confirm);
        waitIds("1007");

        // Reset clears every filter and restores all seven orders.
        tap(tab.binding.reset);
        waitIds("1003,1002,1001,1004,1005,1006,1007");
        tab.binding.startTime.setText("2025-01-08");
        tab.binding.endTime.setText("2025-01-10");
        tab.binding.phone.setText("13700000001");
        tap(tab.binding.confirm);
        waitIds("1001");
        // A date with slashes fails the yyyy-MM-dd check and shows the format toast.
        tab.binding.startTime.setText("2025/01/08");
        tap(tab.binding.confirm);
        waitToast("日期格式为 yyyy-MM-dd");
    }

    @Test
    public void countdownRunsAndExpiredOrderShowsSystemCancelled() {
        // Removing 1002 leaves 1001 second in the pending tab, which is the index the wait below
        // reads.
        server.seed.getAsJsonArray("orders").remove(order(1002));
        main();
        tap(tab.binding.tabView.getChildAt(1));
        waitIds("1003,1001");
        TextView left = (TextView) row(1001, R.id.surplusTime);
        assertTrue(left.getText().toString(), left.getText().toString().endsWith("秒"));
        // Sets the expiry 1.5 s ahead; after the reload, the countdown marks the order as status
        // -2 once the wall clock passes it.
        order(1001).addProperty("expriceTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 1500)));
        EventBus.getDefault().post("event_refresh_service_order");
        // The tick comes each second of the main looper; the expiry is measured on the wall clock.
        waitUntil(() -> {
            pass(1000);
            return adapter(shownList()).getData().get(1).getStatus() == -2;
        });
        assertEquals("系统取消", ((TextView) row(1001, R.id.cancelType)).getText().toString());
    }

    @Test
    public void acceptInAssignModeNeedsATechnicianAndSendsIt() {
        // An accepted order whose work order isn't made yet shows no technician status.
        order(1002).addProperty("acceptDate", "2025-01-10 09:10:00");
        order(1002).add("workOrderStatus", com.google.gson.JsonNull.INSTANCE);
        JsonArray techs = server.seed.getAsJsonArray("techs");
        JsonArray all = techs.deepCopy();
        while (techs.size() > 0) techs.remove(0);
        main();
        tap(tab.binding.tabView.getChildAt(1));
        waitIds("1003,1002,1001");
        assertEquals("", ((TextView) row(1002, R.id.techStatus)).getText().toString());
        tap(row(1001, R.id.acceptOrder));
        // Accepting without a technician only shows a toast.
        waitToast("请选择一个服务技师");
        // A shop without technicians: confirming the empty picker assigns nobody.
        tap(row(1001, R.id.assignTech));
        pick(0);
        assertEquals(View.GONE, row(1001, R.id.techView).getVisibility());
        techs.addAll(all);
        tap(row(1001, R.id.assignTech));
        pick(1);
        assertEquals("李阿姨", ((TextView) row(1001, R.id.techName)).getText().toString());
        // Removing the chosen technician hides its view again.
        tap(row(1001, R.id.deleteTech));
        assertEquals(View.GONE, row(1001, R.id.techView).getVisibility());
        tap(row(1001, R.id.assignTech));
        // Position 0 is technician 101, which accepting sends to the server with status 2.
        pick(0);
        tap(row(1001, R.id.acceptOrder));
        waitIds("1003,1002");
        assertEquals(2, order(1001).get("status").getAsInt());
        assertEquals(101, order(1001).get("workUserId").getAsInt());
    }

    @Test
    public void cancelInProgressAsksThenSendsTheChosenReason() {
        main();
        tap(tab.binding.tabView.getChildAt(2));
        waitIds("1004");
        tap(row(1004, R.id.cancelOrder));
        Dialog tip = ShadowDialog.getLatestDialog();
        // The first dialog is a confirmation; the reason wheel opens as a new dialog, so the wait
        // checks for a dialog other than this one.
        tap(tip.findViewById(R.id.confirm));
        waitUntil(() -> ShadowDialog.getLatestDialog() != tip);
        pick(2);
        waitIds("");
        // Reason position 2 is stored as the refuse reason, with status -1.
        assertEquals(-1, order(1004).get("status").getAsInt());
        assertEquals("客户要求取消", order(1004).get("refuseReason").getAsString());
    }

    @Test
    public void printNeedsABoundDevice() {
        main();
        waitUntil(() -> adapter(shownList()).getData().size() == 7);
        // With no device in UserUtils, printing only shows a toast; once a device is set both
        // locally and on the shop, it prints and the server records that device.
        tap(row(1001, R.id.printOrder));
        waitToast("请先绑定打印设备");
        UserUtils.getInstance().setPrintDevice("SN-001");
        server.shop(1).addProperty("printDevice", "SN-001");
        tap(row(1001, R.id.printOrder));
        waitToast("打印成功");
        assertEquals("SN-001", server.seed.getAsJsonArray("prints").get(0).getAsJsonObject().get("printDevice").getAsString());
    }
}
