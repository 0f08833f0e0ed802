/*
 * A form for setting a payout account. The phone field is filled from UserUtils. The code button
 * and the save button pass the work to WithdrawSettingPresenter. If an account and a name are
 * already stored, loadData shows them read-only and hides the phone row and the save button.
 */
package com.quarevo.merchant.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.databinding.WithdrawSettingActivityBinding;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.presenter.WithdrawSettingPresenter;

public class WithdrawSettingActivity extends BaseActivity<WithdrawSettingActivityBinding, WithdrawSettingPresenter> {
    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public WithdrawSettingPresenter getPresenter() {
        return new WithdrawSettingPresenter(this);
    }
    @Override
    public void initView() {
        binding.etPhone.setText(UserUtils.getInstance().getPhone());

        // Both presenter calls take no arguments.
        binding.tvGetCode.setOnClickListener(view -> mPresenter.getVerifyCode());
        binding.tvSave.setOnClickListener(view->{
            mPresenter.shopApiShopAccountSetAliAccount();
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        String aliAccount = UserUtils.getInstance().getAliAccount();
        String aliName = UserUtils.getInstance().getAliName();
        // Both values must be non-empty; if only one is stored, the form stays editable and the
        // save button stays visible.
        if (!TextUtils.isEmpty(aliAccount) && !TextUtils.isEmpty(aliName)) {
            binding.etAccount.setText(aliAccount);
            binding.etName.setText(aliName);
            binding.etAccount.setEnabled(false);
            binding.etName.setEnabled(false);
            binding.llPhone.setVisibility(View.GONE);
            binding.tvSave.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's timer when the screen closes, after the base class's own
        // teardown.
        mPresenter.cancelTimer();
    }
}
