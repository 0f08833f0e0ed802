/*
 * Runs the phone-number registration step: the user enters a mobile number and SMS code, the
 * presenter sends the code and registers, and this view reacts to the presenter's callbacks. After
 * a code is sent, the get-code button is disabled and shows a seconds countdown driven by
 * onTimerTick until onTimerFinish restores it. On successful registration, the returned login data
 * is saved to the UserUtils singleton before the password-setup screen opens. The countdown is
 * cancelled when the activity is destroyed.
 */
package com.quarevo.merchant.view.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.LoginInfo;
import com.quarevo.merchant.databinding.BusinessBindingMobileActivityBinding;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.iview.IBusinessBindMobileView;
import com.quarevo.merchant.view.presenter.BusinessBindMobilePresenter;

public class BusinessBindMobileActivity
        extends BaseActivity<BusinessBindingMobileActivityBinding, BusinessBindMobilePresenter>
        implements IBusinessBindMobileView {


    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("商家注册")
                .builder();
    }

    @Override
    public void initView() {
        // Both fields share one focus handler, which highlights the frame of whichever field
        // reported the focus change and greys the other.
        binding.etMobile.setOnFocusChangeListener(this::onFocusChange);
        binding.etSmsCode.setOnFocusChangeListener(this::onFocusChange);
        // Both buttons route through onClick, which dispatches by view id.
        binding.tvGetCode.setOnClickListener(this::onClick);
        binding.tvNext.setOnClickListener(this::onClick);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that no tick or finish callback tries to update this
        // screen's views after it is gone.
        mPresenter.timerCancel();
        super.onDestroy();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                mPresenter.getVerifyCode();
                break;
            case R.id.tv_next:
                mPresenter.register();
                break;
            default:
                break;
        }
    }

    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.et_mobile:
                binding.llMobile.getDelegate().setStrokeColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.llCode.getDelegate().setStrokeColor(ContextCompat.getColor(this, R.color.color_cccccc));
                break;
            case R.id.et_sms_code:
                binding.llMobile.getDelegate().setStrokeColor(ContextCompat.getColor(this, R.color.color_cccccc));
                binding.llCode.getDelegate().setStrokeColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
            default:
                break;
        }
    }

    @Override
    public BusinessBindMobilePresenter getPresenter() {
        return new BusinessBindMobilePresenter(this);
    }

    @Override
    public void onVerifyCodeSendSuccess() {
        showToast("短信验证码发送成功");
        // Disabled so no second code can be requested until onTimerFinish re-enables the button.
        binding.tvGetCode.setEnabled(false);
        binding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
    }

    @Override
    public void onTimerTick(long secondsLeft) {
        // For example, secondsLeft 42 shows "剩余42秒".
        binding.tvGetCode.setText("剩余" + secondsLeft + "秒");
    }

    @Override
    public void onTimerFinish() {
        binding.tvGetCode.setEnabled(true);
        binding.tvGetCode.setText(R.string.app_get_sms_code);
        binding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.app_color_black));
    }

    @Override
    public void onRegisterSuccess(LoginInfo loginInfo) {
        // Saves the session fields from the registration response so that later screens can read
        // them from UserUtils.
        UserUtils.getInstance().setToken(loginInfo.getToken());
        UserUtils.getInstance().setInviteCode(loginInfo.getInviteCode());
        UserUtils.getInstance().setMerchantId(loginInfo.getId());
        UserUtils.getInstance().setStatus(loginInfo.getStatus());
        UserUtils.getInstance().setAvatar(loginInfo.getShopAvatar());
        UserUtils.getInstance().setPhone(loginInfo.getPhone());
        UserUtils.getInstance().setMerchantName(loginInfo.getShopName());

        startActivity(BusinessSetPwdActivity.class);
        // finish removes this screen, so going back from password setup does not return to it.
        finish();
    }
}
