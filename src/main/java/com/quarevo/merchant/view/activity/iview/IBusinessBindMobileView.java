package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.LoginInfo;

/**
 * Callbacks for sending a code, registering, and the resend countdown.
 */
public interface IBusinessBindMobileView {
    void onVerifyCodeSendSuccess();

    void onRegisterSuccess(LoginInfo body);

    void onTimerTick(long secondsLeft);

    void onTimerFinish();
}
