/*
 * Requests one page of the shop's income records for a date range through MerchantModel. It passes
 * the list to StoreMoneyIncomeRecordFragment or shows the server's message. No dialog is shown,
 * and the fragment chooses the page number and size.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.fragment.StoreMoneyIncomeRecordFragment;
import com.quarevo.merchant.view.model.MerchantModel;

import java.util.List;

/**
 * 门店钱包 收入明细：income records (query type 1), a page at a time.
 */
public class StoreMoneyIncomeRecordPresenter extends BasePresenter {
    private final StoreMoneyIncomeRecordFragment mView;
    private final MerchantModel mMerchantModel = new MerchantModel();

    public StoreMoneyIncomeRecordPresenter(StoreMoneyIncomeRecordFragment mView) {
        this.mView = mView;
    }

    public void selectMerchantIncome(String startDate, String endDate, int pageNum, int pageSize) {
        // The literal 1 is the query type that selects income records; the dates, pageNum and
        // pageSize pass through unchanged.
        mMerchantModel.selectMerchantIncome(startDate, endDate, pageNum, pageSize, 1, new ResponseCallback<BaseData<List<ShopApiShopAccountEnsureData>>>() {
            @Override
            public void onResponse(BaseData<List<ShopApiShopAccountEnsureData>> body) {
                if (body.isSuccess()) {
                    // The page's list goes to the fragment unchecked for null or size.
                    mView.onGetMerchantIncomeSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }
}
