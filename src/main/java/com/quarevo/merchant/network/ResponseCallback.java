/*
 * Base network callback that sends the stored login token and merchant id with each request and,
 * when the server reports the token as invalid, clears the session and shows a re-login dialog.
 */
package com.quarevo.merchant.network;

import com.evdavio.baselibrary.network.JsonCallback;
import com.evdavio.baselibrary.utils.AppManager;
import com.evdavio.baselibrary.view.dialog.LoadingDialog;
import com.quarevo.merchant.utils.UserUtils;
import com.quarevo.merchant.view.dialog.TokenInvalidDialog;

public abstract class ResponseCallback<T> extends JsonCallback<T> {

    /**
     * Reads the credentials when the callback is built, so a callback created before a login or
     * logout keeps the old values.
     */
    public ResponseCallback() {
        super(UserUtils.getInstance().getToken(), UserUtils.getInstance().getMerchantId());
    }

    public ResponseCallback(String token, long userId) {
        super(token, userId);
    }

    @Override
    public void onTokenInvalid() {
        // The order is: close any loading dialog, wipe the stored session, then show the dialog
        // over whichever activity is current.
        LoadingDialog.dismiss();
        UserUtils.getInstance().logout();
        TokenInvalidDialog.build(AppManager.currentActivity());
    }
}
