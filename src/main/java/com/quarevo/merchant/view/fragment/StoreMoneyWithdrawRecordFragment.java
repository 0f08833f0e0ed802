/*
 * Lists the wallet's withdrawal records in pages of 15, loaded through
 * StoreMoneyWithdrawRecordPresenter and shown with StoreMoneyIncomeAdapter. The shared state is
 * pageNum plus the optional startTime and endTime. loadData asks for the current page, load-more
 * raises pageNum, and updateAccountPage restarts at page 1 with a new range.
 * onGetMerchantWithdrawSuccess replaces the rows on page 1, appends them after that, and stops
 * paging on a short page.
 */
package com.quarevo.merchant.view.fragment;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.base.BaseFragment;
import com.evdavio.baselibrary.databinding.RecyclerViewPageBinding;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;
import com.quarevo.merchant.view.adapter.StoreMoneyIncomeAdapter;
import com.quarevo.merchant.view.fragment.iview.IStoreMoneyWithdrawRecordView;
import com.quarevo.merchant.view.presenter.StoreMoneyWithdrawRecordPresenter;

import java.util.List;

/**
 * 门店钱包 提现明细 tab: pages of records, filtered by the wallet's time range.
 */
public class StoreMoneyWithdrawRecordFragment extends BaseFragment<RecyclerViewPageBinding, StoreMoneyWithdrawRecordPresenter> implements IStoreMoneyWithdrawRecordView {
    /**
     * The request size and the end-of-data check in the reply handler both read this, so they
     * cannot drift apart.
     */
    private static final int PAGE_SIZE = 15;
    private StoreMoneyIncomeAdapter adapter;
    private int pageNum = 1;
    private String startTime;
    private String endTime;

    @Override
    public StoreMoneyWithdrawRecordPresenter getPresenter() {
        return new StoreMoneyWithdrawRecordPresenter(this);
    }

    @Override
    public void initView() {
        binding.frameLayout.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new StoreMoneyIncomeAdapter();
        // The page counter moves up before the request, and the reply handler uses it to decide
        // between replacing and appending.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            select();
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(mActivity)
                .color(ContextCompat.getColor(mActivity, R.color.color_dddddd))
                .thickness((int) DisplayUtils.dp2px(0.7f))
                .create());
    }

    @Override
    public void loadData() {
        select();
    }

    /**
     * Reloads from page 1 for this range; an empty end of the range is no limit.
     */
    public void updateAccountPage(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        pageNum = 1;
        // Before the presenter exists, only the range is kept, and the first select from loadData
        // uses it.
        if (mPresenter != null) {
            select();
        }
    }

    private void select() {
        mPresenter.selectMerchantWithdraw(startTime, endTime, pageNum, PAGE_SIZE);
    }

    @Override
    public void onGetMerchantWithdrawSuccess(List<ShopApiShopAccountEnsureData> result) {
        // A reply for page 1 throws away the rows of any earlier range.
        if (pageNum == 1) {
            adapter.getData().clear();
        }
        if (result != null) {
            adapter.addData(result);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
        // Paging ends on a null list or on fewer rows than PAGE_SIZE. With 15 it goes on, and with
        // 4 it stops.
        if (result == null || result.size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        showEmptyView(adapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);
        // The rows may have been cleared straight on the backing list, which does not notify the
        // adapter, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }
}
