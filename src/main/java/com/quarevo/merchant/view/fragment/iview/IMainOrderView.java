/*
 * Callbacks a main-order screen receives once its technician list and its merchant service list
 * have loaded.
 */
package com.quarevo.merchant.view.fragment.iview;

import com.quarevo.merchant.bean.MerchantService;
import com.quarevo.merchant.bean.Tech;

import java.util.List;

public interface IMainOrderView {

    void onGetMerchantTechSuccess(List<Tech> result);

    void onGetMerchantServiceSuccess(List<MerchantService> result);

}
