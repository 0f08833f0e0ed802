package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.ShopApiShopAddressData;

import java.util.List;

/**
 * Receives the service areas a technician can be assigned to.
 */
public interface ITechPickAreaView {
    void onGetMerchantServiceAreaSuccess(List<ShopApiShopAddressData> body);
}
