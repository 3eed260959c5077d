// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: one row under the chart with a coloured
// square and the label of each data set (for a pie, of each slice) that has a label.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {
    private final List<Integer> mColors = new ArrayList<>();
    private final List<String> mLabels = new ArrayList<>();
    private float mFormSize = 8f;

    public Legend() {
        mTextSize = 10f;
    }

    public float getFormSize() { return mFormSize; }

    public void setFormSize(float dp) { mFormSize = dp; }

    /** Replaces the entries; called by the chart from its data before each drawing. */
    public void setEntries(List<Integer> colors, List<String> labels) {
        mColors.clear();
        mLabels.clear();
        mColors.addAll(colors);
        mLabels.addAll(labels);
    }

    public List<String> getLabels() { return mLabels; }

    public List<Integer> getColors() { return mColors; }

    /** Height in pixels the legend takes at the bottom of the chart (0 when not shown). */
    public float getNeededHeight(Paint paint) {
        if (!mEnabled || mLabels.isEmpty()) return 0f;
        applyTextStyle(paint);
        return Math.max(Utils.textHeight(paint), Utils.convertDpToPixel(mFormSize))
                + 2 * Utils.convertDpToPixel(mYOffset);
    }

    /** Draws the row along the bottom edge of a chart of the given height. */
    public void draw(Canvas c, Paint paint, float left, float chartHeight) {
        float height = getNeededHeight(paint);
        if (height == 0f) return;
        float form = Utils.convertDpToPixel(mFormSize);
        float gap = Utils.convertDpToPixel(6f);
        float centerY = chartHeight - height / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = centerY - (fm.ascent + fm.descent) / 2f;
        float x = left + Utils.convertDpToPixel(mXOffset);
        int textColor = paint.getColor();
        for (int i = 0; i < mLabels.size(); i++) {
            paint.setColor(mColors.get(i));
            paint.setStyle(Paint.Style.FILL);
            c.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, paint);
            x += form + gap / 2f;
            paint.setColor(textColor);
            c.drawText(mLabels.get(i), x, baseline, paint);
            x += paint.measureText(mLabels.get(i)) + gap * 2f;
        }
    }
}
