/*
 * Shows the stored phone number and forwards the code and save taps to the presenter. The
 * presenter reports a countdown through onTimerTick and onTimerFinish. Once a code is sent, the
 * button stays disabled and grey until the countdown finishes. onDestroy cancels the timer so it
 * stops calling back into a destroyed screen.
 */
package com.quarevo.merchant.view.activity;

import androidx.core.content.ContextCompat;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.utils.AppManager;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.R;
import com.quarevo.merchant.databinding.ModifyPasswordActivityBinding;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.iview.IUpdatePasswordView;
import com.quarevo.merchant.view.presenter.ModifyPasswordPresenter;

/**
 * Password change: an SMS code to the shop's phone and the new password twice; afterwards the
 * shop logs in again.
 */
public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordActivityBinding, ModifyPasswordPresenter>
        implements IUpdatePasswordView {

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public void initView() {
        binding.tvPhone.setText(UserUtils.getInstance().getPhone());
        binding.tvGetCode.setOnClickListener(v -> mPresenter.getVerifyCode());
        binding.tvSave.setOnClickListener(v -> mPresenter.updatePassword());
    }

    @Override
    public ModifyPasswordPresenter getPresenter() {
        return new ModifyPasswordPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where no presenter was ever set.
        if (mPresenter != null) {
            mPresenter.cancelTimer();
        }
        super.onDestroy();
    }

    @Override
    public void onVerifyCodeSendSuccess() {
        showToast("短信验证码发送成功");
        binding.tvGetCode.setEnabled(false);
        binding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
    }

    @Override
    public void onUpdatePasswordSuccess() {
        showToast("密码修改成功，请重新登录");
        // The stored login is cleared before the login screen opens. The activities the app
        // manager tracks are then finished, so the user has to sign in again.
        UserUtils.getInstance().logout();
        startActivity(UserLoginActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void onTimerTick(long secondsLeft) {
        // While the button is disabled, its own text shows the seconds left.
        binding.tvGetCode.setText("剩余" + secondsLeft + "秒");
    }

    @Override
    public void onTimerFinish() {
        // Undoes what onVerifyCodeSendSuccess changed: the button is enabled again and gets back
        // its original text and colour.
        binding.tvGetCode.setEnabled(true);
        binding.tvGetCode.setText(R.string.app_get_sms_code);
        binding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.app_color_black));
    }
}
