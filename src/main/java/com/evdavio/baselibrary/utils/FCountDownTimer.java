/*
 * Wraps Android's CountDownTimer with chained setters for duration, tick interval and a finish
 * delegate; start builds a fresh timer from the current values. Setters affect only the next
 * start, so a running timer keeps its old duration and interval.
 */
package com.evdavio.baselibrary.utils;

import android.os.CountDownTimer;

/**
 * A countdown built step by step; the finish delegate runs when the time is up.
 */
public class FCountDownTimer {
    private long millisInFuture;
    private long countDownInterval = 1000;
    private FinishDelegate finishDelegate;
    private CountDownTimer timer;

    public interface FinishDelegate {
        void onFinish();
    }

    public static FCountDownTimer getCountDownTimer() {
        return new FCountDownTimer();
    }

    public FCountDownTimer setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public FCountDownTimer setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public FCountDownTimer setFinishDelegate(FinishDelegate finishDelegate) {
        this.finishDelegate = finishDelegate;
        return this;
    }

    public void start() {
        // Cancels any earlier timer first, so one object never runs two countdowns at once.
        cancel();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The delegate is read when time is up, so one set after start still runs.
                if (finishDelegate != null) finishDelegate.onFinish();
            }
        }.start();
    }

    public void cancel() {
        // Does nothing before the first start.
        if (timer != null) timer.cancel();
    }
}
