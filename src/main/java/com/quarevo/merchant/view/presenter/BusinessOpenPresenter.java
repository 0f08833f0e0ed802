/*
 * Checks the shop-opening form held in the activity, then submits the shop name and the chosen
 * category through MerchantModel. The checks run in order: name present, name length 2 to 8,
 * category chosen, agreement accepted. The first check that fails shows a toast and returns before
 * any request is made. Success needs both the success flag and a true data value.
 */
package com.quarevo.merchant.view.presenter;

import android.text.TextUtils;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.BusinessOpenActivity;
import com.quarevo.merchant.view.model.MerchantModel;

/**
 * 商户开店PRESENTER
 */
public class BusinessOpenPresenter extends BasePresenter {

    private final BusinessOpenActivity mView;
    private final MerchantModel merchantModel;

    public BusinessOpenPresenter(BusinessOpenActivity mView) {
        this.mView = mView;
        this.merchantModel = new MerchantModel();
    }

    /**
     * 保存店铺分类/店铺名称
     */
    public void saveStoreNameAndClassify() {
        if (TextUtils.isEmpty(mView.binding.merchantName.getText())) {
            mView.showToast("请输入店铺名称");
            return;
        }

        // Length counts the UTF-16 chars of the Editable, so a two-character Chinese name passes
        // and a nine-character one is rejected.
        if (mView.binding.merchantName.getText().length()<2||mView.binding.merchantName.getText().length()>8){
            mView.showToast("店铺名称2-8个字符");
            return;
        }

        // classifyId is a field on the activity, and both null and empty fail here.
        if (TextUtils.isEmpty(mView.classifyId)) {
            mView.showToast("请选择店铺分类");
            return;
        }
        if (!mView.mIsProtocolAgree) {
            mView.showToast("是否同意《安心家政平台商户合作协议》？");
            return;
        }
        merchantModel.shopApiShopOpenShop(mView.binding.merchantName.getText().toString(), mView.classifyId, new ResponseCallback<BaseData<Boolean>>() {
            @Override
            public void onResponse(BaseData<Boolean> data) {
                // The flag and the Boolean payload must both be true; a success reply whose data
                // is false falls through to the message toast.
                if (data.isSuccess() && data.getData()) {
                    mView.onShopOpenSuccess();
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

}
