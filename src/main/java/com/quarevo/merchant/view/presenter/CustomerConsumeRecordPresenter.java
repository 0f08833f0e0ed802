/*
 * Holds no state or behaviour; its constructor ignores the activity it is given.
 */
package com.quarevo.merchant.view.presenter;

import com.quarevo.merchant.view.activity.CustomerConsumeRecordActivity;

public class CustomerConsumeRecordPresenter {

    public CustomerConsumeRecordPresenter(CustomerConsumeRecordActivity mActivity) {
    }

}
