/*
 * Robolectric tests cover the shop's fee payments: the fee list with its refresh and history, the
 * empty state for an unverified shop, and the payment screen's two payment routes and WeChat
 * result. Fee and pay-order records live in the server state reached through MoneyRoutes.data,
 * which the tests read and change directly. list starts the fee list with the extra_is_verify
 * flag, and emptyText reads the message shown in the adapter's empty layout.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarevo.merchant.constant.Constant;
import com.quarevo.merchant.view.activity.StoreMoneyPayActivity;
import com.quarevo.merchant.view.activity.StoreMoneyPayListActivity;
import com.quarevo.merchant.view.activity.StorePayHistoryActivity;
import com.quarevo.merchant.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import backend.MoneyRoutes;

public class StoreMoneyPayTest extends AppTestSupport {

    private static StoreMoneyPayListActivity list(boolean verified) {
        return start(new Intent(RuntimeEnvironment.getApplication(), StoreMoneyPayListActivity.class)
                .putExtra("extra_is_verify", verified), StoreMoneyPayListActivity.class);
    }

    /**
     * Throws NullPointerException while no empty layout is set, which is why the caller checks
     * getEmptyLayout first.
     */
    private static String emptyText(BaseQuickAdapter<?, ?> adapter) {
        return ((TextView) adapter.getEmptyLayout().findViewById(R.id.empty_text)).getText().toString();
    }

    @Test
    public void feesListOpensUnpaidFeeRefreshesAndLeadsToHistory() throws Exception {
        loginAs("13800000001", 1, 1);
        StoreMoneyPayListActivity fees = list(true);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) fees.binding.recyclerView.getAdapter();
        waitUntil(() -> fees.binding.recyclerView.getChildCount() == 2);
        tap(fees.binding.recyclerView.getChildAt(1));
        // Tapping the second fee starts no screen; only the first opens the pay screen with its
        // title and type 3.
        assertNull(org.robolectric.Shadows.shadowOf(fees).getNextStartedActivity());
        tap(fees.binding.recyclerView.getChildAt(0));
        Intent pay = nextStarted(fees);
        assertEquals("平台管理费", pay.getStringExtra("title"));
        assertEquals(3, pay.getIntExtra("type", 0));

        // deepCopy keeps the remark change off the original fee, so the refreshed list has one
        // extra record next to the untouched one.
        JsonObject fee = MoneyRoutes.data(server).getAsJsonArray("fees").get(0).getAsJsonObject().deepCopy();
        fee.addProperty("remark", "年度续费");
        MoneyRoutes.data(server).getAsJsonArray("fees").add(fee);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field by
        // reflection and called directly, which runs the pull-to-refresh path without a swipe;
        // setRefreshing(true) first puts the spinner in the state the refresh must clear.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        fees.binding.refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(fees.binding.refreshLayout)).onRefresh();
        // Both conditions must hold, so the wait ends only once the new data is shown and the
        // spinner has stopped.
        waitUntil(() -> adapter.getData().size() == 3 && !fees.binding.refreshLayout.isRefreshing());

        // The header's menu text, from the base library's layout, leads to the payment history.
        tap(fees.findViewById(com.evdavio.baselibrary.R.id.menu_text));
        assertEquals(StorePayHistoryActivity.class.getName(), nextStarted(fees).getComponent().getClassName());
        StorePayHistoryActivity history = start(StorePayHistoryActivity.class);
        waitUntil(() -> history.binding.recyclerView.getChildCount() == 1);
        assertEquals("服务保证金", ((TextView) history.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void unverifiedShopSeesNoFees() {
        loginAs("13800000001", 1, 1);
        StoreMoneyPayListActivity fees = list(false);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) fees.binding.recyclerView.getAdapter();
        // Waiting for the empty layout to exist before reading its text avoids a
        // NullPointerException in emptyText.
        waitUntil(() -> adapter.getEmptyLayout() != null && "您的店铺尚未认证不能缴费".equals(emptyText(adapter)));
        assertEquals(0, adapter.getData().size());
    }

    @Test
    public void payingMakesOrdersButTheFeeStaysUnpaid() {
        loginAs("13800000001", 1, 1);
        StoreMoneyPayActivity pay = start(new Intent(RuntimeEnvironment.getApplication(), StoreMoneyPayActivity.class)
                .putExtra("title", "平台管理费").putExtra("money", 3000.0).putExtra("type", 3), StoreMoneyPayActivity.class);
        assertEquals("平台管理费说明", pay.binding.amountDesc.getText().toString());
        // The 3000.0 money extra is shown without decimals as 3000.
        assertEquals("3000", pay.binding.tvAmount.getText().toString());
        assertEquals(View.VISIBLE, pay.binding.llPayWx.getVisibility());
        JsonArray orders = MoneyRoutes.data(server).getAsJsonArray("payOrders");

        // The first submit uses the default route and records payType 1; choosing the WeChat row
        // makes the second order payType 2.
        tap(pay.binding.tvSubmit);
        waitUntil(() -> orders.size() == 1);
        assertEquals(1, orders.get(0).getAsJsonObject().get("payType").getAsInt());
        tap(pay.binding.llPayWx);
        tap(pay.binding.tvSubmit);
        waitUntil(() -> orders.size() == 2);
        assertEquals(2, orders.get(1).getAsJsonObject().get("payType").getAsInt());

        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled WeChat result is sent out as a broadcast with status false; the pay screen
        // stays open and the fee keeps status 0.
        Robolectric.buildActivity(WXPayEntryActivity.class).get().onResp(cancelled);
        pass(100);
        // get(0) takes the first broadcast sent in this test.
        Intent sent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.quarevo.merchant.action.WX_PAY_CALLBACK", sent.getAction());
        assertFalse(sent.getBooleanExtra("status", true));
        assertFalse(pay.isFinishing());
        assertEquals(0, MoneyRoutes.data(server).getAsJsonArray("fees").get(0).getAsJsonObject().get("status").getAsInt());

        tap(pay.binding.accountCopy);
        waitToast("复制成功");
        ClipboardManager clip = (ClipboardManager) pay.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(pay.binding.account.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(pay.binding.descView);
        assertEquals("平台管理费说明", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());

        // Constant.isVerify is static and shared by every test, so it is reset in finally even
        // when the assertion fails; while it is set, the WeChat payment row is hidden.
        Constant.isVerify = true;
        try {
            assertEquals(View.GONE, start(StoreMoneyPayActivity.class).binding.llPayWx.getVisibility());
        } finally {
            Constant.isVerify = false;
        }
    }
}
