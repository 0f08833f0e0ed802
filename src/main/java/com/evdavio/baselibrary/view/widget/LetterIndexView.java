/*
 * Draws the letters A to Z in grey at 11dp, centred across the width, one per equal slice of the
 * height; it only draws and handles no touches.
 */
package com.evdavio.baselibrary.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evdavio.baselibrary.utils.DisplayUtils;

/**
 * Vertical strip of the index letters A to Z, spread evenly over the view's height.
 */
public class LetterIndexView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(DisplayUtils.dp2px(11));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 520px-tall view gives 20px cells, with letter i in cell i.
        float cell = getHeight() / 26f;
        for (int i = 0; i < 26; i++) {
            // Baseline is the cell top plus (cell - ascent - descent) / 2; ascent is negative, so
            // this centres the glyph box vertically in the cell.
            canvas.drawText(String.valueOf((char) ('A' + i)), getWidth() / 2f,
                    cell * i + (cell - paint.ascent() - paint.descent()) / 2, paint);
        }
    }
}
