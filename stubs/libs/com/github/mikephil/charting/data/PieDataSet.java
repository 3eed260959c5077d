// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: the slices of a pie, coloured in turn by the
// set's colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace = 0f;
    private float mSelectionShift = 12f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices, in dp. */
    public float getSliceSpace() { return mSliceSpace; }

    public void setSliceSpace(float dp) { mSliceSpace = Math.max(0f, dp); }

    /** How far a highlighted slice moves out, in dp. */
    public float getSelectionShift() { return mSelectionShift; }

    public void setSelectionShift(float dp) { mSelectionShift = Math.max(0f, dp); }
}
