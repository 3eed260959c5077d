// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: the View all charts share. It holds the data,
// the description, the legend, the animator, the view port and the data renderer, and draws a
// "no data" text until data is set. Subclasses lay out the content and draw it with the
// renderer in drawChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected DataRenderer mRenderer;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected String mNoDataText = "No chart data available.";
    /** Extra offsets around the content, in dp. */
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        setupPaints();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPaints();
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPaints();
    }

    private void setupPaints() {
        // The no-data text is grey in this stub. The library's default no-data text colour is a
        // yellow-orange.
        mInfoPaint.setColor(Color.rgb(150, 150, 150));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public T getData() { return mData; }

    /** Sets the data to show and redraws. */
    public void setData(T data) {
        mData = data;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    /** Call after changing the data's entries in place. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() { return mDescription; }

    /**
     * Copies only the enabled state, text, colour, size and typeface into the chart's own
     * Description, and a null argument is ignored. The library keeps the passed object itself, so
     * in this stub later changes to that object, and its offsets and position, never reach the
     * chart.
     */
    public void setDescription(Description description) {
        if (description == null) return;
        mDescription.setEnabled(description.isEnabled());
        mDescription.setText(description.getText());
        mDescription.setTextColor(description.getTextColor());
        mDescription.setTextSize(description.getTextSize());
        mDescription.setTypeface(description.getTypeface());
    }

    public Legend getLegend() { return mLegend; }

    public ChartAnimator getAnimator() { return mAnimator; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public DataRenderer getRenderer() { return mRenderer; }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) mRenderer = renderer;
        invalidate();
    }

    public boolean isTouchEnabled() { return mTouchEnabled; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public boolean isHighlightPerTapEnabled() { return mHighlightPerTapEnabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }

    public String getNoDataText() { return mNoDataText; }

    /**
     * A null text is stored as the empty string, which hides the no-data text. The library stores
     * the argument as given.
     */
    public void setNoDataText(String text) { mNoDataText = text == null ? "" : text; }

    /** Extra room around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
        invalidate();
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
        invalidate();
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // In this stub, data with no entries also gets the no-data text and nothing else. The
        // library draws that text only when the data itself is null.
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText.length() > 0) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        if (!mViewPortHandler.hasChartDimens()) return;
        mData.calcMinMax();
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        collectLegendEntries(colors, labels);
        mLegend.setEntries(colors, labels);
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    /** Lays out the content (view port) and draws it. */
    protected abstract void drawChart(Canvas canvas);

    /** The legend's entries: the colour and label of each data set that has a label. */
    protected void collectLegendEntries(List<Integer> colors, List<String> labels) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (!set.isVisible() || label == null || label.length() == 0) continue;
            colors.add(set.getColor());
            labels.add(label);
        }
    }

    /** Pixels the legend takes at the bottom. */
    protected float legendHeight() {
        return mLegend.getNeededHeight(mLegendPaint);
    }

    protected void drawLegend(Canvas canvas) {
        if (legendHeight() == 0f) return;
        mLegend.applyTextStyle(mLegendPaint);
        mLegend.draw(canvas, mLegendPaint, Utils.convertDpToPixel(mExtraLeft), getHeight());
    }

    protected void drawDescription(Canvas canvas) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text.length() == 0) return;
        mDescription.applyTextStyle(mDescPaint);
        float x = getWidth() - Utils.convertDpToPixel(mDescription.getXOffset()) - Utils.convertDpToPixel(mExtraRight);
        float y = getHeight() - Utils.convertDpToPixel(mDescription.getYOffset()) - legendHeight()
                - mDescPaint.getFontMetrics().descent;
        canvas.drawText(text, x, y, mDescPaint);
    }
}
