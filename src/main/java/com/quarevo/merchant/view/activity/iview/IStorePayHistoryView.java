package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;

import java.util.List;

/**
 * Receives the deposit records for the payment history.
 */
public interface IStorePayHistoryView {
    void onGetAccountEnsureSuccess(List<ShopApiShopAccountEnsureData> body);
}
