package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.evdavio.baselibrary.interces.TypeCallback;
import com.quarevo.merchant.constant.Constant;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.WelcomeActivity;
import com.quarevo.merchant.view.model.SystemModel;

/**
 * Reads the server's review-mode switch for the splash screen.
 */
public class WelcomePresenter extends BasePresenter {
    private final SystemModel mSystemModel;

    public WelcomePresenter(WelcomeActivity mView) {
        this.mSystemModel = new SystemModel();
    }

    /**
     * Stores the switch in Constant.isVerify; the callback runs once the request ends, whether it
     * succeeded or not.
     */
    public void selectVerifyStatus(TypeCallback<Boolean> callback) {
        mSystemModel.selectVerifyStatus(new ResponseCallback<BaseData<Boolean>>() {
            @Override
            public void onResponse(BaseData<Boolean> body) {
                Constant.isVerify = body.isSuccess() && Boolean.TRUE.equals(body.getData());
            }

            @Override
            public void finish() {
                super.finish();
                callback.callback(Constant.isVerify);
            }
        });
    }
}
