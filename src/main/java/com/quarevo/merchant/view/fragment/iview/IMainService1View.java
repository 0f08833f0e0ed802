/*
 * Callbacks for a service list: the loaded services, and the status reported after a shelve or
 * unshelve request.
 */
package com.quarevo.merchant.view.fragment.iview;

import com.quarevo.merchant.bean.MerchantService;

import java.util.List;

public interface IMainService1View {

    void onGetServiceSuccess(List<MerchantService> result);

    /**
     * 上下架
     */
    void onShopApiServicesUpOrDownAllianceEvent(int status);

}
