package com.evdavio.baselibrary.utils;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/**
 * Status bar appearance.
 */
public class StatusBarUtils {
    /**
     * Dark icons suit a light status bar; false gives light icons for a dark one.
     */
    public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(dark);
    }
}
