package com.evdavio.baselibrary.utils;

import android.content.res.Resources;

/**
 * Unit conversion for sizes given in dp.
 */
public class DisplayUtils {
    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
