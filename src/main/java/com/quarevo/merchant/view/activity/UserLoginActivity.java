/*
 * Runs the login screen. One single-click listener serves every button, and the mIsCodeLogin flag
 * decides whether the login button calls the password path or the SMS-code path on LoginPresenter.
 * The protocol text gets two clickable spans that open web pages. The presenter drives the SMS
 * countdown through onVerifyCodeSendSuccess, onTimerTick and onTimerFinish, and that timer is
 * cancelled in onDestroy.
 */
package com.quarevo.merchant.view.activity;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.SpannableHelper;
import com.quarevo.merchant.R;
import com.quarevo.merchant.databinding.UserLoginActivityBinding;
import com.quarevo.merchant.view.activity.iview.IUserLoginView;
import com.quarevo.merchant.view.presenter.LoginPresenter;

/**
 * Login by password or by SMS code; the switch below the button changes the way.
 */
public class UserLoginActivity extends BaseActivity<UserLoginActivityBinding, LoginPresenter>
        implements IUserLoginView {

    /**
     * Starts unchecked; each tap on the checkbox image flips it and swaps the image to match.
     */
    public boolean mIsProtocolAgree = false;
    /**
     * false means password login, the starting mode; each tap on tv_switch flips it and swaps
     * which input row is shown.
     */
    private boolean mIsCodeLogin = false;

    /**
     * Shared by all five buttons and dispatched on view id, so a new button needs both a branch
     * here and a setOnClickListener call in initView.
     */
    private final ViewSingleClickListener onClick = new ViewSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_protocol_check) {
                mIsProtocolAgree = !mIsProtocolAgree;
                binding.ivProtocolCheck.setImageResource(mIsProtocolAgree ? R.mipmap.ic_login_checkbox_checked : R.mipmap.ic_login_checkbox_normal);
            } else if (id == R.id.tv_get_code) {
                mPresenter.getVerifyCode();
            } else if (id == R.id.tv_switch) {
                mIsCodeLogin = !mIsCodeLogin;
                binding.llPwd.setVisibility(mIsCodeLogin ? View.GONE : View.VISIBLE);
                binding.llCode.setVisibility(mIsCodeLogin ? View.VISIBLE : View.GONE);
                // The switch names the other mode, not the current one: in code mode it offers
                // password login.
                binding.tvSwitch.setText(mIsCodeLogin ? "密码登录" : "验证码登录");
            } else if (id == R.id.tv_register) {
                startActivity(BusinessBindMobileActivity.class);
            } else if (id == R.id.tv_login) {
                // This only picks the path by mode; reading the input fields is left to the
                // presenter.
                if (mIsCodeLogin) {
                    mPresenter.verifyCodeLogin();
                } else {
                    mPresenter.passwordLogin();
                }
            }
        }
    };

    @Override
    public LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        binding.ivProtocolCheck.setOnClickListener(onClick);
        binding.tvGetCode.setOnClickListener(onClick);
        binding.tvSwitch.setOnClickListener(onClick);
        binding.tvLogin.setOnClickListener(onClick);
        binding.tvRegister.setOnClickListener(onClick);

        // The spans are set on a copy of the layout text, and they react to taps only because
        // LinkMovementMethod is attached below; without it a TextView ignores ClickableSpan
        // clicks.
        SpannableStringBuilder builder = new SpannableStringBuilder(binding.tvProtocolAgree.getText().toString());
        SpannableHelper.setKeyWordClickable(builder, "《用户协议》", ContextCompat.getColor(this, R.color.colorPrimary), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.show(mActivity, "用户协议", "https://api.app-host.example/content.html?type=21");
            }
        });
        SpannableHelper.setKeyWordClickable(builder, "《隐私政策》", ContextCompat.getColor(this, R.color.colorPrimary), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.show(mActivity, "隐私政策", "https://api.app-host.example/content.html?type=10");
            }
        });
        binding.tvProtocolAgree.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProtocolAgree.setText(builder);
    }

    @Override
    protected void onDestroy() {
        // Guarded because mPresenter can be null here; cancelling the countdown first keeps later
        // ticks from reaching views of a destroyed activity.
        if (mPresenter != null) {
            mPresenter.timerCancel();
        }
        super.onDestroy();
    }

    @Override
    public void onVerifyCodeSendSuccess() {
        showToast("短信验证码发送成功");
        // The button stays disabled until onTimerFinish, so no second code can be requested during
        // the countdown.
        binding.tvGetCode.setEnabled(false);
        binding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
    }

    @Override
    public void onTimerTick(long secondsLeft) {
        binding.tvGetCode.setText("剩余" + secondsLeft + "秒");
    }

    @Override
    public void onTimerFinish() {
        binding.tvGetCode.setEnabled(true);
        // Puts back the default label from resources in place of the countdown text.
        binding.tvGetCode.setText(R.string.app_get_sms_code);
        binding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.app_color_black));
    }
}
