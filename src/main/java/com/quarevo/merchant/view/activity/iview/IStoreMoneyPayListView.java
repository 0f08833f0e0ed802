package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.ShopApiShopAccountEnsureData;

import java.util.List;

/**
 * Receives the shop's deposit records for the pay list.
 */
public interface IStoreMoneyPayListView {
    void onGetShopAccountEnsureSuccess(List<ShopApiShopAccountEnsureData> body);
}
