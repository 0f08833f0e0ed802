/*
 * Lists the store's fee items in a pull-to-refresh list and opens StoreMoneyPayActivity for any
 * item whose status is not 1. The verified flag given to show decides whether results are
 * displayed at all. When it is false, the list stays empty and the empty view says the store is
 * not verified. Loading starts in loadData and repeats on each pull, and dismiss stops the refresh
 * spinner.
 */
package com.quarevo.merchant.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.databinding.SwipeRefreshRecyclerViewPageBinding;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.evdavio.baselibrary.view.widget.recyclerview.RecyclerViewDecoration;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;
import com.quarevo.merchant.view.activity.iview.IStoreMoneyPayListView;
import com.quarevo.merchant.view.adapter.StoreMoneyPayAdapter;
import com.quarevo.merchant.view.presenter.StoreMoneyPayListPresenter;

import java.util.List;

/**
 * 待缴费
 */
public class StoreMoneyPayListActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, StoreMoneyPayListPresenter> implements IStoreMoneyPayListView {

    // 是否已认证
    private static final String EXTRA_IS_VERIFY = "extra_is_verify";
    /**
     * Read once in getIntentData; it defaults to false when the extra is missing, which hides
     * every item.
     */
    private boolean isVerified;

    public static void show(Context context, boolean isVerify) {
        Intent intent = new Intent(context, StoreMoneyPayListActivity.class);
        intent.putExtra(EXTRA_IS_VERIFY, isVerify);
        context.startActivity(intent);
    }

    private StoreMoneyPayAdapter payAdapter;

    @Override
    public boolean getIntentData() {
        this.isVerified = getIntent().getBooleanExtra(EXTRA_IS_VERIFY, false);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        this.binding.recyclerView.setBackgroundResource(R.color.color_f6f6f6);
        this.binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull reruns the same request as loadData; the spinner is cleared in dismiss.
        this.binding.refreshLayout.setOnRefreshListener(() -> {
            mPresenter.selectShopAccountEnsure();
        });

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        payAdapter = new StoreMoneyPayAdapter();
        payAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopApiShopAccountEnsureData data = payAdapter.getItem(position);
            // Tapping a status 1 item does nothing; other items open the pay screen with the
            // remark as its title, plus the money and type.
            if (data.getStatus() != 1) {
                StoreMoneyPayActivity.goIntent(mActivity, data.getRemark(), data.getMoney(), data.getType());
            }

        });
        this.binding.recyclerView.setAdapter(payAdapter);
        // A transparent 10dp decoration gives spacing between rows without a visible line.
        this.binding.recyclerView.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.transparent))
                .thickness((int) DisplayUtils.dp2px(10))
                .create());
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .setMenuText("缴费记录")
                .setMenuClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The menu opens the payment history screen.
                        startActivity(StorePayHistoryActivity.class);
                    }
                })
                .builder();
    }

    @Override
    public StoreMoneyPayListPresenter getPresenter() {
        return new StoreMoneyPayListPresenter(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.selectShopAccountEnsure();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also stops the pull-to-refresh indicator whenever the base class dismisses its loading
        // state.
        this.binding.refreshLayout.setRefreshing(false);
    }

    /**
     * 更新缴费信息列表
     */
    @Override
    public void onGetShopAccountEnsureSuccess(List<ShopApiShopAccountEnsureData> list) {
        // The list is cleared first, so a refresh replaces the rows instead of appending; a null
        // list or an unverified store leaves it empty, and null entries are skipped.
        payAdapter.getData().clear();
        if (null != list) {
            if (isVerified) {
                for (int index = 0; index < list.size(); index++){
                    if (list.get(index) != null){
                        payAdapter.addData(list.get(index));
                    }
                }
            }
        }
        // The empty view message depends on isVerified, so an unverified store sees why nothing is
        // listed.
        showEmptyView(payAdapter, 0, isVerified ? "暂无数据！":"您的店铺尚未认证不能缴费",null,null,null);
        // Needed because clear() edited the adapter's data list directly.
        payAdapter.notifyDataSetChanged();
    }

}
