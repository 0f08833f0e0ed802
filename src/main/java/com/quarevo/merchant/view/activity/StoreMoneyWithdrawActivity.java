/*
 * Shows the withdrawable balance that the caller passes as a ready-made string, loads the
 * withdraw-day rule from the presenter, and sends a withdraw request when submit is tapped. The
 * title menu opens the withdraw account settings.
 */
package com.quarevo.merchant.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.bean.SystemDict;
import com.quarevo.merchant.databinding.StoreMoneyWithdrawActivityBinding;
import com.quarevo.merchant.view.activity.iview.IStoreMoneyWithdrawView;
import com.quarevo.merchant.view.presenter.StoreMoneyWithdrawPresenter;

/**
 * 提现
 */

public class StoreMoneyWithdrawActivity extends BaseActivity<StoreMoneyWithdrawActivityBinding, StoreMoneyWithdrawPresenter> implements IStoreMoneyWithdrawView {

    private static final String DATA = "data";

    /**
     * data is shown as-is in tvBalance, so callers pass already formatted text.
     */
    public static void show(Context context, String data) {
        Intent intent = new Intent(context, StoreMoneyWithdrawActivity.class);
        intent.putExtra(DATA, data);
        context.startActivity(intent);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("提现")
                .setMenuText("提现账户")
                .setMenuClickListener(new ViewSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        startActivity(WithdrawSettingActivity.class);
                    }
                })
                .builder();
    }

    @Override
    public void initView() {
        binding.tvBalance.setText(getIntent().getStringExtra(DATA));
        // applyWithdraw is called with no arguments; nothing typed on this screen is passed to it.
        binding.tvSubmit.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPresenter.applyWithdraw();
            }
        });
    }

    @Override
    public StoreMoneyWithdrawPresenter getPresenter() {
        return new StoreMoneyWithdrawPresenter(this);
    }

    @Override
    public void loadData() {
        // Only the withdraw config is requested here, and super.loadData is not called.
        mPresenter.selectWithdrawConfig();
    }

    /**
     * 获取提现提示
     */
    @Override
    public void onGetWithdrawConfigSuccess(SystemDict data) {
        // A null dict leaves the hint unchanged; otherwise the remark is placed as the day of the
        // month, so a remark of "15" shows （每月15号可提现结算收益）.
        if (data != null) {
            binding.withdrawConfig.setText("（每月" + data.getRemark() + "号可提现结算收益）");
        }
    }
}
