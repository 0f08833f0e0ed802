package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.MerchantType;

import java.util.List;

/**
 * Receives the merchant types offered for store type selection.
 */
public interface IBusinessStoreTypeView {
    void onGetMerchantTypeSuccess(List<MerchantType> body);
}
