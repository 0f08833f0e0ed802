package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.MerchantService;

import java.util.List;

/**
 * Receives the services a technician can be picked for.
 */
public interface ITechPickServiceView {

    void onGetTechServicesSuccess(List<MerchantService> body);
}
