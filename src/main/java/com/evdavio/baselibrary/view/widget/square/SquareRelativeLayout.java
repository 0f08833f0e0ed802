/*
 * Makes the layout square by measuring with the width spec for both dimensions.
 */
package com.evdavio.baselibrary.view.widget.square;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout as tall as it is wide, for square grid cells.
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        this(context, null);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the height follow the width's size and
        // mode; the height spec that was given is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
