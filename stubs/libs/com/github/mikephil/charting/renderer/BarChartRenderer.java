// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: draws each bar set, a filled rectangle per
// entry in the set's colours, from 0 to the entry's y (scaled by the animator's y phase), with
// an optional shadow and the value above the bar. Subclasses change the bar's look by
// overriding drawBar (e.g. rounded corners) or a whole set's drawing with drawDataSet.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected Paint mShadowPaint;
    protected final RectF mBarRect = new RectF();
    protected final RectF mShadowRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set, i);
        }
    }

    /** Draws all bars of one set. */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidth = mChart.getBarData().getBarWidth();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            if (e == null) continue;
            if (mChart.isDrawBarShadowEnabled()) {
                mShadowRect.set(e.getX() - barWidth / 2f, 0f, e.getX() + barWidth / 2f, 0f);
                trans.rectValueToPixel(mShadowRect);
                mShadowRect.top = mViewPortHandler.contentTop();
                mShadowRect.bottom = mViewPortHandler.contentBottom();
                mShadowPaint.setColor(dataSet.getBarShadowColor());
                c.drawRect(mShadowRect, mShadowPaint);
            }
            if (!getBarBounds(trans, e, barWidth, mBarRect)) continue;
            mRenderPaint.setColor(dataSet.getColor(j));
            drawBar(c, mBarRect, mRenderPaint);
        }
    }

    /**
     * Puts the pixel rectangle of the entry's bar into {@code out}; false if it lies wholly
     * outside the content rectangle horizontally.
     */
    protected boolean getBarBounds(Transformer trans, BarEntry e, float barWidth, RectF out) {
        float y = e.getY() * mAnimator.getPhaseY();
        out.set(e.getX() - barWidth / 2f, Math.max(y, 0f), e.getX() + barWidth / 2f, Math.min(y, 0f));
        trans.rectValueToPixel(out);
        return out.right >= mViewPortHandler.contentLeft() && out.left <= mViewPortHandler.contentRight();
    }

    /** Draws one bar; override to change its shape. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        float gap = Utils.convertDpToPixel(4.5f);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!shouldDrawValues(set)) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            Paint.FontMetrics fm = mValuePaint.getFontMetrics();
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (e == null || !getBarBounds(trans, e, data.getBarWidth(), mBarRect)) continue;
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                boolean above = mChart.isDrawValueAboveBarEnabled();
                float y;
                if (e.getY() >= 0f) {
                    y = above ? mBarRect.top - gap - fm.descent : mBarRect.top + gap - fm.ascent;
                } else {
                    y = above ? mBarRect.bottom + gap - fm.ascent : mBarRect.bottom - gap - fm.descent;
                }
                c.drawText(text, mBarRect.centerX(), y, mValuePaint);
            }
        }
    }
}
