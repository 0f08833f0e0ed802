/*
 * Draws separators for a vertical list. getItemOffsets reserves space above and below each row,
 * and onDraw paints bands into exactly that space by calling getItemOffsets again for each visible
 * child. Settings are read from the Builder on every pass, except the colour, which is copied into
 * the Paint at construction.
 */
package com.evdavio.baselibrary.view.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the rows of a vertical list: a band of the given colour and thickness under
 * each row but the last. Lines above the first and below the last row are optional.
 * Mode 0 draws the band across the list's width, mode 1 across the width of the row above it.
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private final Builder builder;
    private final Paint paint = new Paint();

    private RecyclerViewDecoration(Builder builder) {
        this.builder = builder;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The item count comes from the state, so the last row is found by its position even when
        // it is not on screen.
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) return;
        // A top band is reserved only for position 0, and only when firstLineVisible is set.
        outRect.top = position == 0 && builder.firstLineVisible ? builder.thickness : 0;
        // Every row but the last gets a bottom band, and lastLineVisible adds one under the last
        // row too. Example: with 3 items and thickness 2, rows 0 and 1 get bottom 2, and row 2
        // gets 0 unless lastLineVisible is set.
        outRect.bottom = position < count - 1 || builder.lastLineVisible ? builder.thickness : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Offsets are computed again for each child rather than stored, so the painted bands
            // match the reserved space.
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            // Mode 1 limits the band to the row's own left and right edges; any other value spans
            // the list between its paddings.
            int left = builder.mode == 1 ? child.getLeft() : parent.getPaddingLeft();
            int right = builder.mode == 1 ? child.getRight() : parent.getWidth() - parent.getPaddingRight();
            // Adding the translation makes the bands follow rows while they are being animated.
            int top = child.getTop() + Math.round(child.getTranslationY());
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            if (offsets.top > 0) c.drawRect(left, top - offsets.top, right, top, paint);
            if (offsets.bottom > 0) c.drawRect(left, bottom, right, bottom + offsets.bottom, paint);
        }
    }

    public static class Builder {
        private int mode;
        private int color;
        /**
         * Thickness defaults to 1 px. Color defaults to 0, which as an ARGB value is fully
         * transparent.
         */
        private int thickness = 1;
        private boolean firstLineVisible;
        private boolean lastLineVisible;

        public Builder(Context context) {
        }

        public Builder mode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            this.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            this.lastLineVisible = visible;
            return this;
        }

        public RecyclerViewDecoration create() {
            return new RecyclerViewDecoration(this);
        }
    }
}
