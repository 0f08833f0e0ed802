package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.SystemDict;

/**
 * Receives the withdrawal configuration as a SystemDict.
 */
public interface IStoreMoneyWithdrawView {
    void onGetWithdrawConfigSuccess(SystemDict body);
}
