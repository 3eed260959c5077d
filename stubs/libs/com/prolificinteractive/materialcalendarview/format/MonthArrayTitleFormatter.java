// Small replacement for material-calendarview 2.x's MonthArrayTitleFormatter
// (com.prolificinteractive.materialcalendarview.format) written for this project, because the
// registry doesn't serve 2.x: the title over the month grid, "<month label> <year>".
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class MonthArrayTitleFormatter {

    private final CharSequence[] monthLabels;

    /** @param monthLabels twelve labels, index 0 is January */
    public MonthArrayTitleFormatter(CharSequence[] monthLabels) {
        if (monthLabels == null || monthLabels.length < 12) {
            throw new IllegalArgumentException("MonthArrayTitleFormatter needs 12 labels");
        }
        this.monthLabels = monthLabels;
    }

    public CharSequence format(CalendarDay day) {
        return monthLabels[day.getMonth() - 1] + " " + day.getYear();
    }
}
