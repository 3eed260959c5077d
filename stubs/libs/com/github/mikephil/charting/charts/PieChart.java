// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: a pie (or, with the hole, a ring) chart of one
// PieDataSet, the slices in the set's colours. With touch enabled, dragging turns the pie (when
// rotation is enabled) and a tap on a slice highlights it, moving it out (when highlight per tap
// is enabled, and the data's highlighting too); a second tap clears it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private int mTransparentCircleAlpha = 100;
    private int mHoleColor = Color.WHITE;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private boolean mDrawEntryLabels = true;
    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;
    private int mHighlightedIndex = -1;

    private float mCenterX, mCenterY, mRadius;
    private float mTouchStartX, mTouchStartY, mTouchStartAngle;
    private boolean mTouchMoved;

    public PieChart(Context context) {
        super(context);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** Values are shown as percentages of the total. */
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }

    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }

    public boolean isDrawHoleEnabled() { return mDrawHole; }

    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }

    /** Hole radius in percent of the pie's radius. */
    public float getHoleRadius() { return mHoleRadius; }

    public void setHoleRadius(float percent) { mHoleRadius = percent; }

    /** Radius, in percent of the pie's, of the half-transparent ring drawn around the hole (none if not above the hole's). */
    public float getTransparentCircleRadius() { return mTransparentCircleRadius; }

    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }

    public int getTransparentCircleAlpha() { return mTransparentCircleAlpha; }

    public void setTransparentCircleAlpha(int alpha) { mTransparentCircleAlpha = Math.max(0, Math.min(255, alpha)); }

    public int getHoleColor() { return mHoleColor; }

    public void setHoleColor(int color) { mHoleColor = color; }

    public boolean isDrawCenterTextEnabled() { return mDrawCenterText; }

    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }

    public CharSequence getCenterText() { return mCenterText; }

    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }

    public int getCenterTextColor() { return mCenterTextColor; }

    public void setCenterTextColor(int color) { mCenterTextColor = color; }

    /** In dp. */
    public float getCenterTextSize() { return mCenterTextSize; }

    public void setCenterTextSize(float size) { mCenterTextSize = size; }

    public boolean isDrawEntryLabelsEnabled() { return mDrawEntryLabels; }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    public boolean isRotationEnabled() { return mRotationEnabled; }

    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock (270 = 12 o'clock). */
    public float getRotationAngle() { return mRotationAngle; }

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    /** Index of the highlighted slice, or -1. */
    public int getHighlightedIndex() { return mHighlightedIndex; }

    /**
     * Takes a slice index, and -1 clears the highlight. The library has no such one-argument form:
     * it highlights through Highlight objects, or through an x value together with a data set
     * index.
     */
    public void highlightValue(int index) {
        mHighlightedIndex = index;
        invalidate();
    }

    public float getCenterX() { return mCenterX; }

    public float getCenterY() { return mCenterY; }

    /** The pie's radius in pixels, as last laid out. */
    public float getRadius() { return mRadius; }

    @Override
    public void setData(PieData data) {
        // A highlight left from the previous data could point at a slice that no longer exists, so
        // it is cleared before the new data is set.
        mHighlightedIndex = -1;
        super.setData(data);
    }

    @Override
    protected void collectLegendEntries(List<Integer> colors, List<String> labels) {
        PieDataSet set = mData.getDataSet();
        if (set == null || !set.isVisible()) return;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            String label = e == null ? null : e.getLabel();
            if (label == null || label.length() == 0) continue;
            colors.add(set.getColor(i));
            labels.add(label);
        }
    }

    private float selectionShift() {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        return mHighlightPerTapEnabled && set != null ? Utils.convertDpToPixel(set.getSelectionShift()) : 0f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float min = Utils.convertDpToPixel(5f);
        mViewPortHandler.restrainViewPort(
                min + Utils.convertDpToPixel(mExtraLeft),
                min + Utils.convertDpToPixel(mExtraTop),
                min + Utils.convertDpToPixel(mExtraRight),
                min + Utils.convertDpToPixel(mExtraBottom) + legendHeight());
        mCenterX = mViewPortHandler.getContentRect().centerX();
        mCenterY = mViewPortHandler.getContentRect().centerY();
        float size = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
        mRadius = Math.max(0f, size / 2f - selectionShift());
        mRenderer.drawData(canvas);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
    }

    /** Angle in degrees (clockwise from 3 o'clock, 0..360) of a point seen from the centre. */
    private float angleOf(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX));
        return (float) ((angle + 360.0) % 360.0);
    }

    /** Index of the slice under a point, or -1. */
    private int sliceAt(float x, float y) {
        if (mData == null || mData.getDataSet() == null) return -1;
        float distance = (float) Math.hypot(x - mCenterX, y - mCenterY);
        float inner = mDrawHole ? mRadius * mHoleRadius / 100f : 0f;
        if (distance > mRadius + selectionShift() || distance < inner) return -1;
        float total = mData.getYValueSum();
        if (total <= 0f) return -1;
        float angle = ((angleOf(x, y) - mRotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = mData.getDataSet();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e == null ? 0f : Math.abs(e.getValue()) / total * 360f * mAnimator.getPhaseY();
            if (angle >= start && angle < start + sweep) return i;
            start += sweep;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mRadius <= 0f) return super.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (Math.hypot(x - mCenterX, y - mCenterY) > mRadius + selectionShift()) return false;
                mTouchStartX = x;
                mTouchStartY = y;
                mTouchStartAngle = angleOf(x, y) - mRotationAngle;
                mTouchMoved = false;
                ViewParent parent = getParent();
                if (parent != null && mRotationEnabled) parent.requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mTouchMoved && Math.hypot(x - mTouchStartX, y - mTouchStartY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mTouchMoved = true;
                }
                // The pie turns only while the finger is down and stops on release. The library's
                // pie, by default, keeps turning after a fling and slows down through its drag
                // deceleration.
                if (mTouchMoved && mRotationEnabled) setRotationAngle(angleOf(x, y) - mTouchStartAngle);
                return true;
            case MotionEvent.ACTION_UP:
                if (!mTouchMoved) {
                    if (mHighlightPerTapEnabled && mData.isHighlightEnabled()) {
                        int index = sliceAt(x, y);
                        highlightValue(index == mHighlightedIndex ? -1 : index);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
