// Stand-in for willy RatingBar's ScaleRatingBar (com.willy.ratingbar): a row of five stars showing a score, for display only.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * It has no touch handling, so the score changes only through setRating, whereas the library lets
 * a user rate by touch unless it is an indicator.
 */
public class ScaleRatingBar extends View {
    private static final int STARS = 5;
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * XML attributes are ignored here; the library reads star count, step size and drawables from
     * them.
     */
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        empty.setColor(Color.parseColor("#DDDDDD"));
        filled.setColor(Color.parseColor("#FFB400"));
    }

    /** Clamped to 0..5; a fraction fills that part of the next star. */
    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS * 5 / 4, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STARS;
        float r = Math.min(cell * 0.8f, getHeight()) / 2;
        for (int i = 0; i < STARS; i++) {
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            star.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float radius = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (radius * Math.cos(angle)), y = cy + (float) (radius * Math.sin(angle));
                if (p == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
            canvas.drawPath(star, empty);
            float part = Math.max(0, Math.min(1, rating - i));
            if (part > 0) {
                canvas.save();
                canvas.clipRect(cx - r, 0, cx - r + 2 * r * part, getHeight());
                canvas.drawPath(star, filled);
                canvas.restore();
            }
        }
    }
}
