// Stand-in for FlycoRoundView (com.flyco.roundview): the delegate that paints a round view's background and stroke.
package com.flyco.roundview;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();

    public RoundViewDelegate(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            drawable.setColor(((GradientDrawable) background).getColor());
        }
        // The corner radius is fixed at 4dp here and layout attributes are not read, whereas
        // FlycoRoundView takes radius and colours from them.
        drawable.setCornerRadius(4 * view.getResources().getDisplayMetrics().density);
        view.setBackground(drawable);
    }

    public void setBackgroundColor(int color) {
        drawable.setColor(color);
        view.invalidate();
    }

    public void setStrokeColor(int color) {
        drawable.setStroke(Math.round(view.getResources().getDisplayMetrics().density), color);
        view.invalidate();
    }
}
