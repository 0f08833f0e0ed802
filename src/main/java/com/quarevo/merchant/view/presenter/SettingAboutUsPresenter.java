/*
 * Asks SystemModel for the latest app version with an empty parameter map and passes the result to
 * SettingAboutUsActivity, or shows the server's message. No dialog is shown. No comparison with
 * the installed version is made here.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.bean.AppVersion;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.SettingAboutUsActivity;
import com.quarevo.merchant.view.model.SystemModel;

import java.util.HashMap;

/**
 * Asks the server for the newest version of this app.
 */
public class SettingAboutUsPresenter extends BasePresenter {
    private final SettingAboutUsActivity mView;
    private final SystemModel mSystemModel = new SystemModel();

    public SettingAboutUsPresenter(SettingAboutUsActivity mView) {
        this.mView = mView;
    }

    public void checkUpdate() {
        mSystemModel.checkUpdate(new HashMap<>(), new ResponseCallback<BaseData<AppVersion>>() {
            @Override
            public void onResponse(BaseData<AppVersion> body) {
                if (body.isSuccess()) {
                    // The AppVersion is passed on unchecked for null.
                    mView.onGetNewVersionSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }
}
