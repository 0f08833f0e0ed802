package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.ShopApiShopAddressData;

import java.util.List;

/**
 * Covers deleting a business area and reloading the service areas.
 */
public interface IPartnerBusinessAreaView {
    void onDeleteBusinessAreaSuccess(List<Integer> body);

    void onGetMerchantServiceAreaSuccess(List<ShopApiShopAddressData> body);
}
