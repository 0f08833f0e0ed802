/*
 * Shows one customer's QR-code payment records as a paged list, 15 records per request through the
 * presenter. newInstance stores the customer id in the arguments, getIntentData copies it to a
 * field, and every request sends it as userId. loadData subscribes to the event bus and fetches
 * page 1. The adapter's load-more listener moves to later pages, and the refresh event resets to
 * the first page. The filters set by setQueryParams are read only when a request map is built.
 */
package com.quarevo.merchant.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.base.BaseFragment;
import com.evdavio.baselibrary.databinding.RecyclerViewPageBinding;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.StringUtils;
import com.evdavio.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.merchant.R;
import com.quarevo.merchant.event.EventName;
import com.quarevo.merchant.view.adapter.CustomerConsumeRecordAdapter;
import com.quarevo.merchant.view.presenter.CustomerConsumeQrcodePayRecordPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerConsumeQrcodePayRecordFragment extends BaseFragment<RecyclerViewPageBinding, CustomerConsumeQrcodePayRecordPresenter> {
    /**
     * getIntentData reads with the same key that newInstance writes; if the keys do not match, the
     * id reads back as 0.
     */
    private static final String EXTRA_CUSTOMER_USER_ID = "extra_customer_user_id";

    /**
     * Assigned in initView, so it is null before initView has run.
     */
    public CustomerConsumeRecordAdapter consumeRecordAdapter;

    private int customerUserId;

    /**
     * Page counter starting at 1: onRefresh sets it back to 1 and each load-more call increments
     * it.
     */
    private int pageNo = 1;

    private String keyword;

    private String startDate;

    private String endDate;

    /**
     * Arguments are used instead of constructor parameters because the system restores them when
     * it recreates the fragment.
     */
    public static CustomerConsumeQrcodePayRecordFragment newInstance(int customerUserId) {
        CustomerConsumeQrcodePayRecordFragment fragment = new CustomerConsumeQrcodePayRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_CUSTOMER_USER_ID, customerUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean getIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, customerUserId keeps 0, and that value is sent as userId.
            customerUserId = bundle.getInt(EXTRA_CUSTOMER_USER_ID);
        }
        return super.getIntentData();
    }

    @Override
    public CustomerConsumeQrcodePayRecordPresenter getPresenter() {
        return new CustomerConsumeQrcodePayRecordPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.frameLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        consumeRecordAdapter = new CustomerConsumeRecordAdapter();
        // Increments before fetching: with page 1 loaded, the first load-more requests pageNo 2.
        consumeRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            selectCustomerQrcodePayRecord();
        });
        binding.recyclerView.setAdapter(consumeRecordAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity)
                .color(ContextCompat.getColor(mActivity, R.color.color_dddddd))
                .thickness((int) DisplayUtils.dp2px(0.7f))
                .create());
    }

    @Override
    public void loadData() {
        super.loadData();
        // onEvent is sticky, so a matching String posted earlier as a sticky event arrives as soon
        // as this registration happens.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    /**
     * Any String event reaches this method, but only the pay-record refresh name triggers a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String name) {
        if (TextUtils.equals(EventName.EVENT_NAME_REFRESH_CUSTOMER_PAY_RECORD, name)) {
            onRefresh();
        }
    }

    private void onRefresh() {
        pageNo = 1;
        selectCustomerQrcodePayRecord();
    }

    private void selectCustomerQrcodePayRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(customerUserId));
        // Start and end travel together: if isNoChars is true for either date, the request carries
        // no date range at all.
        if (!(StringUtils.isNoChars(startDate) || StringUtils.isNoChars(endDate))) {
            map.put("start", startDate);
            map.put("end", endDate);
        }
        if (!StringUtils.isNoChars(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "15");
        mPresenter.selectCustomerQrcodePayRecord(map);
    }

    /**
     * Sets filters without fetching; the next onRefresh or load-more request picks them up.
     */
    public void setQueryParams(String keyword, String startDate, String endDate) {
        this.keyword = keyword;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
