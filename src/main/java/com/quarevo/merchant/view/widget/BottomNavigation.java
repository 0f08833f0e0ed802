package com.quarevo.merchant.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bottom tab bar: each child is one tab. A tap asks the listener, and the tab shows as checked
 * when the listener returns true.
 */
public class BottomNavigation extends LinearLayout {
    private OnBottomNavigationClickListener listener;

    public interface OnBottomNavigationClickListener {
        boolean onClick(int index);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            int index = i;
            getChildAt(i).setOnClickListener(v -> {
                if (listener != null && listener.onClick(index)) {
                    setChecked(index);
                }
            });
        }
    }

    public void setOnBottomNavigationClickListener(OnBottomNavigationClickListener listener) {
        this.listener = listener;
    }

    public void setChecked(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
