// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: a line through its entries, with optional
// circles on them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float mLineWidth = 2f;
    private boolean mDrawCircles = true;
    private float mCircleRadius = 4f;
    private Integer mCircleColor = null;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    @Override public float getLineWidth() { return mLineWidth; }

    public void setLineWidth(float dp) { mLineWidth = Math.max(0.2f, Math.min(10f, dp)); }

    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }

    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }

    @Override public float getCircleRadius() { return mCircleRadius; }

    public void setCircleRadius(float dp) { mCircleRadius = Math.max(1f, dp); }

    /** The line's colour unless one was set. */
    @Override public int getCircleColor() { return mCircleColor == null ? getColor() : mCircleColor; }

    public void setCircleColor(int color) { mCircleColor = color; }
}
