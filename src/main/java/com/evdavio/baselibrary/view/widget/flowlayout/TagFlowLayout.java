/*
 * Rebuilds its children from a TagAdapter in one pass: setAdapter removes every view, then adds
 * one view per item in adapter order.
 */
package com.evdavio.baselibrary.view.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlowLayout filled from a TagAdapter. Setting an adapter replaces all tags.
 */
public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(view(adapter, i));
        }
    }

    /**
     * The generic helper binds the item type to the adapter's own T, which a call through
     * TagAdapter<?> cannot do.
     */
    private <T> View view(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }
}
