package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.ShopApiShopAddressData;
import com.quarevo.merchant.bean.UserPartnerVo;

import java.util.List;

/**
 * Receives the service areas and partners used by the search.
 */
public interface IPartnerSearchView {
    void onGetMerchantServiceAreaSuccess(List<ShopApiShopAddressData> body);

    void onGetPartnerSuccess(List<UserPartnerVo> body);
}
