/*
 * Fetches the shop wallet balance and shows it on the owning StoreMoneyActivity. selectBalance
 * asks MerchantModel, and the callback either writes the formatted amount into the balance text
 * view or toasts the server's message.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.evdavio.baselibrary.utils.StringUtils;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.StoreMoneyActivity;
import com.quarevo.merchant.view.model.MerchantModel;

/**
 * 门店钱包：余额
 */
public class StoreMoneyPresenter extends BasePresenter {
    private final StoreMoneyActivity mView;
    private final MerchantModel mMerchantModel = new MerchantModel();

    public StoreMoneyPresenter(StoreMoneyActivity mView) {
        this.mView = mView;
    }

    public void selectBalance() {
        mMerchantModel.selectBalance(new ResponseCallback<BaseData<Double>>() {
            @Override
            public void onResponse(BaseData<Double> body) {
                // A successful reply with no amount is handled as a failure and shows the message,
                // so the formatter never receives null.
                if (body.isSuccess() && body.getData() != null) {
                    mView.binding.tvBalance.setText(StringUtils.moneyFormat(body.getData(), true));
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }
}
