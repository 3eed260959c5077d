// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: turns axis and data values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    /** Text for a value; by default the value with no decimals if it is whole, else one. */
    public String getFormattedValue(float value) {
        return DefaultValueFormatter.format(value, DefaultValueFormatter.AUTO);
    }

    /** Text for an axis label at {@code value}. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
