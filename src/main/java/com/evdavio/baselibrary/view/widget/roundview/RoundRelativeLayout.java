/*
 * Rounds the layout's corners with an outline provider and clipToOutline, so children are clipped
 * to the rounded shape as well.
 */
package com.evdavio.baselibrary.view.widget.roundview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.evdavio.baselibrary.utils.DisplayUtils;

/**
 * RelativeLayout whose content is clipped to corners rounded by 8dp.
 */
public class RoundRelativeLayout extends RelativeLayout {

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is converted to pixels once, at construction, and captured by the provider;
        // the rectangle comes from the current size on each request.
        float radius = DisplayUtils.dp2px(8);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
