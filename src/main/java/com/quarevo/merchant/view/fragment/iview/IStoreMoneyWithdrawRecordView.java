/*
 * One success callback, delivering store withdrawal entries in the same record type the income
 * view uses.
 */
package com.quarevo.merchant.view.fragment.iview;

import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;

import java.util.List;

/**
 * 门店钱包  提现明细
 */
public interface IStoreMoneyWithdrawRecordView {

    void onGetMerchantWithdrawSuccess(List<ShopApiShopAccountEnsureData> result);

}
