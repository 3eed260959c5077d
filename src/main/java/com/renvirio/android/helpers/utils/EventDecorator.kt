/*
 * Decorates one calendar date: shouldDecorate matches only days equal to the given date, and
 * decorate then colors its text, enables it, applies the lato_regular font and sets selection and
 * background drawables. Both drawables are loaded once at construction from the activity's
 * resources.
 */
package com.renvirio.android.helpers.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.renvirio.android.R
import com.renvirio.android.helpers.customViews.CustomTypefaceSpan

/**
 * Helper class that highlights the given [CalendarDay] with a color, font and
 * selection and background drawables.
 */
class EventDecorator(
    private val color: Int,
    private val date: CalendarDay,
    private val context: Activity
) : DayViewDecorator {
    private val drawable: Drawable
    var backgroundDrawable: Drawable

    init {
        drawable = context.resources.getDrawable(R.drawable.calendar_selector)
        backgroundDrawable = context.resources.getDrawable(R.drawable.rectangle_selector_calendar)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Matches by CalendarDay equality, so exactly one day per decorator instance is styled.
        return day == date
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(color))
        // Enables the matched day, the opposite of what CustomSelectorDecorator sets for every
        // day.
        view.setDaysDisabled(false)
        // The font is fetched on each decorate call rather than kept in a field.
        val font = ResourcesCompat.getFont(context, R.font.lato_regular)
        view.addSpan(CustomTypefaceSpan(font))
        view.setSelectionDrawable(drawable)
        view.setBackgroundDrawable(backgroundDrawable)
    }
}
