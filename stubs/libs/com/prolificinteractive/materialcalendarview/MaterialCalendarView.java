// Small replacement for material-calendarview 2.x's MaterialCalendarView
// (com.prolificinteractive.materialcalendarview) written for this project, because the registry
// doesn't serve 2.x (only 1.4.x, with another date API). It shows one month at a time: a title
// with arrows to the previous and next month, a row of week-day labels and a grid of the days.
// Tapping an enabled day selects it and tells the OnDateSelectedListener. Decorators are asked,
// in the order they were added, which days they decorate; their facades (spans, disabled days,
// background and selection drawables) are laid over those days, the later ones on top.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.TemporalAdjusters;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    private static final int WEEKS = 6;

    private final TextView title;
    private final TextView[] weekDayLabels = new TextView[7];
    private final LinearLayout[] weekRows = new LinearLayout[WEEKS];
    private final DayView[] dayViews = new DayView[WEEKS * 7];
    private final DayOfWeek firstDayOfWeek;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<DayViewFacade> decoratorFacades = new ArrayList<>();
    private OnDateSelectedListener listener;
    private ArrayWeekDayFormatter weekDayFormatter;
    private MonthArrayTitleFormatter titleFormatter;

    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private CalendarDay selected;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * Of attrs, only what LinearLayout reads is used. None of the calendar's own XML attributes
     * are read here, unlike MaterialCalendarView, which reads selection colour, tile size, first
     * day of week and others. So the first day of the week always comes from the default locale,
     * and tiles stay 44dp.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        int tile = dp(44);
        int accent = accentColor(context);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(arrow(context, "\u2039", -1), new LayoutParams(tile, tile));
        header.addView(title, new LayoutParams(0, tile, 1f));
        header.addView(arrow(context, "\u203A", 1), new LayoutParams(tile, tile));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout labels = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekDayLabels[i] = label;
            labels.addView(label, new LayoutParams(0, dp(32), 1f));
        }
        addView(labels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int w = 0; w < WEEKS; w++) {
            LinearLayout row = new LinearLayout(context);
            for (int d = 0; d < 7; d++) {
                DayView day = new DayView(context, accent);
                day.setOnClickListener(v -> onDayClicked((DayView) v));
                dayViews[w * 7 + d] = day;
                row.addView(day, new LayoutParams(0, tile, 1f));
            }
            weekRows[w] = row;
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        showMonth();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) return;
        decorators.add(decorator);
        invalidateDecorators();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        if (decorators == null) return;
        for (DayViewDecorator decorator : decorators) {
            if (decorator != null) this.decorators.add(decorator);
        }
        invalidateDecorators();
    }

    /** Asks every decorator again (after one of them changed) and redraws the days. */
    public void invalidateDecorators() {
        decoratorFacades.clear();
        for (DayViewDecorator decorator : decorators) {
            DayViewFacade facade = new DayViewFacade();
            decorator.decorate(facade);
            decoratorFacades.add(facade);
        }
        decorateDays();
    }

    public void setWeekDayFormatter(ArrayWeekDayFormatter formatter) {
        weekDayFormatter = formatter;
        showMonth();
    }

    public void setTitleFormatter(MonthArrayTitleFormatter formatter) {
        titleFormatter = formatter;
        showMonth();
    }

    private TextView arrow(Context context, String text, int months) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // Each tap moves exactly one month, with no limit and no page animation; in
        // MaterialCalendarView the months also sit in a swipeable pager and stop at the minimum
        // and maximum dates when those are set.
        arrow.setOnClickListener(v -> {
            month = month.plusMonths(months);
            showMonth();
        });
        return arrow;
    }

    private void showMonth() {
        title.setText(titleFormatter != null
                ? titleFormatter.format(CalendarDay.from(month))
                : month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        for (int i = 0; i < 7; i++) {
            DayOfWeek dayOfWeek = firstDayOfWeek.plus(i);
            weekDayLabels[i].setText(weekDayFormatter != null
                    ? weekDayFormatter.format(dayOfWeek)
                    : dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        }
        LocalDate first = month.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        for (int i = 0; i < dayViews.length; i++) {
            LocalDate date = first.plusDays(i);
            dayViews[i].day = CalendarDay.from(date);
            dayViews[i].inMonth = date.getMonth() == month.getMonth();
        }
        for (int w = 0; w < WEEKS; w++) {
            // Weeks with no day of the shown month are hidden, so the grid shrinks to four, five
            // or six rows; MaterialCalendarView keeps all six rows unless dynamic height is
            // enabled.
            weekRows[w].setVisibility(dayViews[w * 7].inMonth || dayViews[w * 7 + 6].inMonth
                    ? VISIBLE : GONE);
        }
        decorateDays();
    }

    private void decorateDays() {
        for (DayView view : dayViews) {
            if (!view.inMonth) {
                view.setVisibility(INVISIBLE);
                continue;
            }
            DayViewFacade facade = new DayViewFacade();
            for (int i = 0; i < decoratorFacades.size(); i++) {
                if (decorators.get(i).shouldDecorate(view.day)) {
                    decoratorFacades.get(i).applyTo(facade);
                }
            }
            view.show(facade, view.day.equals(selected));
        }
    }

    private void onDayClicked(DayView view) {
        if (!view.isEnabled() || !view.inMonth) return;
        selected = view.day;
        decorateDays();
        if (listener != null) listener.onDateSelected(this, selected, true);
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return 0xFF3F51B5;
    }

    /** One day of the grid: its number, with the decorators' drawables drawn behind it. */
    private static final class DayView extends CheckedTextView {
        CalendarDay day;
        boolean inMonth;
        private final Drawable defaultSelection;
        private Drawable background;
        private Drawable selection;

        DayView(Context context, int accent) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            setTextColor(new ColorStateList(
                    new int[][]{{-android.R.attr.state_enabled}, {}},
                    new int[]{0x61000000, 0xDE000000}));
            GradientDrawable oval = new GradientDrawable();
            oval.setShape(GradientDrawable.OVAL);
            oval.setColor(accent);
            defaultSelection = oval;
        }

        void show(DayViewFacade facade, boolean isSelected) {
            setVisibility(VISIBLE);
            SpannableString text = new SpannableString(String.valueOf(day.getDate().getDayOfMonth()));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(text);
            setEnabled(facade.daysDisabled == null || !facade.daysDisabled);
            background = copy(facade.backgroundDrawable);
            selection = facade.selectionDrawable != null ? copy(facade.selectionDrawable) : defaultSelection;
            setChecked(isSelected);
            invalidate();
        }

        private static Drawable copy(Drawable drawable) {
            if (drawable == null) return null;
            Drawable.ConstantState state = drawable.getConstantState();
            return state != null ? state.newDrawable().mutate() : drawable;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int size = Math.min(getWidth(), getHeight());
            int left = (getWidth() - size) / 2;
            int top = (getHeight() - size) / 2;
            drawLayer(canvas, background, left, top, size);
            if (isChecked()) drawLayer(canvas, selection, left, top, size);
            super.onDraw(canvas);
        }

        private void drawLayer(Canvas canvas, Drawable drawable, int left, int top, int size) {
            if (drawable == null) return;
            drawable.setBounds(left, top, left + size, top + size);
            drawable.setState(getDrawableState());
            drawable.draw(canvas);
        }
    }
}
