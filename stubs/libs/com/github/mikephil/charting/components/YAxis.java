// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: a vertical axis (left or right), its labels
// outside or inside the chart, and the room it leaves above and below the data.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
        mXOffset = 8f;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }

    public YAxisLabelPosition getPosition() { return mPosition; }

    public YAxisLabelPosition getLabelPosition() { return mPosition; }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position == null ? YAxisLabelPosition.OUTSIDE_CHART : position;
    }

    /** Room above the highest value, in percent of the range. */
    public float getSpaceTop() { return mSpaceTop; }

    public void setSpaceTop(float percent) { mSpaceTop = percent; }

    /** Room below the lowest value, in percent of the range (never taking a positive range below 0). */
    public float getSpaceBottom() { return mSpaceBottom; }

    public void setSpaceBottom(float percent) { mSpaceBottom = percent; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin, max = dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) range = Math.max(1f, Math.abs(max));
        if (!mCustomAxisMin) {
            float spaced = min - range * mSpaceBottom / 100f;
            min = dataMin >= 0f ? Math.max(0f, spaced) : spaced;
        }
        if (!mCustomAxisMax) {
            max = max + range * mSpaceTop / 100f;
        }
        super.calculate(min, max);
    }
}
