package com.evdavio.baselibrary.view.widget.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Vertical wheel that shows a list of items and keeps one of them selected. An empty list shows
 * one blank row and reports position 0.
 */
public class WheelPicker extends NumberPicker {

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /**
     * Items are shown by their toString. The selection is kept if it is still in range, else it
     * moves to the last item.
     */
    public void setData(List<?> data) {
        String[] values = new String[data == null || data.isEmpty() ? 1 : data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = data == null || data.isEmpty() ? "" : String.valueOf(data.get(i));
        }
        // The old labels must go before the range shrinks, or NumberPicker rejects them.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(false);
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    /**
     * A position past either end is clamped to it. The animated flag is accepted for callers;
     * the wheel always jumps.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        setValue(Math.max(getMinValue(), Math.min(position, getMaxValue())));
    }
}
