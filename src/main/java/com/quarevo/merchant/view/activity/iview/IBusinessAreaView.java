package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.ShopApiShopAddressData;

import java.util.List;

/**
 * Receives the merchant's service areas once they have loaded.
 */
public interface IBusinessAreaView {

    void onGetMerchantServiceAreaSuccess(List<ShopApiShopAddressData> body);
}
