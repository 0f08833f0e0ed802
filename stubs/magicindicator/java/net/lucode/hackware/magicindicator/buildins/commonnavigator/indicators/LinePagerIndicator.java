// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator): a rounded line along the bottom under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * The line spans the whole title by default, the title's text in MODE_WRAP_CONTENT, or
 * lineWidth centred under the title in MODE_EXACTLY.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode;
    /**
     * Six raw pixels here, whereas the library starts at 3dp scaled for the screen density.
     */
    private float lineHeight = 6;
    /**
     * Starts at 0, so MODE_EXACTLY draws nothing until it is set; the library starts at 10dp.
     */
    private float lineWidth;
    private float roundRadius;
    private View title;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** The first colour is used. */
    public void setColors(int... colors) {
        if (colors.length > 0) paint.setColor(colors[0]);
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public void onTitleSelected(View titleView) {
        // The line jumps straight to the new title; the library slides it during page scrolls.
        title = titleView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (title == null) return;
        float center = (title.getLeft() + title.getRight()) / 2f;
        float width = title.getWidth();
        if (mode == MODE_EXACTLY) {
            width = lineWidth;
        } else if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            width = text.getPaint().measureText(String.valueOf(text.getText())) * text.getScaleX();
        }
        line.set(center - width / 2, getHeight() - lineHeight, center + width / 2, getHeight());
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
