package com.quarevo.merchant.view.activity.iview;

/**
 * Callbacks for sending a code, updating the password, and the countdown.
 */
public interface IUpdatePasswordView {
    void onVerifyCodeSendSuccess();

    void onUpdatePasswordSuccess();

    void onTimerTick(long secondsLeft);

    void onTimerFinish();
}
