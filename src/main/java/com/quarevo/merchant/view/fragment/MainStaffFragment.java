/*
 * Lists the shop's salespeople page by page, along with a count from the presenter. The list
 * reloads from page 1 whenever an EventRefreshTech arrives on the main thread. Registration with
 * EventBus happens in loadData, so events are received only after the first load has started.
 */
package com.quarevo.merchant.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.base.BaseFragment;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.quarevo.merchant.databinding.MainStaffFragmentBinding;
import com.quarevo.merchant.event.EventRefreshTech;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.SalerDetailActivity;
import com.quarevo.merchant.view.activity.SalerInviteActivity;
import com.quarevo.merchant.view.adapter.SalerListAdapter;
import com.quarevo.merchant.view.presenter.MainStaffPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * The staff tab of MainActivity: the shop's salespeople, 15 per page, and the invite entry.
 */
public class MainStaffFragment extends BaseFragment<MainStaffFragmentBinding, MainStaffPresenter> {

    public SalerListAdapter salerAdapter;

    private int pageNum = 1;

    @Override
    public MainStaffPresenter getPresenter() {
        return new MainStaffPresenter(this);
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        salerAdapter = new SalerListAdapter();
        salerAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page number goes up before the request, so the first load-more asks for page 2.
            pageNum++;
            selectStaff();
        });
        // Both the row and its more icon open the salesperson's detail.
        salerAdapter.setOnItemChildClickListener((adapter, view, position) ->
                SalerDetailActivity.goIntent(mActivity, salerAdapter.getItem(position).getId()));
        binding.recyclerView.setAdapter(salerAdapter);
        binding.invite.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(mActivity, SalerInviteActivity.class));
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Registering before onRefresh means a refresh event posted from here on reaches this
        // fragment.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    /**
     * A salesperson joined, left or was changed: reload the list and the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTechEvent(EventRefreshTech event) {
        onRefresh();
    }

    private void onRefresh() {
        // Paging restarts, so a refresh asks again for the first 15 items.
        pageNum = 1;
        selectStaff();
        // The count is requested alongside the page, as a separate call.
        mPresenter.selectStaffCount();
    }

    private void selectStaff() {
        Map<String, String> map = new HashMap<>();
        // The shop id comes from the logged-in merchant in UserUtils and is sent as a string, like
        // every other parameter.
        map.put("shopId", String.valueOf(UserUtils.getInstance().getMerchantId()));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", "15");
        mPresenter.selectStaff(map);
    }
}
