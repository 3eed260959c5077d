// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: draws the pie's slices in the set's colours
// (clockwise from the chart's rotation angle, the highlighted one moved out), then the hole, the
// half-transparent ring around it and the centre text, then the values (or percentages) and
// entry labels on the slices.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mCenterTextPaint;
    protected Paint mEntryLabelsPaint;
    protected final RectF mOval = new RectF();

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setStyle(Paint.Style.FILL);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    public Paint getPaintEntryLabels() { return mEntryLabelsPaint; }

    /** Sweep (degrees) of each slice, already scaled by the animation; null when nothing to draw. */
    protected float[] sliceSweeps(PieDataSet set, float total) {
        if (set == null || !set.isVisible() || total <= 0f) return null;
        float[] sweeps = new float[set.getEntryCount()];
        for (int j = 0; j < sweeps.length; j++) {
            PieEntry e = set.getEntryForIndex(j);
            float value = e == null ? 0f : Math.abs(e.getValue());
            sweeps[j] = value / total * 360f * mAnimator.getPhaseY();
        }
        return sweeps;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float[] sweeps = sliceSweeps(set, data.getYValueSum());
        if (sweeps == null) return;
        float r = mChart.getRadius();
        float cx = mChart.getCenterX(), cy = mChart.getCenterY();
        float space = Utils.convertDpToPixel(set.getSliceSpace());
        float spaceAngle = r > 0f && sweeps.length > 1 ? (float) Math.toDegrees(space / r) : 0f;
        float angle = mChart.getRotationAngle();
        for (int j = 0; j < sweeps.length; j++) {
            float sweep = sweeps[j];
            if (sweep > 0f) {
                float shift = j == mChart.getHighlightedIndex() ? Utils.convertDpToPixel(set.getSelectionShift()) : 0f;
                double mid = Math.toRadians(angle + sweep / 2f);
                float dx = (float) Math.cos(mid) * shift, dy = (float) Math.sin(mid) * shift;
                mOval.set(cx - r + dx, cy - r + dy, cx + r + dx, cy + r + dy);
                mRenderPaint.setColor(set.getColor(j));
                float drawn = sweep - spaceAngle;
                if (drawn > 0f) c.drawArc(mOval, angle + spaceAngle / 2f, drawn, true, mRenderPaint);
            }
            angle += sweep;
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        float r = mChart.getRadius();
        float cx = mChart.getCenterX(), cy = mChart.getCenterY();
        if (mChart.isDrawHoleEnabled()) {
            int holeColor = mChart.getHoleColor();
            float ring = mChart.getTransparentCircleRadius();
            if (ring > mChart.getHoleRadius()) {
                // The ring takes the hole colour with the ring alpha; in MPAndroidChart the
                // transparent circle has its own colour, set apart from the hole colour.
                mHolePaint.setColor(holeColor);
                mHolePaint.setAlpha(Math.round(Color.alpha(holeColor) * mChart.getTransparentCircleAlpha() / 255f));
                c.drawCircle(cx, cy, r * ring / 100f, mHolePaint);
            }
            mHolePaint.setColor(holeColor);
            if (mChart.getHoleRadius() > 0f) c.drawCircle(cx, cy, r * mChart.getHoleRadius() / 100f, mHolePaint);
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            mCenterTextPaint.setColor(mChart.getCenterTextColor());
            mCenterTextPaint.setTextSize(Utils.convertDpToPixel(mChart.getCenterTextSize()));
            // Lines break only at newline characters, and toString drops any styling spans on the
            // text; MPAndroidChart lays the centre text out with a StaticLayout, which wraps it to
            // fit the hole and keeps the spans.
            String[] lines = text.toString().split("\n");
            Paint.FontMetrics fm = mCenterTextPaint.getFontMetrics();
            float lineHeight = fm.descent - fm.ascent;
            float top = cy - lineHeight * lines.length / 2f;
            for (int i = 0; i < lines.length; i++) {
                c.drawText(lines[i], cx, top + i * lineHeight - fm.ascent, mCenterTextPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float total = data.getYValueSum();
        float[] sweeps = sliceSweeps(set, total);
        if (sweeps == null) return;
        boolean values = shouldDrawValues(set);
        boolean labels = mChart.isDrawEntryLabelsEnabled();
        if (!values && !labels) return;
        applyValueTextStyle(set);
        float r = mChart.getRadius();
        float at = mChart.isDrawHoleEnabled() ? r * (1f + mChart.getHoleRadius() / 100f) / 2f : r * 0.65f;
        float angle = mChart.getRotationAngle();
        for (int j = 0; j < sweeps.length; j++) {
            PieEntry e = set.getEntryForIndex(j);
            float sweep = sweeps[j];
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (e == null || sweep <= 0f) continue;
            float x = mChart.getCenterX() + (float) Math.cos(mid) * at;
            float y = mChart.getCenterY() + (float) Math.sin(mid) * at;
            String label = labels ? e.getLabel() : null;
            boolean hasLabel = label != null && label.length() > 0;
            if (values) {
                float value = Math.abs(e.getValue());
                // This stub appends " %" to the formatted percentage itself; MPAndroidChart
                // appends nothing here and leaves the sign to the value formatter, such as its
                // PercentFormatter.
                String text = mChart.isUsePercentValuesEnabled()
                        ? set.getValueFormatter().getFormattedValue(value / total * 100f) + " %"
                        : set.getValueFormatter().getFormattedValue(e.getValue());
                Paint.FontMetrics fm = mValuePaint.getFontMetrics();
                float baseline = hasLabel ? y - fm.descent : y - (fm.ascent + fm.descent) / 2f;
                c.drawText(text, x, baseline, mValuePaint);
            }
            if (hasLabel) {
                Paint.FontMetrics fm = mEntryLabelsPaint.getFontMetrics();
                float baseline = values ? y - fm.ascent : y - (fm.ascent + fm.descent) / 2f;
                c.drawText(label, x, baseline, mEntryLabelsPaint);
            }
        }
    }
}
