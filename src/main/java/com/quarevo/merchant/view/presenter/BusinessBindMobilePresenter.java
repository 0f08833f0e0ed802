/*
 * Backs the phone-binding screen and reads the phone and SMS-code fields straight from the
 * activity's view binding. It requests an SMS code and registers the account through UserModel,
 * and it drives a 60-second resend countdown. The countdown starts only after the server confirms
 * the code was sent and reports to the view once a second. The activity can cancel it through
 * timerCancel; after that the reference is null and this presenter cannot start it again.
 * Registration also attaches the JPush registration id.
 */
package com.quarevo.merchant.view.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.bean.LoginInfo;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.BusinessBindMobileActivity;
import com.quarevo.merchant.view.model.UserModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机绑定
 */
public class BusinessBindMobilePresenter extends BasePresenter {

    private final BusinessBindMobileActivity mView;
    private final UserModel mUserModel;
    /**
     * This timer is created once in the constructor and set to null by timerCancel, after which
     * startTimer does nothing for this presenter.
     */
    private Timer mTimer;

    /**
     * 构造方法
     *
     * @param mView -
     */
    public BusinessBindMobilePresenter(BusinessBindMobileActivity mView) {
        this.mView = mView;
        this.mUserModel = new UserModel();
        // The countdown lasts 60 000 ms with a tick every 1000 ms; each tick reports the remaining
        // whole seconds.
        mTimer = new Timer(60 * 1000, 1000);
    }

    /**
     * 获取验证码
     */
    public void getVerifyCode() {
        // The field's hint text doubles as the error message, so the hint must be set or
        // getHint().toString() throws.
        if (TextUtils.isEmpty(mView.binding.etMobile.getText())) {
            mView.showToast(mView.binding.etMobile.getHint().toString());
            return;
        }
        Map<String, String> params = new HashMap<>(1);
        params.put("phone", mView.binding.etMobile.getText().toString());
        mUserModel.getVerifyCode(params, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void onResponse(BaseDataSimple data) {
                if (data.isSuccess()) {
                    mView.onVerifyCodeSendSuccess();
                    // The countdown starts only in the success branch, so a failed send leaves no
                    // countdown running.
                    startTimer();
                } else {
                    mView.showToast(data.getMessage());
                }
            }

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
        });
    }

    /**
     * 注册
     */
    public void register() {
        if (TextUtils.isEmpty(mView.binding.etMobile.getText())) {
            mView.showToast(mView.binding.etMobile.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mView.binding.etSmsCode.getText())) {
            mView.showToast(mView.binding.etSmsCode.getHint().toString());
            return;
        }
        // The map is filled with code, phone, a fixed type of "1" and the JPush id, and the
        // activity is passed as the Context for that id.
        Map<String, String> params = new HashMap<>(3);
        params.put("code", mView.binding.etSmsCode.getText().toString());
        params.put("phone", mView.binding.etMobile.getText().toString());
        params.put("type", "1");
        params.put("jpushId", JPushInterface.getRegistrationID(mView));
        mView.showDialog();
        mUserModel.register(params, new ResponseCallback<BaseData<LoginInfo>>() {
            @Override
            public void onResponse(BaseData<LoginInfo> data) {
                if (data.isSuccess()) {
                    // On success the returned login info goes to the activity, which decides what
                    // to do with it.
                    mView.onRegisterSuccess(data.getData());
                } else {
                    mView.showToast(data.getMessage());
                }
            }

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
        });
    }

    /**
     * Called only from the success branch of getVerifyCode.
     */
    private void startTimer() {
        // A screen left while the code was being sent has cancelled its timer.
        if (mTimer != null) mTimer.start();
    }

    /**
     * A second call does nothing, because the null check skips a timer that is already cleared.
     */
    public void timerCancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * This is a non-static inner class so that its callbacks can reach mView; each tick and the
     * finish are passed on to the activity.
     */
    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 42 900 ms remaining shows as 42.
            mView.onTimerTick(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            mView.onTimerFinish();
        }
    }
}
