// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: draws each line set as straight segments
// through its entries (in x order as given, y scaled by the animator's y phase, the first x
// phase of them), with circles on the points and the values above them.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    protected final Path mPath = new Path();
    private final float[] mPoint = new float[2];

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected int visibleCount(ILineDataSet set) {
        return Math.max(1, Math.round(set.getEntryCount() * mAnimator.getPhaseX()));
    }

    /**
     * Always joins the points with straight segments and never fills below the line, whatever the
     * set asks for; MPAndroidChart also draws cubic, horizontal-bezier and stepped lines and can
     * fill the area under the line.
     */
    protected void drawDataSet(Canvas c, ILineDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        int count = visibleCount(set);
        mPath.reset();
        boolean started = false;
        for (int j = 0; j < count; j++) {
            Entry e = set.getEntryForIndex(j);
            if (e == null) continue;
            toPixel(trans, e);
            if (!started) mPath.moveTo(mPoint[0], mPoint[1]);
            else mPath.lineTo(mPoint[0], mPoint[1]);
            started = true;
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        mRenderPaint.setStrokeJoin(Paint.Join.ROUND);
        mRenderPaint.setColor(set.getColor());
        c.drawPath(mPath, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
        if (!set.isDrawCirclesEnabled()) return;
        mRenderPaint.setColor(set.getCircleColor());
        float radius = Utils.convertDpToPixel(set.getCircleRadius());
        for (int j = 0; j < count; j++) {
            Entry e = set.getEntryForIndex(j);
            if (e == null) continue;
            toPixel(trans, e);
            // Circles are drawn solid in the circle colour; MPAndroidChart by default also draws a
            // hole inside each circle in the set's circle hole colour.
            c.drawCircle(mPoint[0], mPoint[1], radius, mRenderPaint);
        }
    }

    private void toPixel(Transformer trans, Entry e) {
        mPoint[0] = e.getX();
        mPoint[1] = e.getY() * mAnimator.getPhaseY();
        trans.pointValuesToPixel(mPoint);
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!shouldDrawValues(set)) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float lift = (set.isDrawCirclesEnabled() ? Utils.convertDpToPixel(set.getCircleRadius()) : 0f)
                    + Utils.convertDpToPixel(4f);
            int count = visibleCount(set);
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                if (e == null) continue;
                toPixel(trans, e);
                if (mPoint[0] < mViewPortHandler.contentLeft() || mPoint[0] > mViewPortHandler.contentRight()) continue;
                c.drawText(set.getValueFormatter().getFormattedValue(e.getY()), mPoint[0],
                        mPoint[1] - lift - mValuePaint.getFontMetrics().descent, mValuePaint);
            }
        }
    }
}
