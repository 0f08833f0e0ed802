/*
 * Exercises the shop wallet screens: the balance, the income and withdrawal record tabs with
 * paging and a date-range filter, withdrawing to the shop's Alipay account, and saving that
 * account after an SMS code check. Each test logs in as shop 1 first. It then drives activities by
 * tapping their bound views and waits on the UI text or on the backend's stored JSON. Tests also
 * edit that JSON directly so the app's next request sees the change.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdavio.baselibrary.view.widget.wheelpicker.widget.WheelDatePicker;
import com.google.gson.JsonArray;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.StoreMoneyActivity;
import com.quarevo.merchant.view.activity.StoreMoneyWithdrawActivity;
import com.quarevo.merchant.view.activity.StoreWithdrawSuccessActivity;
import com.quarevo.merchant.view.activity.WithdrawSettingActivity;
import com.quarevo.merchant.view.fragment.StoreMoneyIncomeRecordFragment;
import com.quarevo.merchant.view.fragment.StoreMoneyWithdrawRecordFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.MoneyRoutes;

public class StoreMoneyTest extends AppTestSupport {

    /**
     * Returns the adapter behind the recyclerView of the wallet's first fragment of the given
     * class. requireView throws if that fragment has no view yet. If no fragment matches, the test
     * fails with the class as the message.
     */
    private static BaseQuickAdapter<?, ?> records(StoreMoneyActivity wallet, Class<?> tab) {
        for (androidx.fragment.app.Fragment f : wallet.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return (BaseQuickAdapter<?, ?>) ((RecyclerView) f.requireView().findViewById(R.id.recyclerView)).getAdapter();
        }
        throw new AssertionError(tab);
    }

    /**
     * Tapping the field must open a date picker dialog, so that getLatestDialog returns the picker
     * and not the range dialog behind it. The date is set on the picker's wheel and then
     * confirmed, which writes it back into the field.
     */
    private static void pickDate(View field, String date) {
        tap(field);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelDatePicker) picker.findViewById(R.id.datePicker)).setDefaultCheck(date);
        tap(picker.findViewById(R.id.tvConfirm));
    }

    @Test
    @Config(qualifiers = "de")
    public void balanceKeepsItsPointWhereTheDeviceWritesDecimalCommas() {
        // The de qualifier gives the device a locale that writes decimal commas. The wait requires
        // "1280.50" with a point, so the balance text must not be formatted by the device locale.
        loginAs("13800000001", 1, 1);
        StoreMoneyActivity wallet = start(StoreMoneyActivity.class);
        waitUntil(() -> "1280.50".contentEquals(wallet.binding.tvBalance.getText()));
    }

    @Test
    public void walletShowsBalanceAndPagedRecordsFilteredByTime() {
        loginAs("13800000001", 1, 1);
        // The controller is kept, unlike with start, so the same screen can be paused and resumed
        // later to force a reload.
        ActivityController<StoreMoneyActivity> screen = Robolectric.buildActivity(StoreMoneyActivity.class).setup();
        StoreMoneyActivity wallet = screen.get();
        waitUntil(() -> "1280.50".contentEquals(wallet.binding.tvBalance.getText()));
        BaseQuickAdapter<?, ?> income = records(wallet, StoreMoneyIncomeRecordFragment.class);
        BaseQuickAdapter<?, ?> withdrawals = records(wallet, StoreMoneyWithdrawRecordFragment.class);
        // Before any filter, the first page holds 15 income rows and the withdrawal tab holds 2.
        // Asking the income adapter to load more brings it to 16, so the next page added one row.
        waitUntil(() -> income.getData().size() == 15 && withdrawals.getData().size() == 2);
        income.getLoadMoreModule().loadMoreToLoading();
        waitUntil(() -> income.getData().size() == 16);

        tap(wallet.binding.tvTimeFilter);
        Dialog range = ShadowDialog.getLatestDialog();
        // Picks 2024-02-01 to 2024-02-29. The start field must then show the chosen date before
        // the range is confirmed.
        pickDate(range.findViewById(R.id.tvStartTime), "2024-02-01");
        pickDate(range.findViewById(R.id.tvEndTime), "2024-02-29");
        assertEquals("2024-02-01", ((TextView) range.findViewById(R.id.tvStartTime)).getText().toString());
        tap(range.findViewById(R.id.tvConfirm));
        // Confirming the range reloads both tabs, and only February's records remain: 6 income
        // rows and 1 withdrawal.
        waitUntil(() -> income.getData().size() == 6 && withdrawals.getData().size() == 1);

        // shop 1's balance is changed in the backend's data behind the app's back. Pausing and
        // resuming the same screen must fetch it again, because the label is expected to change to
        // 99.50.
        MoneyRoutes.data(server).getAsJsonObject("balances").addProperty("1", 99.5);
        screen.pause().resume();
        waitUntil(() -> "99.50".contentEquals(wallet.binding.tvBalance.getText()));
        tap(wallet.binding.tvWithdraw);
        // The withdraw button passes the balance text, as shown, in the "data" extra of the next
        // screen.
        assertEquals("99.50", nextStarted(wallet).getStringExtra("data"));
    }

    @Test
    public void withdrawTakesTheBalanceToTheAlipayAccount() {
        loginAs("13800000001", 1, 1);
        // Gives shop 1 an Alipay account in the backend so the withdrawal has an account to go to.
        server.shop(1).addProperty("aliAccount", "13800000001");
        StoreMoneyWithdrawActivity withdraw = start(new Intent(RuntimeEnvironment.getApplication(),
                StoreMoneyWithdrawActivity.class).putExtra("data", "1280.50"), StoreMoneyWithdrawActivity.class);
        // Waiting for the configured settlement note makes sure the screen's config load has
        // answered before submit is tapped.
        waitUntil(() -> "（每月15号可提现结算收益）".contentEquals(withdraw.binding.withdrawConfig.getText()));
        tap(withdraw.binding.tvSubmit);
        assertEquals(StoreWithdrawSuccessActivity.class.getName(), nextStarted(withdraw).getComponent().getClassName());
        assertTrue(withdraw.isFinishing());
        // After success the stored balance is 0, and the newest record's money is 1280.5. So
        // submit withdraws the full amount passed in "data".
        assertEquals(0, MoneyRoutes.data(server).getAsJsonObject("balances").get("1").getAsDouble(), 0);
        JsonArray records = MoneyRoutes.data(server).getAsJsonArray("records");
        assertEquals(1280.5, records.get(records.size() - 1).getAsJsonObject().get("money").getAsDouble(), 0);

        // A second screen is still handed 1280.50, but the balance is now 0. The backend refuses
        // with the over-balance message, and the screen must stay open.
        StoreMoneyWithdrawActivity again = start(new Intent(RuntimeEnvironment.getApplication(),
                StoreMoneyWithdrawActivity.class).putExtra("data", "1280.50"), StoreMoneyWithdrawActivity.class);
        tap(again.binding.tvSubmit);
        waitToast("提现金额不能超过账户余额");
        assertFalse(again.isFinishing());
    }

    @Test
    public void alipayAccountIsSavedAfterSmsCheckAndThenLocked() {
        loginAs("13800000001", 1, 1);
        // The phone field is expected to be prefilled from the phone stored in UserUtils, so it is
        // set before the screen starts.
        UserUtils.getInstance().setPhone("13800000001");
        WithdrawSettingActivity setting = start(WithdrawSettingActivity.class);
        assertEquals("13800000001", setting.binding.etPhone.getText().toString());
        tap(setting.binding.tvGetCode);
        // Both conditions are needed: the backend has issued a code for the phone, and the button
        // is disabled while its countdown runs.
        waitUntil(() -> server.lastSmsCode("13800000001") != null && !setting.binding.tvGetCode.isEnabled());
        pass(2000);
        // Two seconds in, the label must read 57s or 58s. The regex allows one second of slack for
        // when the countdown started.
        assertTrue(setting.binding.tvGetCode.getText().toString().matches("5[78]s"));

        setting.binding.etAccount.setText("yuexiang@example.com");
        setting.binding.etName.setText("王丽");
        // Chooses a code that surely differs from the one sent: 111111 if the sent code happens to
        // be 000000, otherwise 000000. This guarantees that the first save fails with the
        // wrong-code toast.
        setting.binding.etVerifyCode.setText("000000".equals(server.lastSmsCode("13800000001")) ? "111111" : "000000");
        tap(setting.binding.tvSave);
        waitToast("验证码错误");
        setting.binding.etVerifyCode.setText(server.lastSmsCode("13800000001"));
        tap(setting.binding.tvSave);
        waitToast("保存成功");
        // The account is checked in the backend's shop record, while the name is checked in local
        // UserUtils. A successful save updates both places.
        assertEquals("yuexiang@example.com", server.shop(1).get("aliAccount").getAsString());
        assertEquals("王丽", UserUtils.getInstance().getAliName());
        // Once saved, the account field is disabled and the save button is gone, so the account
        // can no longer be changed on this screen.
        assertFalse(setting.binding.etAccount.isEnabled());
        assertEquals(View.GONE, setting.binding.tvSave.getVisibility());
    }
}
