/*
 * Binds the withdrawal-account form. getVerifyCode requests an SMS code for the entered phone and
 * starts a 60 second countdown on the code button. shopApiShopAccountSetAliAccount checks the
 * fields, saves the Alipay account and name with the code, caches them in UserUtils and reloads
 * the screen. Both requests share the inner Callback, which shows the loading dialog in start and
 * dismisses it in finish. cancelTimer stops the countdown, and the save calls it; otherwise the
 * timer writes to the activity's views until it ends.
 */
package com.quarevo.merchant.view.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.R;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.WithdrawSettingActivity;
import com.quarevo.merchant.view.model.UserModel;
import com.quarevo.merchant.view.model.WithdrawModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现账户：短信验证后保存支付宝账号和姓名
 */
public class WithdrawSettingPresenter extends BasePresenter {
    private final WithdrawSettingActivity mView;
    private final UserModel mUserModel = new UserModel();
    private final WithdrawModel mWithdrawModel = new WithdrawModel();
    /**
     * Ticks every second for 60 seconds and shows the whole seconds left, so 42300 ms shows 42s.
     * onFinish enables the button again and restores its label.
     */
    private final CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mView.binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            mView.binding.tvGetCode.setEnabled(true);
            mView.binding.tvGetCode.setText(R.string.app_get_sms_code);
        }
    };

    public WithdrawSettingPresenter(WithdrawSettingActivity mView) {
        this.mView = mView;
    }

    public void getVerifyCode() {
        Map<String, String> map = new HashMap<>();
        // The phone is sent as typed, without trimming or a format check.
        map.put("phone", mView.binding.etPhone.getText().toString());
        mUserModel.getVerifyCode(map, new Callback() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    mView.showToast("验证码已发送");
                    // The button stays disabled until onFinish, so a second code cannot be
                    // requested during the countdown.
                    mView.binding.tvGetCode.setEnabled(false);
                    mTimer.start();
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    public void shopApiShopAccountSetAliAccount() {
        // The first empty field stops the save and shows its hint.
        for (TextView field : new TextView[]{mView.binding.etAccount, mView.binding.etName, mView.binding.etVerifyCode}) {
            // Only emptiness is checked, so a field holding only spaces passes here; the account
            // and name are then trimmed to empty below.
            if (TextUtils.isEmpty(field.getText())) {
                mView.showToast(field.getHint().toString());
                return;
            }
        }
        String account = mView.binding.etAccount.getText().toString().trim();
        String name = mView.binding.etName.getText().toString().trim();
        mWithdrawModel.shopApiShopAccountSetAliAccount(account, name, mView.binding.etVerifyCode.getText().toString(), new Callback() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    UserUtils.getInstance().setAliAccount(account);
                    UserUtils.getInstance().setAliName(name);
                    mView.showToast("保存成功");
                    cancelTimer();
                    // Reloading locks the form now that both values are stored.
                    mView.loadData();
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    public void cancelTimer() {
        mTimer.cancel();
    }

    /**
     * Shared by both requests so that each one brackets its call with the loading dialog; the
     * subclasses add only onResponse.
     */
    private abstract class Callback extends ResponseCallback<BaseDataSimple> {
        @Override
        public void start() {
            super.start();
            mView.showDialog();
        }

        @Override
        public void finish() {
            super.finish();
            mView.dismiss();
        }
    }
}
