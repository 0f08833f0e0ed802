/*
 * Asks MerchantModel to create a payment order for one fee and hands the created order to
 * StoreMoneyPayActivity. The loading dialog is shown from start to finish. A reply counts as
 * success only when it is flagged successful and carries data; otherwise the server's message is
 * shown.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.bean.ShopApiShopAccountCreterPayOrderData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.StoreMoneyPayActivity;
import com.quarevo.merchant.view.model.MerchantModel;

/**
 * 缴费：生成支付订单
 */
public class StoreMoneyPayPresenter extends BasePresenter {
    private final StoreMoneyPayActivity mView;
    private final MerchantModel mMerchantModel = new MerchantModel();

    public StoreMoneyPayPresenter(StoreMoneyPayActivity mView) {
        this.mView = mView;
    }

    /**
     * @param payType 1 支付宝，2 微信
     * @param type    the fee's type (3 管理费，4 保证金)
     */
    public void createShopAccountCreatePayOrder(int payType, int type) {
        // Example: payType 2 with type 4 creates a WeChat payment order for the 保证金 fee.
        mMerchantModel.shopApiShopAccountCreterPayOrder(payType, type, new ResponseCallback<BaseData<ShopApiShopAccountCreterPayOrderData>>() {
            @Override
            public void onResponse(BaseData<ShopApiShopAccountCreterPayOrderData> body) {
                // A success flag with null data falls to the toast branch, so the activity never
                // receives a null order.
                if (body.isSuccess() && body.getData() != null) {
                    mView.onShopAccountCreatePayOrderSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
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
