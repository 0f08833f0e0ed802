/*
 * Lists one customer's consumption order records page by page, fetching 15 records per request
 * through the presenter. The customer id travels in the fragment arguments, is read back in
 * getIntentData and goes out as userId on every request. loadData registers with the event bus and
 * loads page 1. Reaching the list end triggers the adapter's load-more listener, which fetches the
 * next page, while a refresh event starts again from page 1. The keyword and date filters live in
 * fields that setQueryParams sets and that each new request reads.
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
import com.quarevo.merchant.view.presenter.CustomerConsumeOrderRecordPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerConsumeOrderRecordFragment extends BaseFragment<RecyclerViewPageBinding, CustomerConsumeOrderRecordPresenter> {
    /**
     * Argument key that newInstance writes and getIntentData reads; if the two keys differ,
     * Bundle.getInt falls back to 0.
     */
    private static final String EXTRA_CUSTOMER_USER_ID = "extra_customer_user_id";

    /**
     * Created in initView, so it is null until that runs.
     */
    public CustomerConsumeRecordAdapter consumeRecordAdapter;

    private int customerUserId;

    /**
     * One-based page index: onRefresh sets it to 1 and the load-more listener adds one before each
     * further fetch.
     */
    private int pageNo = 1;

    private String keyword;

    private String startDate;

    private String endDate;

    /**
     * The id goes into the arguments rather than a constructor, so it survives when the system
     * recreates the fragment.
     */
    public static CustomerConsumeOrderRecordFragment newInstance(int customerUserId) {
        CustomerConsumeOrderRecordFragment fragment = new CustomerConsumeOrderRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_CUSTOMER_USER_ID, customerUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean getIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, customerUserId stays at its default of 0, and 0 is then sent as
            // userId.
            customerUserId = bundle.getInt(EXTRA_CUSTOMER_USER_ID);
        }
        return super.getIntentData();
    }

    @Override
    public CustomerConsumeOrderRecordPresenter getPresenter() {
        return new CustomerConsumeOrderRecordPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.frameLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        consumeRecordAdapter = new CustomerConsumeRecordAdapter();
        // The page is bumped before the fetch, so after pages 1 and 2 have loaded, the next
        // request asks for pageNo 3.
        consumeRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo++;
            selectCustomerOrderRecord();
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
        // Because onEvent is marked sticky, a String event posted as sticky before this call is
        // delivered right after registration.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(String name) {
        if (TextUtils.equals(EventName.EVENT_NAME_REFRESH_CUSTOMER_PAY_RECORD, name)) {
            onRefresh();
        }
    }

    private void onRefresh() {
        pageNo = 1;
        selectCustomerOrderRecord();
    }

    private void selectCustomerOrderRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(customerUserId));
        // Dates are sent only as a pair: if isNoChars holds for either one, neither start nor end
        // is added.
        if (!(StringUtils.isNoChars(startDate) || StringUtils.isNoChars(endDate))) {
            map.put("start", startDate);
            map.put("end", endDate);
        }
        if (!StringUtils.isNoChars(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "15");
        mPresenter.selectCustomerOrderRecord(map);
    }

    /**
     * Only stores the filters and starts no request, so they apply from the next refresh or page
     * load.
     */
    public void setQueryParams(String keyword, String startDate, String endDate) {
        this.keyword = keyword;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
