/*
 * Checks the set-password form held in the activity's binding and, only when every check passes,
 * sends the new login password for the current merchant through UserModel. Each failed check shows
 * one toast and stops, so the user sees only the first problem. The request callback shows a
 * dialog while it runs and reports a successful result back to the activity.
 */
package com.quarevo.merchant.view.presenter;

import android.text.TextUtils;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.activity.BusinessSetPwdActivity;
import com.quarevo.merchant.view.model.UserModel;

import java.util.HashMap;
import java.util.Map;

public class BusinessSetPwdPresenter extends BasePresenter {
    private final BusinessSetPwdActivity mView;
    private final UserModel mUserModel;

    public BusinessSetPwdPresenter(BusinessSetPwdActivity mActivity) {
        this.mView = mActivity;
        this.mUserModel = new UserModel();
    }

    public void setLoginPassword() {
        // An empty field is reported with that field's own hint text, so the message follows
        // whatever hint the layout sets.
        if (TextUtils.isEmpty(mView.binding.etPwd.getText())) {
            mView.showToast(mView.binding.etPwd.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mView.binding.etRepwd.getText())) {
            mView.showToast(mView.binding.etRepwd.getHint().toString());
            return;
        }
        // This runs after both emptiness checks, so a mismatch here always involves two non-empty
        // entries.
        if (!TextUtils.equals(mView.binding.etRepwd.getText(), mView.binding.etPwd.getText())) {
            mView.showToast("两次密码输入不一致");
            return;
        }
        if (!mView.mIsProtocolAgree) {
            mView.showToast("是否同意《用户服务协议》？");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The shop id comes from the UserUtils singleton, not from the form.
        map.put("shopId", String.valueOf(UserUtils.getInstance().getMerchantId()));
        map.put("password", mView.binding.etPwd.getText().toString());
        mUserModel.editLoginPassword(map, new ResponseCallback<BaseDataSimple>() {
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
                // Only a success flag leads to onPasswordSetSuccess; any other result shows the
                // server's message.
                if (body.isSuccess()) {
                    mView.onPasswordSetSuccess();
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });

    }
}
