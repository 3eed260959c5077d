// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: an axis's range (from the data or as set),
// the values it labels, and how its line, grid lines and labels are drawn.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private static final int MAX_LABELS = 100;

    /** Lowest value on the axis, as last computed (or as set). */
    public float mAxisMinimum = 0f;
    /** Highest value on the axis, as last computed (or as set). */
    public float mAxisMaximum = 0f;
    public float mAxisRange = 0f;
    /** The values that get a label, as last computed. */
    public float[] mEntries = new float[0];
    /** Where those labels stand: the entries, or half an interval further when labels are centred. */
    public float[] mCenteredEntries = new float[0];
    public int mEntryCount = 0;
    public int mDecimals = 0;

    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels = false;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected ValueFormatter mValueFormatter = null;
    protected int mGridColor = Color.rgb(200, 200, 200);
    protected float mGridLineWidth = 1f;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = 1f;
    protected DashPathEffect mGridDashPathEffect = null;

    public float getAxisMinimum() { return mAxisMinimum; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public float getAxisMaximum() { return mAxisMaximum; }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public void resetAxisMinimum() { mCustomAxisMin = false; }

    public void resetAxisMaximum() { mCustomAxisMax = false; }

    public boolean isAxisMinCustom() { return mCustomAxisMin; }

    public boolean isAxisMaxCustom() { return mCustomAxisMax; }

    public int getLabelCount() { return mLabelCount; }

    /** About how many labels to show (2..25); their values are rounded to a readable interval. */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    /** With {@code force}, exactly {@code count} labels, evenly from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public boolean isForceLabelsEnabled() { return mForceLabels; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return mDrawLabels; }

    /** Labels stand half an interval after their value (between two values, under a bar group). */
    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }

    public boolean isCenterAxisLabelsEnabled() { return mCenterAxisLabels; }

    public float getGranularity() { return mGranularity; }

    /** Smallest interval between two labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() { return mGranularityEnabled; }

    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }

    /** The label formatter: the one set, or numbers with as many decimals as the interval needs. */
    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) return new DefaultValueFormatter(mDecimals);
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }

    public int getGridColor() { return mGridColor; }

    public void setGridColor(int color) { mGridColor = color; }

    public float getGridLineWidth() { return mGridLineWidth; }

    public void setGridLineWidth(float dp) { mGridLineWidth = dp; }

    public int getAxisLineColor() { return mAxisLineColor; }

    public void setAxisLineColor(int color) { mAxisLineColor = color; }

    public float getAxisLineWidth() { return mAxisLineWidth; }

    public void setAxisLineWidth(float dp) { mAxisLineWidth = dp; }

    /** Grid lines drawn dashed: {@code lineLength} on, {@code spaceLength} off (pixels). */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableGridDashedLine() { mGridDashPathEffect = null; }

    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }

    /** The label text for the i-th computed entry. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntryCount) return "";
        String text = getValueFormatter().getAxisLabel(mEntries[index], this);
        return text == null ? "" : text;
    }

    /** Sets the range from the data's, unless a minimum or maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max <= min) {
            if (!mCustomAxisMax) max = min + 1f;
            else if (!mCustomAxisMin) min = max - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /** Computes the labelled values for the current range. */
    public void computeEntries() {
        float min = mAxisMinimum, max = mAxisMaximum;
        float range = max - min;
        if (range <= 0f || Float.isNaN(range) || Float.isInfinite(range)) {
            setEntries(new float[]{min}, 0f);
            mDecimals = 0;
            return;
        }
        if (mForceLabels) {
            int n = mLabelCount;
            float interval = range / (n - 1);
            float[] values = new float[n];
            for (int i = 0; i < n; i++) values[i] = i == n - 1 ? max : min + i * interval;
            mDecimals = interval >= 1f ? 0 : (int) Math.ceil(-Math.log10(interval)) + 1;
            setEntries(values, interval);
            return;
        }
        double interval = niceInterval(range / mLabelCount);
        if (mGranularityEnabled && interval < mGranularity) interval = mGranularity;
        mDecimals = decimalsFor(interval);
        double eps = interval * 1e-4;
        double first = mCenterAxisLabels
                ? Math.floor((min - interval / 2.0) / interval + 1e-4) * interval
                : Math.ceil(min / interval - 1e-4) * interval;
        float[] values = new float[MAX_LABELS];
        int n = 0;
        for (double v = first; n < MAX_LABELS; v += interval) {
            double at = mCenterAxisLabels ? v + interval / 2.0 : v;
            if (at > max + eps) break;
            if (at >= min - eps) values[n++] = (float) (Math.abs(v) < eps ? 0.0 : v);
        }
        float[] out = new float[n];
        System.arraycopy(values, 0, out, 0, n);
        setEntries(out, (float) interval);
    }

    private void setEntries(float[] values, float interval) {
        mEntries = values;
        mEntryCount = values.length;
        mCenteredEntries = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            mCenteredEntries[i] = mCenterAxisLabels ? values[i] + interval / 2f : values[i];
        }
    }

    /** Rounds to one significant digit, 1 to 5 times a power of ten, or the next power of ten. */
    private static double niceInterval(double raw) {
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) return 1;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double digit = Math.max(1, Math.round(raw / magnitude));
        if (digit > 5) digit = 10;
        return digit * magnitude;
    }

    private static int decimalsFor(double interval) {
        for (int d = 0; d < 6; d++) {
            double scaled = interval * Math.pow(10, d);
            if (Math.abs(scaled - Math.rint(scaled)) < 1e-4 * Math.max(1, scaled)) return d;
        }
        return 6;
    }
}
