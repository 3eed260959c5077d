/*
 * Highlights a single calendar day in a MaterialCalendarView. setDate stores the target day,
 * shouldDecorate matches each day against it, and decorate styles every match with the given color
 * and the Lato regular font.
 */
package com.renvirio.android.helpers.utils

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.res.ResourcesCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.renvirio.android.R
import com.renvirio.android.helpers.customViews.CustomTypefaceSpan
import org.threeten.bp.LocalDate

class OneDayDecorator(private val context: Context, private val color: Int) : DayViewDecorator {

    /**
     * Null until setDate is called, so no day matches before then.
     */
    private var date: CalendarDay? = null

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == date
    }

    override fun decorate(view: DayViewFacade) {
        // A factor of 1 leaves the text size unchanged.
        view.addSpan(RelativeSizeSpan(1f))
        view.addSpan(ForegroundColorSpan(color))
        view.addSpan(
            CustomTypefaceSpan(
                ResourcesCompat.getFont(context, R.font.lato_regular))
        )
    }

    fun setDate(date: LocalDate) {
        this.date = CalendarDay.from(date)
    }
}
