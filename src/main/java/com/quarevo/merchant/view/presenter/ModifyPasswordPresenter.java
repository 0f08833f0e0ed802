/*
 * Runs the password change for ModifyPasswordActivity in three parts: an SMS code sent to the
 * phone stored in UserUtils, a 60-second countdown, and the change request. The countdown starts
 * only after the code request succeeds. It calls the activity every second until it ends or
 * cancelTimer stops it. Both requests go through the inner Callback, so each shows the activity's
 * dialog while it runs.
 */
package com.quarevo.merchant.view.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.ModifyPasswordActivity;
import com.quarevo.merchant.view.model.UserModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the login password with an SMS code sent to the shop's phone.
 */
public class ModifyPasswordPresenter extends BasePresenter {
    private final ModifyPasswordActivity mView;
    private final UserModel mUserModel = new UserModel();
    /**
     * The timer runs 60 s with a 1 s tick. Each tick passes whole seconds left, rounded down, so
     * 59500 ms gives 59.
     */
    private final CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mView.onTimerTick(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            mView.onTimerFinish();
        }
    };

    public ModifyPasswordPresenter(ModifyPasswordActivity mView) {
        this.mView = mView;
    }

    public void getVerifyCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", UserUtils.getInstance().getPhone());
        mUserModel.getVerifyCode(map, new Callback() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    mView.onVerifyCodeSendSuccess();
                    // The countdown starts only after a successful send, so a failed send starts
                    // no countdown.
                    mTimer.start();
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    public void updatePassword() {
        // The checks run in order: code, then password, then match. The first failure shows that
        // field's hint as the toast and sends nothing.
        if (TextUtils.isEmpty(mView.binding.etSmsCode.getText())) {
            mView.showToast(mView.binding.etSmsCode.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mView.binding.etPwd.getText())) {
            mView.showToast(mView.binding.etPwd.getHint().toString());
            return;
        }
        // The two fields are compared by content. An empty password never gets here, because the
        // check above stops it.
        if (!TextUtils.equals(mView.binding.etPwd.getText(), mView.binding.etRepwd.getText())) {
            mView.showToast("两次密码输入不一致");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The phone comes from UserUtils, not from any field, so it is the same number the code
        // was sent to.
        map.put("phone", UserUtils.getInstance().getPhone());
        map.put("code", mView.binding.etSmsCode.getText().toString());
        map.put("password", mView.binding.etPwd.getText().toString());
        mUserModel.updatePassword(map, new Callback() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    mView.onUpdatePasswordSuccess();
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
     * Shared by both requests so that each shows the dialog on start and hides it on finish, after
     * the base behaviour.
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
