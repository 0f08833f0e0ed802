/*
 * A splash screen that holds back startup until the user consents to the terms. After the
 * presenter calls back, a logged-in user goes straight to initialisation. A user who is not logged
 * in must first accept the agreement dialog, and refusing it opens a second confirmation whose
 * exit button closes the activity. Consent starts the third-party libraries and a two-second
 * countdown, which opens the main or login screen depending on login state and then finishes this
 * screen. onDestroy cancels that countdown.
 */
package com.quarevo.merchant.view.activity;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.utils.DisplayUtils;
import com.evdavio.baselibrary.utils.FCountDownTimer;
import com.evdavio.baselibrary.utils.SpannableHelper;
import com.evdavio.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.merchant.App;
import com.quarevo.merchant.R;
import com.quarevo.merchant.databinding.OperateConfirmDialogBinding;
import com.quarevo.merchant.databinding.WelcomeActivityBinding;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.presenter.WelcomePresenter;

public class WelcomeActivity extends BaseActivity<WelcomeActivityBinding, WelcomePresenter> {

    /**
     * 倒计时工具类
     */
    private FCountDownTimer timer;

    @Override
    public WelcomePresenter getPresenter() {
        return new WelcomePresenter(this);
    }

    @Override
    public void loadData() {
        // Nothing further happens until selectVerifyStatus invokes this callback, which then
        // decides between the consent dialogs and direct startup.
        mPresenter.selectVerifyStatus(isShow -> isShowPrivateAgreement());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is created only once initThirdPartyPlugins() has run. It stays null if the user leaves
        // before agreeing.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void isShowPrivateAgreement(){
        // A logged-in user skips both consent dialogs.
        if (!UserUtils.getInstance().isLogin()) {
            buildPrivateAgreementDialog();
        } else {
            //启动初始化三方插件
            initThirdPartyPlugins();
        }
    }

    /**
     * 隐私政策确认弹窗
     */
    private ApplicationDialog mPrivateAgreementDialog;
    private void buildPrivateAgreementDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.welcome_user_and_private_agreement_dialog_view, null);
        TextView contentView = view.findViewById(R.id.content);

        SpannableStringBuilder builder = new SpannableStringBuilder("亲爱的用户，感谢您信任并使用悦享服务！我们依据相关法律制定了《用户协议》和《隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款，其中的重点条款已为您标注，方便您了解自己的权利。\n" +
                "我们将通过隐私政策向您说明：\n" +
                "1.为了您可以更好地享受周边的服务，我们会根据您的授权内容，收集和使用对应的必要信息（例如您的联系电话、位置信息、地址等）。\n" +
                "2.您可以对上述信息进行访问、更正、删除以及注销账户，我们也将提供专门的个人信息保护联系方式。\n" +
                "3.未经您的授权同意，我们不会将上述信息共享给第三方或用于您未授权的其他用途。");

        // Each link opens WebViewActivity with a title and a fixed content address; the two types
        // in the query select the agreement and the privacy page.
        android.text.style.ClickableSpan userPact = new android.text.style.ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.show(mActivity, "用户协议", "https://api.app-host.example/content.html?type=21");
            }
        };
        // Here the key words include the book-title brackets, while the second dialog matches the
        // bare words.
        SpannableHelper.setKeyWordClickable(builder, "《用户协议》", ContextCompat.getColor(this, R.color.colorPrimary), userPact);
        android.text.style.ClickableSpan userPrivacy = new android.text.style.ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.show(mActivity, "隐私政策", "https://api.app-host.example/content.html?type=10");
            }
        };
        SpannableHelper.setKeyWordClickable(builder, "《隐私政策》", ContextCompat.getColor(this, R.color.colorPrimary), userPrivacy);
        // LinkMovementMethod lets taps reach the ClickableSpans; without it the colored text would
        // show but not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(builder);

        // Closing without agreeing does not exit; it replaces this dialog with the second
        // confirmation.
        view.findViewById(R.id.close).setOnClickListener(view1 -> {
            if (mPrivateAgreementDialog != null && mPrivateAgreementDialog.isShowing())
                mPrivateAgreementDialog.dismiss();
            buildSecondAskDialog();
        });
        // Agreeing here takes the same path as a logged-in start.
        view.findViewById(R.id.agree).setOnClickListener(view1 -> {
            if (mPrivateAgreementDialog != null && mPrivateAgreementDialog.isShowing())
                mPrivateAgreementDialog.dismiss();
            //启动初始化三方插件
            initThirdPartyPlugins();
        });

        mPrivateAgreementDialog = new ApplicationDialog.Builder(this, R.style.dialog_scale_anim)
                .setContentView(view)
                .setWidthAndHeight((int) DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false).show();
    }

    private ApplicationDialog mSecondAskDialog;
    private void buildSecondAskDialog() {
        // This local binding shadows the activity's binding field, so every view reference below
        // belongs to the dialog layout.
        OperateConfirmDialogBinding binding = OperateConfirmDialogBinding.inflate(getLayoutInflater());
        binding.icon.setVisibility(View.GONE);
        binding.title.setText("用户使用协议和隐私政策");
        SpannableStringBuilder builder = new SpannableStringBuilder("进入应用前，您需先同意《用户使用协议》和《隐私政策》，否则将退出应用，如果您同意，请点击下方按钮开始接受我们的服务。");
        android.text.style.ClickableSpan userPact = new android.text.style.ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.show(mActivity, "用户协议", "https://api.app-host.example/content.html?type=21");
            }
        };
        SpannableHelper.setKeyWordClickable(builder, "用户使用协议", ContextCompat.getColor(this, R.color.colorPrimary), userPact);
        android.text.style.ClickableSpan userPrivacy = new android.text.style.ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.show(mActivity, "隐私政策", "https://api.app-host.example/content.html?type=10");
            }
        };
        SpannableHelper.setKeyWordClickable(builder, "隐私政策", ContextCompat.getColor(this, R.color.colorPrimary), userPrivacy);
        binding.desc.setMovementMethod(LinkMovementMethod.getInstance());
        // append adds the spanned text after any text the layout already gives desc.
        binding.desc.append(builder);

        binding.cancel.setText("退出应用");
        binding.confirm.setText("同意");
        binding.cancel.setOnClickListener(view -> {
            // Exit dismisses the dialog and finishes this activity; no third-party libraries have
            // been started at this point.
            mSecondAskDialog.dismiss();
            finish();
        });
        binding.confirm.setOnClickListener(view -> {
            mSecondAskDialog.dismiss();
            //启动初始化三方插件
            initThirdPartyPlugins();
        });

        mSecondAskDialog = new ApplicationDialog.Builder(this, R.style.dialog_scale_anim)
                .setContentView(binding.getRoot())
                .setWidthAndHeight((int) DisplayUtils.dp2px(290), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false).show();
    }

    /**
     * 初始化启动的一些三方依赖
     */
    private void initThirdPartyPlugins() {
        //三方插件初始化
        App.getApp().initThirdPartyPlugins();
        // The countdown runs 2000 ms with 1000 ms ticks; login state is checked again when it
        // finishes.
        timer= FCountDownTimer.getCountDownTimer()
                .setMillisInFuture(2 * 1000)
                .setCountDownInterval(1000)
                .setFinishDelegate(()->{
                    //倒计时完成时回调
                    if (UserUtils.getInstance().isLogin()) {
                        //如果有登录信息
                        startActivity(MainActivity.class);
                    }else {
                        //如果未登录
                        startActivity(UserLoginActivity.class);
                    }
                    // Finishing removes the splash screen, so going back from the next screen does
                    // not return here.
                    finish();
                });
        timer.start();
    }
}
