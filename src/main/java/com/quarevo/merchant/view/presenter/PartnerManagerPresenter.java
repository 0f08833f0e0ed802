/*
 * Fetches the shop's partner list through PartnerModel and passes it to PartnerManagerActivity, or
 * shows the server's message as a toast. No dialog is shown or dismissed here.
 * PartnerListPresenter triggers a fresh load through the activity's loadData after a disband.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.bean.UserPartnerVo;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.PartnerManagerActivity;
import com.quarevo.merchant.view.model.PartnerModel;

import java.util.List;

/**
 * Loads the shop's partners.
 */
public class PartnerManagerPresenter extends BasePresenter {
    private final PartnerManagerActivity mView;
    private final PartnerModel mPartnerModel = new PartnerModel();

    public PartnerManagerPresenter(PartnerManagerActivity mView) {
        this.mView = mView;
    }

    public void selectMerchantPartner() {
        // The list goes to the activity unchecked for null or size.
        mPartnerModel.selectMerchantPartner(new ResponseCallback<BaseData<List<UserPartnerVo>>>() {
            @Override
            public void onResponse(BaseData<List<UserPartnerVo>> body) {
                if (body.isSuccess()) {
                    mView.onGetMerchantPartnerSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }
}
