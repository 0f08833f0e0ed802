/*
 * Keeps the protocol checkbox state and forwards the next tap to the presenter's setLoginPassword.
 * When onPasswordSetSuccess is called, the screen opens BusinessOpenActivity and finishes itself,
 * so back does not return to this step.
 */
package com.quarevo.merchant.view.activity;

import android.view.View;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.R;
import com.quarevo.merchant.databinding.BusinessSettingPwdActivityBinding;
import com.quarevo.merchant.view.activity.iview.IBusinessSetPwdView;
import com.quarevo.merchant.view.presenter.BusinessSetPwdPresenter;

/**
 * Registration's second step: the new shop sets its login password, then goes on to open the shop.
 */
public class BusinessSetPwdActivity extends BaseActivity<BusinessSettingPwdActivityBinding, BusinessSetPwdPresenter>
        implements IBusinessSetPwdView {

    /**
     * Starts unticked and flips on each checkbox tap. The icon is swapped at the same time, so the
     * image matches the flag.
     */
    public boolean mIsProtocolAgree = false;

    /**
     * One listener serves both the checkbox and the next button and picks the action by view id.
     * Any other view given it does nothing.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.iv_protocol_check) {
                mIsProtocolAgree = !mIsProtocolAgree;
                binding.ivProtocolCheck.setImageResource(mIsProtocolAgree ? R.mipmap.ic_login_checkbox_checked : R.mipmap.ic_login_checkbox_normal);
            } else if (v.getId() == R.id.tv_next) {
                mPresenter.setLoginPassword();
            }
        }
    };

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("设置密码")
                .builder();
    }

    @Override
    public void initView() {
        binding.ivProtocolCheck.setOnClickListener(onClick);
        binding.tvNext.setOnClickListener(onClick);
    }

    @Override
    public BusinessSetPwdPresenter getPresenter() {
        return new BusinessSetPwdPresenter(this);
    }

    @Override
    public void onPasswordSetSuccess() {
        // finish takes this step off the back stack once the password is set.
        startActivity(BusinessOpenActivity.class);
        finish();
    }
}
