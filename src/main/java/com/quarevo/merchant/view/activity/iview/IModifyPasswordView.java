package com.quarevo.merchant.view.activity.iview;

/**
 * Called after logout completes on the password screen.
 */
public interface IModifyPasswordView {
    void onLogoutSuccess();
}
