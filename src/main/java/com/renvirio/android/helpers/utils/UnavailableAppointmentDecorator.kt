/*
 * Marks one calendar day as unavailable in a MaterialCalendarView. shouldDecorate matches only the
 * day given at construction, and decorate then colors its text, disables it, applies the Lato font
 * and draws the unavailable background.
 */
package com.renvirio.android.helpers.utils

import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan

import androidx.core.content.res.ResourcesCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.renvirio.android.R
import com.renvirio.android.helpers.customViews.CustomTypefaceSpan

class UnavailableAppointmentDecorator(
    private val color: Int, private val date: CalendarDay, private val context: Activity
) : DayViewDecorator {

    /**
     * The initializer runs once per decorator, so the same drawable instance is applied on every
     * decorate call.
     */
    var backgroundDrawable: Drawable =
        context.resources.getDrawable(R.drawable.calendar_appointment_unavailable)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Matches through CalendarDay.equals against the single stored date, so one decorator
        // covers one cell.
        return date == day
    }

    override fun decorate(view: DayViewFacade) {
        view?.addSpan(ForegroundColorSpan(color))
        view?.apply {
            // Disabled days cannot be selected in the calendar.
            setDaysDisabled(true)


            val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.lato_regular)
            addSpan(CustomTypefaceSpan(typeface))
            setBackgroundDrawable(backgroundDrawable)
        }

    }

}
