/*
 * Fetches the shop's pending fee records through MerchantModel's shopApiShopAccountEnsure and
 * passes them to StoreMoneyPayListActivity, or shows the server's message. It uses the same
 * ShopApiShopAccountEnsureData type as the income record list. finish dismisses the dialog, but no
 * dialog is opened in this presenter.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.StoreMoneyPayListActivity;
import com.quarevo.merchant.view.model.MerchantModel;

import java.util.List;

/**
 * 待缴费列表
 */
public class StoreMoneyPayListPresenter extends BasePresenter {
    private final StoreMoneyPayListActivity mView;
    private final MerchantModel mMerchantModel = new MerchantModel();

    public StoreMoneyPayListPresenter(StoreMoneyPayListActivity mView) {
        this.mView = mView;
    }

    public void selectShopAccountEnsure() {
        mMerchantModel.shopApiShopAccountEnsure(new ResponseCallback<BaseData<List<ShopApiShopAccountEnsureData>>>() {
            @Override
            public void onResponse(BaseData<List<ShopApiShopAccountEnsureData>> body) {
                if (body.isSuccess()) {
                    // The list is handed over unchecked for null.
                    mView.onGetShopAccountEnsureSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }

            @Override
            public void finish() {
                super.finish();
                // Runs after every answer, so a dialog shown before the call is closed here.
                mView.dismiss();
            }
        });
    }
}
