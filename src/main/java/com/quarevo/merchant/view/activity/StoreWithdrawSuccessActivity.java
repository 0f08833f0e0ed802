package com.quarevo.merchant.view.activity;

import android.content.Context;
import android.content.Intent;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.databinding.StoreMoneyWithdrawSuccessActivityBinding;

/**
 * Confirmation screen after a withdrawal. It takes no extras.
 */
public class StoreWithdrawSuccessActivity extends BaseActivity<StoreMoneyWithdrawSuccessActivityBinding, BasePresenter> {

    public static void show(Context context) {
        context.startActivity(new Intent(context, StoreWithdrawSuccessActivity.class));
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // The title is the activity label, so it follows the manifest or resources.
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public void initView() {
        // Only this screen closes. The stack beneath is left as it was.
        binding.tvBack.setOnClickListener((view) -> {
            finish();
        });
    }
}
