package com.quarevo.merchant.view.activity.iview;

/**
 * Callbacks for the login verification code and its countdown timer.
 */
public interface IUserLoginView {

    void onVerifyCodeSendSuccess();

    void onTimerTick(long secondsLeft);

    void onTimerFinish();
}
