/*
 * Loads the shop's payment history in one request and hands the list to StorePayHistoryActivity,
 * or toasts the server's message on failure. A loading dialog brackets the request: start opens it
 * and finish closes it.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.StorePayHistoryActivity;
import com.quarevo.merchant.view.model.MerchantModel;

import java.util.List;

/**
 * 缴费记录
 */
public class StorePayHistoryPresenter extends BasePresenter {
    private final StorePayHistoryActivity mView;
    private final MerchantModel mMerchantModel = new MerchantModel();

    public StorePayHistoryPresenter(StorePayHistoryActivity mView) {
        this.mView = mView;
    }

    public void selectPayHistory() {
        mMerchantModel.selectPayHistory(new ResponseCallback<BaseData<List<ShopApiShopAccountEnsureData>>>() {
            @Override
            public void onResponse(BaseData<List<ShopApiShopAccountEnsureData>> body) {
                // Success passes the data on as it arrives, so the activity receives whatever list
                // the reply holds, including null or empty.
                if (body.isSuccess()) {
                    mView.onGetAccountEnsureSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }

            @Override
            public void start() {
                // super.start and super.finish run before the view calls, so the base callback's
                // own handling is kept.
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
