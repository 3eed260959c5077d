// Small replacement for material-calendarview 2.x's DayViewFacade
// (com.prolificinteractive.materialcalendarview) written for this project, because the registry
// doesn't serve 2.x: what a DayViewDecorator changes on the days it decorates (text spans,
// whether the day can be picked, the drawable behind it and the one shown when it is selected).
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {

    final List<Object> spans = new ArrayList<>();
    Boolean daysDisabled;
    Drawable selectionDrawable;
    Drawable backgroundDrawable;

    DayViewFacade() {
    }

    /** A span (color, typeface, size, …) put over the whole day number. */
    public void addSpan(Object span) {
        if (span != null) spans.add(span);
    }

    /** Whether the day is shown disabled and cannot be picked. */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    /** Drawn behind the day number while the day is selected. */
    public void setSelectionDrawable(Drawable drawable) {
        // Null is accepted and then left unset by applyTo; material-calendarview throws
        // IllegalArgumentException for a null drawable.
        selectionDrawable = drawable;
    }

    /** Drawn behind the day number (under the selection drawable). */
    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }

    /** Lays this facade over {@code into}: spans add up, the rest replaces what was set. */
    void applyTo(DayViewFacade into) {
        into.spans.addAll(spans);
        if (daysDisabled != null) into.daysDisabled = daysDisabled;
        if (selectionDrawable != null) into.selectionDrawable = selectionDrawable;
        if (backgroundDrawable != null) into.backgroundDrawable = backgroundDrawable;
    }
}
