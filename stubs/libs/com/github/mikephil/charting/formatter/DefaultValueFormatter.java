// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: numbers with grouping and a fixed number of
// decimals (or, with AUTO, none for whole numbers and one otherwise).
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultValueFormatter extends ValueFormatter {
    public static final int AUTO = -1;

    private final int mDigits;

    public DefaultValueFormatter(int digits) {
        mDigits = digits;
    }

    public int getDecimalDigits() { return mDigits; }

    @Override
    public String getFormattedValue(float value) {
        return format(value, mDigits);
    }

    static String format(float value, int digits) {
        if (digits == AUTO) digits = value == Math.rint(value) ? 0 : 1;
        StringBuilder pattern = new StringBuilder("#,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) pattern.append('0');
        }
        String text = new DecimalFormat(pattern.toString()).format(value);
        return text.matches("-0([.,]0*)?") ? text.substring(1) : text;
    }
}
