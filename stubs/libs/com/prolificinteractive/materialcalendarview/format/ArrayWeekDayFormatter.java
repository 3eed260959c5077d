// Small replacement for material-calendarview 2.x's ArrayWeekDayFormatter
// (com.prolificinteractive.materialcalendarview.format) written for this project, because the
// registry doesn't serve 2.x: the labels of the week-day header, taken from an array of seven.
package com.prolificinteractive.materialcalendarview.format;

import org.threeten.bp.DayOfWeek;

public class ArrayWeekDayFormatter {

    private final CharSequence[] weekDayLabels;

    /**
     * @param weekDayLabels seven labels in ISO order: index 0 is Monday, index 6 is Sunday
     *                      (whatever day the calendar's rows start with)
     */
    public ArrayWeekDayFormatter(CharSequence[] weekDayLabels) {
        if (weekDayLabels == null || weekDayLabels.length != 7) {
            throw new IllegalArgumentException("ArrayWeekDayFormatter needs 7 labels");
        }
        this.weekDayLabels = weekDayLabels;
    }

    public CharSequence format(DayOfWeek dayOfWeek) {
        return weekDayLabels[dayOfWeek.getValue() - 1];
    }
}
