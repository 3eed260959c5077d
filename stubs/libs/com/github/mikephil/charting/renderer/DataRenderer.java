// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: draws a chart's data (and the values on it)
// in the content rectangle; a chart's renderer can be replaced with a subclass.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    /** Paint for the data (bars, slices, lines), filled. */
    protected Paint mRenderPaint;
    /** Paint for the value texts, centred. */
    protected Paint mValuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public ChartAnimator getAnimator() { return mAnimator; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public Paint getPaintRender() { return mRenderPaint; }

    public Paint getPaintValues() { return mValuePaint; }

    /** Draws the data; the canvas is clipped to the content rectangle. */
    public abstract void drawData(Canvas c);

    /** Draws the value texts, over the data. */
    public abstract void drawValues(Canvas c);

    /** Draws what comes on top of data and values (nothing by default). */
    public void drawExtras(Canvas c) {}

    /** Whether the set's values are shown: drawn, and with a text size above 0. */
    protected boolean shouldDrawValues(IDataSet<?> set) {
        return set.isVisible() && set.isDrawValuesEnabled() && set.getValueTextSize() > 0f
                && set.getEntryCount() > 0;
    }

    /** Sets the value paint up for a set. */
    protected void applyValueTextStyle(IDataSet<?> set) {
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
    }
}
