package com.quarevo.merchant.view.activity.iview;

/**
 * Called once the new password has been saved.
 */
public interface IBusinessSetPwdView {
    void onPasswordSetSuccess();
}
