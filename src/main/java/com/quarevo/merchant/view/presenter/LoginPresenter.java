/*
 * Handles merchant sign-in for UserLoginActivity by password or SMS code, along with sending codes
 * and a 60-second resend countdown. Both login methods validate the form, add the device's JPush
 * registration id and share one callback. That callback stores the returned profile in UserUtils
 * and routes by account status: -2 goes to BusinessOpenActivity, -3 first saves a store type
 * through MerchantModel, and any other status resumes push and opens MainActivity. The timer is
 * built once in the constructor. getVerifyCode starts it only after a successful send, and
 * timerCancel releases it for good.
 */
package com.quarevo.merchant.view.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.lzy.okgo.model.Response;
import com.quarevo.merchant.App;
import com.quarevo.merchant.bean.LoginInfo;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.BusinessOpenActivity;
import com.quarevo.merchant.view.activity.MainActivity;
import com.quarevo.merchant.view.activity.UserLoginActivity;
import com.quarevo.merchant.view.model.MerchantModel;
import com.quarevo.merchant.view.model.UserModel;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter {
    private final UserLoginActivity mView;
    private final UserModel mUserModel;
    /**
     * This field is not final because timerCancel sets it to null.
     */
    private Timer mTimer;
    private final MerchantModel merchantModel;

    /**
     * Shared by both login paths. There is no finish() override, so each branch dismisses the
     * dialog itself, and the -3 branch leaves it showing until saveMerchantType finishes. A request
     * that gets no answer closes it in onError.
     */
    private final ResponseCallback<BaseData<LoginInfo>> callback = new ResponseCallback<BaseData<LoginInfo>>() {
        @Override
        public void start() {
            super.start();
            mView.showDialog();
        }

        @Override
        public void onError(Response<BaseData<LoginInfo>> response) {
            mView.dismiss();
        }

        @Override
        public void onResponse(BaseData<LoginInfo> body) {
            LoginInfo data = body.getData();
            // A success flag with null data is treated as a failure and shows the server's
            // message.
            if (body.isSuccess() && data != null) {
                // Every profile field is stored before the status branch, so the following screens
                // and saveMerchantType read the new merchant id and status from UserUtils.
                UserUtils.getInstance().setToken(data.getToken());
                UserUtils.getInstance().setMerchantId(data.getId());
                UserUtils.getInstance().setStatus(data.getStatus());
                UserUtils.getInstance().setInviteCode(data.getInviteCode());
                UserUtils.getInstance().setAvatar(data.getShopAvatar());
                UserUtils.getInstance().setPhone(data.getPhone());
                UserUtils.getInstance().setMerchantName(data.getShopName());
                // The branch reads the status just stored: -2 goes to store opening, -3 saves a
                // store type first, and every other value goes straight to the main screen.
                if (UserUtils.getInstance().getStatus() == -2) {
                    mView.dismiss();
                    mView.startActivity(BusinessOpenActivity.class);
                    mView.finish();
                } else if (UserUtils.getInstance().getStatus() == -3) {
                    saveMerchantType(data);
                } else {
                    mView.dismiss();
                    // Push is resumed only on this direct path to the main screen; the -3 path
                    // through saveMerchantType does not call it.
                    JPushInterface.resumePush(App.getApp());
                    mView.showToast("登录成功");
                    mView.startActivity(MainActivity.class);
                    mView.finish();
                }
            } else {
                mView.dismiss();
                mView.showToast(body.getMessage());
            }
        }
    };

    public LoginPresenter(UserLoginActivity mActivity) {
        this.mView = mActivity;
        mUserModel = new UserModel();
        merchantModel = new MerchantModel();
        // 60000 ms with a 1000 ms interval gives a 60-second countdown that ticks once a second.
        mTimer = new Timer(60000, 1000);
    }

    public void passwordLogin() {
        if (TextUtils.isEmpty(mView.binding.etMobile.getText())) {
            mView.showToast(mView.binding.etMobile.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mView.binding.etPwd.getText())) {
            mView.showToast(mView.binding.etPwd.getHint().toString());
            return;
        }
        if (!mView.mIsProtocolAgree) {
            mView.showToast("请阅读并同意用户协议和隐私政策");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("password", mView.binding.etPwd.getText().toString());
        map.put("phone", mView.binding.etMobile.getText().toString());
        // The registration id is sent with the credentials, so each login request carries this
        // device's push id.
        map.put("jpushId", JPushInterface.getRegistrationID(mView));
        mUserModel.passwordLogin(map, callback);
    }

    public void verifyCodeLogin() {
        if (TextUtils.isEmpty(mView.binding.etMobile.getText())) {
            mView.showToast(mView.binding.etMobile.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mView.binding.etSmsCode.getText())) {
            mView.showToast(mView.binding.etSmsCode.getHint().toString());
            return;
        }
        if (!mView.mIsProtocolAgree) {
            mView.showToast("是否同意《用户服务协议》？");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", mView.binding.etMobile.getText().toString());
        map.put("code", mView.binding.etSmsCode.getText().toString());
        map.put("jpushId", JPushInterface.getRegistrationID(mView));
        mUserModel.verifyCodeLogin(map, callback);
    }

    public void getVerifyCode() {
        // Only the phone field is checked before sending; the protocol agreement is not required
        // to request a code.
        if (TextUtils.isEmpty(mView.binding.etMobile.getText())) {
            mView.showToast(mView.binding.etMobile.getHint().toString());
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", mView.binding.etMobile.getText().toString());
        mUserModel.getVerifyCode(map, new ResponseCallback<BaseDataSimple>() {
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

            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    mView.onVerifyCodeSendSuccess();
                    // The countdown starts after onVerifyCodeSendSuccess and only when the server
                    // reports success.
                    startTimer();
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    private void startTimer() {
        // A screen left while the code was being sent has cancelled its timer.
        if (mTimer != null) mTimer.start();
    }

    /**
     * Cancels and releases the timer, which is never rebuilt, so startTimer does nothing after
     * this.
     */
    public void timerCancel() {
        if (mTimer != null) {
            // After cancel, no further onTick or onFinish calls reach the activity.
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Forwards the countdown to the activity: onTick reports the whole seconds remaining, and
     * onFinish signals the end.
     */
    private class Timer extends CountDownTimer {
        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms remaining is reported as 59.
            mView.onTimerTick(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            mView.onTimerFinish();
        }
    }

    //保存商家商店类型
    private void saveMerchantType(LoginInfo loginInfo) {
        // The shop id is the merchant id that the login callback stored just before calling this
        // method.
        Map<String, String> map = new HashMap<>();
        map.put("shopId", String.valueOf(UserUtils.getInstance().getMerchantId()));
        // The type is fixed at "1" for every account that reaches this path.
        map.put("type", "1");
        merchantModel.saveMerchantType(map, new ResponseCallback<BaseDataSimple>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    // If a shop name and shop types are already set, the account is marked status
                    // -1 with an open shop and goes to MainActivity; otherwise it goes to
                    // BusinessOpenActivity to finish opening the store.
                    if (!TextUtils.isEmpty(loginInfo.getShopName()) && !TextUtils.isEmpty(loginInfo.getShopTypes())) {
                        UserUtils.getInstance().setStatus(-1);
                        UserUtils.getInstance().setOpenShop(true);
                        mView.startActivity(MainActivity.class);
                    } else {
                        mView.startActivity(BusinessOpenActivity.class);
                    }
                    mView.finish();
                } else {
                    // On failure the login screen stays open, and the login data is already stored
                    // in UserUtils.
                    mView.showToast(body.getMessage());
                }
            }
        });
    }
}
