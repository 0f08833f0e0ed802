/*
 * Drives the customer screens for shop 1: listing, paging and searching customers, then opening
 * one customer's consumption records. customerList is the shared entry for both tests. The second
 * test follows the intent started by the first row into the record screen. There it finds the
 * order and QR-code payment fragments and checks that the keyword and the start and end dates
 * filter both lists together.
 */
package com.quarevo.merchant;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.merchant.view.activity.BusinessCustomerListActivity;
import com.quarevo.merchant.view.activity.CustomerConsumeRecordActivity;
import com.quarevo.merchant.view.fragment.CustomerConsumeOrderRecordFragment;
import com.quarevo.merchant.view.fragment.CustomerConsumeQrcodePayRecordFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class CustomerTest extends AppTestSupport {

    /**
     * Logs in and opens the list, returning only once the first page holds at least 15 customers,
     * since both tests tap or page those rows.
     */
    private BusinessCustomerListActivity customerList() {
        loginAs("13800000001", 1, 1);
        BusinessCustomerListActivity activity = start(BusinessCustomerListActivity.class);
        waitUntil(() -> activity.customerAdapter.getData().size() >= 15);
        return activity;
    }

    @Test
    public void customerListPagesSearchesAndOpensRecords() {
        BusinessCustomerListActivity activity = customerList();
        // Forcing a load-more fetches the next page, which adds one customer to the first 15, so
        // the count settles at 16.
        activity.customerAdapter.getLoadMoreModule().loadMoreToLoading();
        waitUntil(() -> activity.customerAdapter.getData().size() == 16);
        assertEquals(267.0, activity.customerAdapter.getItem(0).getSumDealMoney(), 0.001);
        // The last customer's last order date must read as an empty string, not null.
        assertEquals("", activity.customerAdapter.getItem(15).getLastOrderDate());

        // Searching with no keyword only shows a toast and leaves the list unchanged.
        tap(activity.binding.search);
        waitToast("请输入搜索关键字");
        activity.binding.keyword.setText("陈");
        pass(600);
        activity.binding.keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> activity.customerAdapter.getData().size() == 1);
        assertEquals("陈先生", activity.customerAdapter.getItem(0).getDisplayName());
        // Clearing the text, with no search action, brings back the unfiltered first page of 15.
        activity.binding.keyword.setText("");
        waitUntil(() -> activity.customerAdapter.getData().size() == 15);

        RecyclerView list = activity.binding.recyclerView;
        waitUntil(() -> list.getChildCount() > 0);
        tap(list.getChildAt(0));
        Intent next = nextStarted(activity);
        assertEquals(CustomerConsumeRecordActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Opens the start or end date dialog, sets its wheel to the given yyyy-MM-dd date and
     * confirms; the date checks run on confirm.
     */
    private void pickDate(CustomerConsumeRecordActivity activity, boolean start, String date) {
        tap(start ? activity.binding.startDateView : activity.binding.endDateView);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((com.evdavio.baselibrary.view.widget.wheelpicker.widget.WheelDatePicker) dialog.findViewById(R.id.datePicker)).setDefaultCheck(date);
        tap(dialog.findViewById(R.id.confirm));
    }

    @Test
    public void consumptionRecordsFollowKeywordAndDates() {
        BusinessCustomerListActivity list = customerList();
        waitUntil(() -> list.binding.recyclerView.getChildCount() > 0);
        tap(list.binding.recyclerView.getChildAt(0));
        CustomerConsumeRecordActivity activity = start(nextStarted(list), CustomerConsumeRecordActivity.class);
        // One-element arrays let the waiting lambda store the fragments, because a lambda can only
        // capture effectively final locals.
        CustomerConsumeOrderRecordFragment[] orders = {null};
        CustomerConsumeQrcodePayRecordFragment[] payments = {null};
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CustomerConsumeOrderRecordFragment) orders[0] = (CustomerConsumeOrderRecordFragment) f;
                if (f instanceof CustomerConsumeQrcodePayRecordFragment) payments[0] = (CustomerConsumeQrcodePayRecordFragment) f;
            }
            // Both fragments and their adapters must exist before sizes are read; the first
            // customer starts with two orders and one payment.
            return orders[0] != null && payments[0] != null && orders[0].consumeRecordAdapter != null
                    && payments[0].consumeRecordAdapter != null
                    && orders[0].consumeRecordAdapter.getData().size() == 2 && payments[0].consumeRecordAdapter.getData().size() == 1;
        });
        assertEquals("王晓明", orders[0].consumeRecordAdapter.getItem(0).getSalerName());

        activity.binding.keyword.setText("深度");
        tap(activity.binding.search);
        waitUntil(() -> orders[0].consumeRecordAdapter.getData().size() == 1 && payments[0].consumeRecordAdapter.getData().isEmpty());
        activity.binding.keyword.setText("");

        // Any date in next year is in the future, so the end date is refused with a toast.
        pickDate(activity, false, (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-01-01");
        waitToast("不能选择将来时间");
        pickDate(activity, false, "2024-05-10");
        // A start of 2024-05-11 after the end of 2024-05-10 is refused; start 2024-05-01 keeps one
        // order dated 2024-05-02.
        pickDate(activity, true, "2024-05-11");
        waitToast("开始日期不能大于结束日期");
        pickDate(activity, true, "2024-05-01");
        waitUntil(() -> orders[0].consumeRecordAdapter.getData().size() == 1 && payments[0].consumeRecordAdapter.getData().isEmpty());
        assertEquals("2024-05-02 10:20:00", orders[0].consumeRecordAdapter.getItem(0).getCreateDate());
    }
}
