// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: the one set of slices a pie shows.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    public PieData() {
        super();
    }

    public PieData(PieDataSet dataSet) {
        super(dataSet == null ? null : Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() { return getDataSetByIndex(0); }

    public void setDataSet(PieDataSet dataSet) {
        clearValues();
        addDataSet(dataSet);
    }

    /** Sum of the slices' absolute values. */
    public float getYValueSum() {
        PieDataSet set = getDataSet();
        if (set == null) return 0f;
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            if (e != null) sum += Math.abs(e.getValue());
        }
        return sum;
    }
}
