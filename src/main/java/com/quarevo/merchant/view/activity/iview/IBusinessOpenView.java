package com.quarevo.merchant.view.activity.iview;

/**
 * Called once the shop-open request has succeeded.
 */
public interface IBusinessOpenView {

    void onShopOpenSuccess();
}
