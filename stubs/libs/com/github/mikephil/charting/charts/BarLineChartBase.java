// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: a chart with an x axis and a left and right y
// axis. Each drawing computes the axes' ranges (from the data, or as set) and labels, leaves
// room for the labels, the legend and the extra offsets, then draws the grid background,
// borders, grid lines, the data (clipped to the content), axis lines, values and labels.
// Drag, scale and pinch-zoom are settings only: the chart always shows the whole range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    /**
     * MPAndroidChart's minimum offset defaults to 15 dp and can be changed with setMinOffset. Here
     * it is fixed at 10 dp.
     */
    private static final float MIN_OFFSET_DP = 10f;

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mGridPath = new Path();

    public BarLineChartBase(Context context) {
        super(context);
        setupPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPaints();
    }

    private void setupPaints() {
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }

    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }

    public boolean isDrawBordersEnabled() { return mDrawBorders; }

    public void setBorderColor(int color) { mBorderPaint.setColor(color); }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() { return mScaleXEnabled; }

    public boolean isScaleYEnabled() { return mScaleYEnabled; }

    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }

    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }

    public float getXChartMin() { return mXAxis.mAxisMinimum; }

    public float getXChartMax() { return mXAxis.mAxisMaximum; }

    public float getYChartMin() { return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum); }

    public float getYChartMax() { return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum); }

    /** The data's x range {min, max} the x axis should span. */
    protected float[] getDataXRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    /** The data's y range {min, max} for an axis; sets on the other axis stand in when it has none. */
    protected float[] getDataYRange(YAxis.AxisDependency axis) {
        float min = mData.getYMin(axis), max = mData.getYMax(axis);
        if (Float.isNaN(min)) {
            min = mData.getYMin();
            max = mData.getYMax();
        }
        return new float[]{min, max};
    }

    protected void computeAxes() {
        float[] x = getDataXRange();
        mXAxis.calculate(x[0], x[1]);
        float[] left = getDataYRange(YAxis.AxisDependency.LEFT);
        mAxisLeft.calculate(left[0], left[1]);
        float[] right = getDataYRange(YAxis.AxisDependency.RIGHT);
        mAxisRight.calculate(right[0], right[1]);
        mXAxis.computeEntries();
        mAxisLeft.computeEntries();
        mAxisRight.computeEntries();
    }

    private boolean labelsShown(com.github.mikephil.charting.components.AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled() && axis.mEntryCount > 0;
    }

    /** Widest label of a y axis, in pixels. */
    private float maxLabelWidth(YAxis axis) {
        axis.applyTextStyle(mAxisLabelPaint);
        float width = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            width = Math.max(width, mAxisLabelPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width;
    }

    protected void computeOffsets() {
        float min = Utils.convertDpToPixel(MIN_OFFSET_DP);
        float left = 0f, right = 0f, top = 0f, bottom = 0f;
        if (labelsShown(mAxisLeft) && mAxisLeft.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left = maxLabelWidth(mAxisLeft) + Utils.convertDpToPixel(mAxisLeft.getXOffset());
        }
        if (labelsShown(mAxisRight) && mAxisRight.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right = maxLabelWidth(mAxisRight) + Utils.convertDpToPixel(mAxisRight.getXOffset());
        }
        if (labelsShown(mXAxis)) {
            mXAxis.applyTextStyle(mAxisLabelPaint);
            float height = Utils.textHeight(mAxisLabelPaint) + Utils.convertDpToPixel(mXAxis.getYOffset());
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) bottom = height;
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) top = height;
        }
        mViewPortHandler.restrainViewPort(
                Math.max(min, left) + Utils.convertDpToPixel(mExtraLeft),
                Math.max(min, top) + Utils.convertDpToPixel(mExtraTop),
                Math.max(min, right) + Utils.convertDpToPixel(mExtraRight),
                Math.max(min, bottom) + Utils.convertDpToPixel(mExtraBottom) + legendHeight());
        mLeftAxisTransformer.prepare(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mRightAxisTransformer.prepare(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeAxes();
        computeOffsets();
        float l = mViewPortHandler.contentLeft(), t = mViewPortHandler.contentTop();
        float r = mViewPortHandler.contentRight(), b = mViewPortHandler.contentBottom();
        if (mDrawGridBackground) canvas.drawRect(l, t, r, b, mGridBackgroundPaint);
        drawGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(l, t, r, b);
        mRenderer.drawData(canvas);
        canvas.restoreToCount(save);
        // MPAndroidChart draws the border together with the grid background, before the grid lines
        // and the data. Here it comes after the data, so it is painted over bars that reach the
        // content's edge.
        if (mDrawBorders) canvas.drawRect(l, t, r, b, mBorderPaint);
        drawAxisLines(canvas);
        mRenderer.drawValues(canvas);
        mRenderer.drawExtras(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, mAxisLeft);
        drawYLabels(canvas, mAxisRight);
    }

    private void setupGridPaint(com.github.mikephil.charting.components.AxisBase axis) {
        mLinePaint.setColor(axis.getGridColor());
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(axis.getGridLineWidth()));
        mLinePaint.setPathEffect(axis.getGridDashPathEffect());
    }

    protected void drawGridLines(Canvas canvas) {
        float l = mViewPortHandler.contentLeft(), t = mViewPortHandler.contentTop();
        float r = mViewPortHandler.contentRight(), b = mViewPortHandler.contentBottom();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            setupGridPaint(mXAxis);
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float x = mLeftAxisTransformer.getPixelX(mXAxis.mEntries[i]);
                if (x < l - 0.5f || x > r + 0.5f) continue;
                mGridPath.reset();
                mGridPath.moveTo(x, b);
                mGridPath.lineTo(x, t);
                canvas.drawPath(mGridPath, mLinePaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            setupGridPaint(axis);
            Transformer trans = getTransformer(axis.getAxisDependency());
            for (int i = 0; i < axis.mEntryCount; i++) {
                float y = trans.getPixelY(axis.mEntries[i]);
                if (y < t - 0.5f || y > b + 0.5f) continue;
                mGridPath.reset();
                mGridPath.moveTo(l, y);
                mGridPath.lineTo(r, y);
                canvas.drawPath(mGridPath, mLinePaint);
            }
        }
        mLinePaint.setPathEffect(null);
    }

    protected void drawAxisLines(Canvas canvas) {
        float l = mViewPortHandler.contentLeft(), t = mViewPortHandler.contentTop();
        float r = mViewPortHandler.contentRight(), b = mViewPortHandler.contentBottom();
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(mXAxis.getAxisLineWidth()));
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE
                    || pos == XAxis.XAxisPosition.BOTH_SIDED;
            boolean bottom = pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE;
            if (top) canvas.drawLine(l, t, r, t, mLinePaint);
            if (bottom) canvas.drawLine(l, b, r, b, mLinePaint);
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) continue;
            mLinePaint.setColor(axis.getAxisLineColor());
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(axis.getAxisLineWidth()));
            float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? l : r;
            canvas.drawLine(x, t, x, b, mLinePaint);
        }
    }

    protected void drawXLabels(Canvas canvas) {
        if (!labelsShown(mXAxis)) return;
        mXAxis.applyTextStyle(mAxisLabelPaint);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float offset = Utils.convertDpToPixel(mXAxis.getYOffset());
        float t = mViewPortHandler.contentTop(), b = mViewPortHandler.contentBottom();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float l = mViewPortHandler.contentLeft() - 0.5f, r = mViewPortHandler.contentRight() + 0.5f;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = mLeftAxisTransformer.getPixelX(mXAxis.mCenteredEntries[i]);
            if (x < l || x > r) continue;
            String label = mXAxis.getFormattedLabel(i);
            if (label.length() == 0) continue;
            switch (pos) {
                case TOP:
                    canvas.drawText(label, x, t - offset - fm.descent, mAxisLabelPaint);
                    break;
                case TOP_INSIDE:
                    canvas.drawText(label, x, t + offset - fm.ascent, mAxisLabelPaint);
                    break;
                case BOTTOM:
                    canvas.drawText(label, x, b + offset - fm.ascent, mAxisLabelPaint);
                    break;
                case BOTTOM_INSIDE:
                    canvas.drawText(label, x, b - offset - fm.descent, mAxisLabelPaint);
                    break;
                default:
                    canvas.drawText(label, x, t - offset - fm.descent, mAxisLabelPaint);
                    canvas.drawText(label, x, b + offset - fm.ascent, mAxisLabelPaint);
            }
        }
    }

    protected void drawYLabels(Canvas canvas, YAxis axis) {
        if (!labelsShown(axis)) return;
        axis.applyTextStyle(mAxisLabelPaint);
        boolean leftSide = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = axis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float offset = Utils.convertDpToPixel(axis.getXOffset());
        float x;
        if (leftSide) {
            x = outside ? mViewPortHandler.contentLeft() - offset : mViewPortHandler.contentLeft() + offset;
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        } else {
            x = outside ? mViewPortHandler.contentRight() + offset : mViewPortHandler.contentRight() - offset;
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        }
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        Transformer trans = getTransformer(axis.getAxisDependency());
        float t = mViewPortHandler.contentTop() - 0.5f, b = mViewPortHandler.contentBottom() + 0.5f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = trans.getPixelY(axis.mEntries[i]);
            if (y < t || y > b) continue;
            // outside: centred on the grid line; inside: just above it
            float baseline = outside ? y - (fm.ascent + fm.descent) / 2f : y - Utils.convertDpToPixel(2f) - fm.descent;
            canvas.drawText(axis.getFormattedLabel(i), x, baseline, mAxisLabelPaint);
        }
    }
}
