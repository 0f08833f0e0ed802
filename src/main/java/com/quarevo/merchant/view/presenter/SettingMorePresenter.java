/*
 * Sends two account actions for SettingMoreActivity: binding WeChat with a code through
 * MerchantModel, and destroying the account through UserModel. Both use the inner Callback, which
 * shows the loading dialog when the request starts and dismisses it at finish. A successful bind
 * shows a toast and then tells the activity. A successful removal calls onLogoutSuccess with no
 * toast. Failures show the server's message.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseDataSimple;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.SettingMoreActivity;
import com.quarevo.merchant.view.model.MerchantModel;
import com.quarevo.merchant.view.model.UserModel;

/**
 * Binds WeChat push and removes the account for the settings screen.
 */
public class SettingMorePresenter extends BasePresenter {
    private final SettingMoreActivity mView;
    private final MerchantModel mMerchantModel = new MerchantModel();
    private final UserModel mUserModel = new UserModel();

    public SettingMorePresenter(SettingMoreActivity mView) {
        this.mView = mView;
    }

    /**
     * The code is passed to the model unchanged and not checked here.
     */
    public void bindWechat(String code) {
        mMerchantModel.bindWechat(code, new Callback() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    // The toast comes before onBindWechatSuccess, so it is shown even if the
                    // activity then changes screens.
                    mView.showToast("绑定成功");
                    mView.onBindWechatSuccess();
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    public void destroyAccount() {
        mUserModel.destroyAccount(new Callback() {
            @Override
            public void onResponse(BaseDataSimple body) {
                if (body.isSuccess()) {
                    // Account removal reuses the activity's logout path.
                    mView.onLogoutSuccess();
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    /**
     * Shows the loading dialog while a request runs.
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
