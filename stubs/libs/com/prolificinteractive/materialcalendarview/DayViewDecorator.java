// Small replacement for material-calendarview 2.x's DayViewDecorator
// (com.prolificinteractive.materialcalendarview) written for this project, because the registry
// doesn't serve 2.x. The calendar asks each decorator, in the order they were added, which days
// it decorates; decorate() fills a DayViewFacade that is then applied to those days.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
