package com.evdavio.baselibrary.view.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

/**
 * BaseDialog that sits at the bottom of the screen, full width unless widthScale says otherwise.
 */
public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {

    public BottomBaseDialog(Context context) {
        super(context);
    }

    @Override
    void onWindowReady(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }
}
