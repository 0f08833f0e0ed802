/*
 * Shows the store's payment history as a list with dividers, filled from the result of the
 * presenter's selectPayHistory. Each load clears the adapter before adding the new rows, and an
 * empty result shows a placeholder with an image and message.
 */
package com.quarevo.merchant.view.activity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.databinding.RecyclerViewPageBinding;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.evdavio.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;
import com.quarevo.merchant.view.activity.iview.IStorePayHistoryView;
import com.quarevo.merchant.view.adapter.StoreMoneyPayHistoryAdapter;
import com.quarevo.merchant.view.presenter.StorePayHistoryPresenter;

import java.util.List;

/**
 * 缴费历史记录
 */
public class StorePayHistoryActivity extends BaseActivity<RecyclerViewPageBinding, StorePayHistoryPresenter> implements IStorePayHistoryView {

    private StoreMoneyPayHistoryAdapter historyAdapter;

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new StoreMoneyPayHistoryAdapter();
        binding.recyclerView.setAdapter(historyAdapter);
        // Grey 0.7dp dividers between rows, with lastLineVisible also drawing one under the final
        // row.
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) DisplayUtils.dp2px(0.7f))
                .lastLineVisible(true)
                .create());
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public StorePayHistoryPresenter getPresenter() {
        return new StorePayHistoryPresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The request starts here after the base load; its result arrives in
        // onGetAccountEnsureSuccess.
        mPresenter.selectPayHistory();
    }

    /**
     * 缴费记录
     */
    @Override
    public void onGetAccountEnsureSuccess(List<ShopApiShopAccountEnsureData> data) {
        // Clearing first means a repeated load replaces the rows rather than appending them; a
        // null list leaves the adapter empty, so the empty view with ic_empty appears.
        historyAdapter.getData().clear();
        if (null != data) {
            historyAdapter.addData(data);
        }
        showEmptyView(historyAdapter, R.mipmap.ic_empty, "暂无数据！", null, null, null);

        // Needed because clear() changed the adapter's data list directly.
        historyAdapter.notifyDataSetChanged();
    }

}
