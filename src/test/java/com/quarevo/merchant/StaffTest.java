/*
 * Robolectric tests cover the shop's salespeople: the staff tab of the main screen, a
 * salesperson's detail menu, income records, customers and the invite code. staffTab opens the
 * third bottom-navigation item, finds the staff fragment among the main activity's fragments and
 * waits until both its adapter and its header count show three salespeople. saler builds the
 * intent each salesperson screen is started with, keyed by extra_saler_id, and inDialog reads
 * views from the dialog shown last, so a test must open the right dialog before using it.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.MainActivity;
import com.quarevo.merchant.view.activity.SalerCustomerActivity;
import com.quarevo.merchant.view.activity.SalerDetailActivity;
import com.quarevo.merchant.view.activity.SalerIncomeActivity;
import com.quarevo.merchant.view.activity.SalerInviteActivity;
import com.quarevo.merchant.view.fragment.MainStaffFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StaffTest extends AppTestSupport {

    /**
     * Index 2 is the staff item; get() fails the test if no staff fragment is attached. Waiting on
     * both the data and the count text avoids reading a half-loaded tab.
     */
    private MainStaffFragment staffTab(MainActivity main) {
        tap(main.binding.bottomNavi.getChildAt(2));
        MainStaffFragment tab = (MainStaffFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainStaffFragment).findFirst().get();
        waitUntil(() -> tab.salerAdapter.getData().size() == 3 && tab.binding.staffCount.getText().toString().contains("3"));
        return tab;
    }

    /**
     * The id chooses which salesperson the started screen loads.
     */
    private static Intent saler(Class<?> cls, int id) {
        return new Intent().setClassName("com.quarevo.merchant", cls.getName()).putExtra("extra_saler_id", id);
    }

    /**
     * Returns null when the latest dialog has no view with that id, which the last check of the
     * detail test relies on.
     */
    private static View inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void staffTabListsSalespeopleAndOpensDetailAndInvite() {
        loginAs("13800000001", 1, 1);
        MainActivity main = start(MainActivity.class);
        MainStaffFragment tab = staffTab(main);
        assertEquals("王晓明", tab.salerAdapter.getItem(0).getUserName());
        assertEquals(5, tab.salerAdapter.getItem(0).getCustomCount());
        // The row's order figure is the sum of work orders and paid bills, which must total 6
        // here.
        assertEquals(6, tab.salerAdapter.getItem(0).getWorkOrderCount() + tab.salerAdapter.getItem(0).getPayBillCount());
        assertEquals(75.5, tab.salerAdapter.getItem(0).getTotalBalance(), 0.001);

        RecyclerView list = tab.binding.recyclerView;
        waitUntil(() -> list.getChildCount() > 0);
        // The more icon of the first row opens the detail of that salesperson, id 11.
        tap(list.getChildAt(0).findViewById(R.id.iv_more));
        Intent detail = nextStarted(main);
        assertEquals(SalerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(11, detail.getIntExtra("extra_saler_id", 0));
        tap(tab.binding.invite);
        assertEquals(SalerInviteActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void detailSetsRateOpensScreensAndEndsContract() {
        loginAs("13800000001", 1, 1);
        MainActivity main = start(MainActivity.class);
        MainStaffFragment tab = staffTab(main);
        SalerDetailActivity activity = start(saler(SalerDetailActivity.class, 12), SalerDetailActivity.class);
        waitUntil(() -> "李娜".contentEquals(activity.binding.name.getText()));
        // Salesperson 12 has no commission rate yet, hence the unset text.
        assertEquals("提成比例：未设置", activity.binding.rate.getText().toString());
        View menu = activity.findViewById(R.id.menu_icon);

        tap(menu);
        tap(inDialog(R.id.rate));
        TextView rate = (TextView) inDialog(R.id.rate);
        // The rate must lie between 0 and 100: 100.5 is refused, while 12.5 is accepted and then
        // shown with a percent sign.
        rate.setText("100.5");
        tap(inDialog(R.id.confirm));
        waitToast("请输入0~100之间的整数或小数");
        rate.setText("12.5");
        tap(inDialog(R.id.confirm));
        waitToast("设置成功");
        waitUntil(() -> "提成比例：12.5%".contentEquals(activity.binding.rate.getText()));

        // The two arrays are paired by index: each menu item and the screen it must start.
        Class<?>[] opened = {SalerCustomerActivity.class, SalerIncomeActivity.class};
        int[] items = {R.id.customerList, R.id.record};
        for (int i = 0; i < 2; i++) {
            tap(menu);
            tap(inDialog(items[i]));
            assertEquals(opened[i].getName(), nextStarted(activity).getComponent().getClassName());
        }
        tap(menu);
        tap(inDialog(R.id.phone));
        // The phone item starts a dial intent with the salesperson's number.
        assertEquals("tel:13900000012", nextStarted(activity).getDataString());

        tap(inDialog(R.id.broken));
        Dialog broken = ShadowDialog.getLatestDialog();
        tap(broken.findViewById(R.id.tv_confirm));
        // Ending the contract requires a reason, so confirming with an empty remark is refused.
        waitToast("请输入解约原因");
        ((TextView) broken.findViewById(R.id.etRemark)).setText("个人原因离职");
        tap(broken.findViewById(R.id.tv_confirm));
        waitToast("解约成功");
        assertTrue(activity.isFinishing());
        // The staff tab is still alive behind the finished detail screen and drops to two
        // salespeople once the contract ends.
        waitUntil(() -> tab.salerAdapter.getData().size() == 2 && tab.binding.staffCount.getText().toString().contains("2"));

        // Without a loaded salesperson the menu has nothing to act on.
        SalerDetailActivity gone = start(saler(SalerDetailActivity.class, 12), SalerDetailActivity.class);
        // Salesperson 12 no longer exists after the contract ended, so the detail screen loads
        // nothing.
        waitToast("该销售不存在");
        tap(gone.findViewById(R.id.menu_icon));
        // No dialog holding a record item appeared, since with no salesperson loaded the menu has
        // nothing to act on.
        assertNull(inDialog(R.id.record));
    }

    @Test
    public void incomeFiltersByTabAndDateRange() {
        loginAs("13800000001", 1, 1);
        SalerIncomeActivity activity = start(saler(SalerIncomeActivity.class, 11), SalerIncomeActivity.class);
        waitUntil(() -> activity.orderAdapter.getData().size() == 4);
        assertEquals("SO202406150004", activity.orderAdapter.getItem(0).getOrderNumber());

        // The tab titles sit two levels inside the magic indicator's first child; index 1 is the
        // second tab.
        ViewGroup titles = (ViewGroup) ((ViewGroup) activity.binding.magicIndicator.getChildAt(0)).getChildAt(0);
        tap(titles.getChildAt(1));
        waitUntil(() -> activity.orderAdapter.getData().size() == 2);
        assertEquals(3.0, activity.orderAdapter.getItem(0).getValue(), 0.001);

        tap(activity.binding.startDate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.startTime)).setText("2024-06-02");
        ((TextView) dialog.findViewById(R.id.endTime)).setText("2024-06-01");
        tap(dialog.findViewById(R.id.confirm));
        // A start date later than the end date is refused and the dialog stays usable for the
        // corrected range.
        waitToast("开始时间不能大于结束时间");
        ((TextView) dialog.findViewById(R.id.startTime)).setText("2024-05-01");
        ((TextView) dialog.findViewById(R.id.endTime)).setText("2024-05-31");
        tap(dialog.findViewById(R.id.confirm));
        waitUntil(() -> activity.orderAdapter.getData().size() == 1);
        assertEquals("到店扫码", activity.orderAdapter.getItem(0).getBillRemark());
        tap(titles.getChildAt(0));
        // The first tab now shows two records instead of the four it started with, so the date
        // range stays in force across tab switches.
        waitUntil(() -> activity.orderAdapter.getData().size() == 2);
    }

    @Test
    public void salespersonCustomersCarryTheirTotals() {
        loginAs("13800000001", 1, 1);
        SalerCustomerActivity activity = start(saler(SalerCustomerActivity.class, 11), SalerCustomerActivity.class);
        waitUntil(() -> activity.customerAdapter.getData().size() == 5);
        assertEquals("张女士", activity.customerAdapter.getItem(0).getDisplayName());
        assertEquals(267.0, activity.customerAdapter.getItem(0).getOrderMoney(), 0.001);
        assertEquals(1, activity.customerAdapter.getItem(0).getPayBillCount());
        assertEquals("2024-05-18 14:05:00", activity.customerAdapter.getItem(0).getOrderDate());
    }

    @Test
    public void inviteCodeFillsBoxesCopiesAndRefreshesShopOnLeaving() {
        loginAs("13800000001", 1, 1);
        start(MainActivity.class);
        // The main screen loads the shop's invite code into the session, which the invite screen
        // then reads.
        waitUntil(() -> "K3M9Q2".equals(UserUtils.getInstance().getInviteCode()));
        ActivityController<SalerInviteActivity> controller = Robolectric.buildActivity(SalerInviteActivity.class).setup();
        SalerInviteActivity activity = controller.get();
        // Each character of the code goes into its own box, the first into tvCode1 and the last
        // into tvCode6.
        assertEquals("K", activity.binding.tvCode1.getText().toString());
        assertEquals("2", activity.binding.tvCode6.getText().toString());
        tap(activity.binding.tvCopy);
        waitToast("复制成功");
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("K3M9Q2", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // The code is changed on the server, then back plus destroy makes the app reload the shop,
        // so the session picks up the new code.
        server.shop(1).addProperty("inviteCode", "W8X2C5");
        tap(activity.binding.back);
        controller.destroy();
        waitUntil(() -> "W8X2C5".equals(UserUtils.getInstance().getInviteCode()));
    }
}
