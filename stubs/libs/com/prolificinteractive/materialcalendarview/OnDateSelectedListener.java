// Small replacement for material-calendarview 2.x's OnDateSelectedListener
// (com.prolificinteractive.materialcalendarview) written for this project, because the registry
// doesn't serve 2.x: told when the user taps an enabled day.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {

    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
