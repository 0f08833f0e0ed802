/*
 * Loads one page of the shop's withdrawal records for a date range and hands it to the owning
 * fragment, or toasts the server's message on failure. The presenter keeps no paging state: the
 * caller passes pageNum and pageSize on each call, and no loading dialog is shown.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.fragment.StoreMoneyWithdrawRecordFragment;
import com.quarevo.merchant.view.model.MerchantModel;

import java.util.List;

/**
 * 门店钱包 提现明细：withdrawal records (query type 2), a page at a time.
 */
public class StoreMoneyWithdrawRecordPresenter extends BasePresenter {
    private final StoreMoneyWithdrawRecordFragment mView;
    private final MerchantModel mMerchantModel = new MerchantModel();

    public StoreMoneyWithdrawRecordPresenter(StoreMoneyWithdrawRecordFragment mView) {
        this.mView = mView;
    }

    public void selectMerchantWithdraw(String startDate, String endDate, int pageNum, int pageSize) {
        // The income query serves this list too, and the fixed type argument 2 selects the
        // withdrawal records. A successful reply's data is passed on without a null check.
        mMerchantModel.selectMerchantIncome(startDate, endDate, pageNum, pageSize, 2, new ResponseCallback<BaseData<List<ShopApiShopAccountEnsureData>>>() {
            @Override
            public void onResponse(BaseData<List<ShopApiShopAccountEnsureData>> body) {
                if (body.isSuccess()) {
                    mView.onGetMerchantWithdrawSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }
}
