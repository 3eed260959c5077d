/*
 * Supplies a calendar decorator that applies to every day and marks it disabled. EventDecorator in
 * this package sets the opposite flag for its single matched date.
 */
package com.renvirio.android.helpers.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.renvirio.android.R

/**
 * Helper class that disables every [CalendarDay] of the calendar.
 */
class CustomSelectorDecorator(context: Activity) : DayViewDecorator {
    private val drawable: Drawable

    init {
        drawable = context.resources.getDrawable(R.drawable.calendar_selector)
    }

    /**
     * Returning true for any day makes decorate run across the whole calendar.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return true
    }

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
    }
}
