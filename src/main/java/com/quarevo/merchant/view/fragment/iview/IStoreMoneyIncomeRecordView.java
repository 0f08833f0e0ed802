/*
 * One success callback, delivering store income entries as account-ensure records.
 */
package com.quarevo.merchant.view.fragment.iview;

import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;

import java.util.List;

/**
 * 门店钱包  收入明细
 */
public interface IStoreMoneyIncomeRecordView {

    void onGetMerchantIncomeSuccess(List<ShopApiShopAccountEnsureData> result);

}
