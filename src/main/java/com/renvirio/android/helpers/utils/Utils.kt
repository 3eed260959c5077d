/*
 * Gathers UI helpers: chained date-then-time pickers that write the chosen values into a mutable
 * DateModel and hand it to a ClickListener, a full-screen photo viewer, number formatting, email
 * and phone checks, dp-to-pixel conversion and a great-circle distance. Two calendar overloads
 * chain into a private time picker that may set an earliest selectable time. The third reports
 * right after the date is picked. The time pickers are shown through the fragment manager, so the
 * context must be a BaseActivity.
 */
package com.renvirio.android.helpers.utils

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.StfalconImageViewer
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.renvirio.android.R
import com.renvirio.android.base.BaseActivity
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.helpers.ClickListener

import java.text.NumberFormat
import java.util.Calendar
import java.util.Date

class Utils {

    /**
     * Picks a date no earlier than model.times, then a time. Day, month and year are written when
     * the date is set. Times, hour, minute and second are written only when the time is picked,
     * and the listener fires after that.
     */
    fun calendar(context: Context, model: DateModel, listener: ClickListener<DateModel>) {
        val dialog = DatePickerDialog(
            context,
            R.style.DialogTheme,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                // monthOfYear is zero-based like Calendar months, so it goes straight into
                // Calendar.set and is stored as is.
                calendar.set(year, monthOfYear, dayOfMonth)
                model.day = dayOfMonth
                model.month = monthOfYear
                model.year = year
                showTimePicker(calendar, context, model, listener)
            }, model.year, model.month, model.day
        )

        dialog.datePicker.minDate = model.times
        // Both buttons use the dialog itself as their click listener, which lets the positive
        // button deliver the date.
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            "OK", dialog
        )
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "CANCEL", dialog
        )
        dialog.show()
    }


    /**
     * Picks the end of a range. The date picker cannot go before startDateModel.times.
     * endDateModel.times is first set to the picked date at the current time of day, and the time
     * picker then refines it.
     */
    fun calendar(
        context: Context,
        endDateModel: DateModel,
        startDateModel: DateModel,
        listener: ClickListener<DateModel>
    ) {
        val dialog = DatePickerDialog(
            context,
            R.style.DialogTheme,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(year, monthOfYear, dayOfMonth)
                endDateModel.day = dayOfMonth
                endDateModel.month = monthOfYear
                endDateModel.year = year
                endDateModel.times = calendar.timeInMillis
                showTimePickerMin(calendar, context, startDateModel, endDateModel, listener)
            }, endDateModel.year, endDateModel.month, endDateModel.day
        )

        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            "OK", dialog
        )
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "CANCEL", dialog
        )
        dialog.datePicker.minDate = startDateModel.times
        dialog.show()

    }

    /**
     * Picks a single date capped at maxDate. No time picker follows, and the listener fires as
     * soon as a date is set.
     */
    fun calendar(context: Context, model: DateModel, maxDate: Long, listener: ClickListener<DateModel>) {
        val dialog = DatePickerDialog(
            context,
            R.style.DialogTheme,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                // The Calendar keeps the current time of day, so model.times holds the present
                // hour and minute on the chosen date.
                calendar.set(year,monthOfYear,dayOfMonth)
                model.day = dayOfMonth
                model.month = monthOfYear
                model.year = year
                model.times = calendar.timeInMillis
                listener.onItemClicked(model)
            }, model.year, model.month, model.day
        )
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            "OK", dialog
        )
        dialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "CANCEL", dialog
        )
        dialog.datePicker.maxDate = maxDate

        dialog.show()

    }


    /**
     * Shows a 24-hour picker seeded from the calendar's time of day. On pick it writes hour,
     * minute and second into both the calendar and startModel, then passes startModel on.
     */
    private fun showTimePicker(
        calendar: Calendar,
        context: Context,
        startModel: DateModel,
        listener: ClickListener<DateModel>
    ) {

        val currentModel = Calendar.getInstance()

        // Dates are packed as year*10000 + month*100 + day so integer comparison follows calendar
        // order. The largest month and day, index 11 and day 31, add only 1131, which stays below
        // the next year's 10000 step.
        val currentDate = currentModel.get(Calendar.YEAR) * 10000 + currentModel.get(Calendar.MONTH) * 100 + currentModel.get(Calendar.DAY_OF_MONTH)
        // True when the picked date is today or earlier.
        val isTodayOrAfter = currentDate >= startModel.year * 10000 + startModel.month * 100 + startModel.day

        val timePickerDialog  = TimePickerDialog.newInstance(
            { _, hourOfDay, minute, second ->
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, second)
                startModel.times = calendar.timeInMillis
                startModel.hourOfDay = hourOfDay
                startModel.minute = minute
                startModel.second = second
                listener.onItemClicked(startModel)
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND),
            true
        )

        timePickerDialog.setAccentColor(ContextCompat.getColor(context, R.color.othersPersonColor))
        timePickerDialog.version = TimePickerDialog.Version.VERSION_2
        if (isTodayOrAfter) {

            // The minimum comes from the hour, minute and second already stored in startModel, not
            // from the clock.
            timePickerDialog.setMinTime(startModel.hourOfDay, startModel.minute, startModel.second)
        }
        timePickerDialog.show((context as BaseActivity).supportFragmentManager, "TimePickerDialog")

    }

    /**
     * Time picker for the end of a range. On pick only hour and minute are set, so seconds keep
     * the calendar's current value. endModel.times is updated before the listener receives
     * endModel.
     */
    private fun showTimePickerMin(
        calendar: Calendar,
        context: Context,
        startModel: DateModel,
        endModel: DateModel,
        listener: ClickListener<DateModel>
    ) {
        val selectedDate = calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH)
        // True when the end date falls on or before the start date, so the same-day limit below
        // applies.
        val isStartDayOrBefore = selectedDate <= startModel.year * 10000 + startModel.month * 100 + startModel.day
        val timePickerDialog = TimePickerDialog.newInstance(
            { _, hourOfDay, minute, seconds ->
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                endModel.times = calendar.timeInMillis
                listener.onItemClicked(endModel)
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND),
            true
        )
        timePickerDialog.setAccentColor(ContextCompat.getColor(context, R.color.othersPersonColor))
        timePickerDialog.version = TimePickerDialog.Version.VERSION_2

        if (isStartDayOrBefore) {

            // Earliest end time is 30 minutes after the start time
            val timeMilliseconds = startModel.times + 60 * 30 * 1000

            // 60 * 30 * 1000 is 1,800,000 ms. Only the time of day is used as the limit, so a
            // start at 23:45 gives a minimum of 00:15.
            val minEndDate = Date(timeMilliseconds)
            val minEndCalendar = Calendar.getInstance()
            minEndCalendar.timeInMillis = minEndDate.time
            timePickerDialog.setMinTime(
                minEndCalendar.get(Calendar.HOUR_OF_DAY),
                minEndCalendar.get(Calendar.MINUTE),
                minEndCalendar.get(Calendar.SECOND)
            )

        }

        timePickerDialog.show((context as BaseActivity).supportFragmentManager, "TimePickerDialog")

    }

    /**
     * Does nothing when either argument is null. Otherwise it opens a zoomable, swipe-dismissable
     * viewer for the single URL, with an inflated close-button overlay.
     */
    fun showPhotoDetail(photoUrl: String?, context: Context?) {

        if (photoUrl != null && context != null) {
            val overlayView = LayoutInflater.from(context).inflate(R.layout.close_icon_view, null)
            val btnClose = overlayView.findViewById<ImageView>(R.id.customClose)

            val imageViewer = StfalconImageViewer.Builder<String>(
                context,
                arrayOf<String>(
                    photoUrl
                )
            ) { imageView, image ->
                Glide.with(context)
                    .load(photoUrl)
                    .into(imageView)
            }.allowSwipeToDismiss(true)
                .allowZooming(true).withOverlayView(overlayView).withHiddenStatusBar(false).show()

            // Wired after show() because closing needs the viewer that show() returns.
            btnClose.setOnClickListener {
                imageViewer.close()
            }
        }
    }


    /**
     * Formats with the default locale's grouping and swaps every comma for a dot, so 1234567 in a
     * comma-grouping locale becomes 1.234.567. An Int has no fraction, so the two-digit fraction
     * limit never takes effect.
     */
    fun getValue(value: Int): String {
        val nf: NumberFormat = NumberFormat.getInstance()
        nf.maximumFractionDigits = 2
        return (nf.format(value)).replace(",", ".")
    }

    fun isEmail(txt: String): Boolean {
        // Empty text is rejected before the pattern is run.
        return txt.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(txt).matches()
    }

    fun isPhone(txt: String): Boolean {
        return txt.isNotEmpty() && PhoneNumberUtils.isGlobalPhoneNumber(txt)
    }

    /**
     * Uses the system display metrics, so no Context is needed. The result is truncated: 1.5 dp at
     * density 3.0 gives 4.5, which becomes 4.
     */
    fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        ).toInt()
    }


    // Great-circle distance in miles
    fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Spherical law of cosines: the cosine of the central angle comes from both latitudes and
        // the longitude difference.
        val theta = lon1 - lon2
        var dist = (Math.sin(degToRad(lat1)) * Math.sin(degToRad(lat2))
                + Math.cos(degToRad(lat1)) * Math.cos(degToRad(lat2))
                * Math.cos(degToRad(theta)))
        dist = Math.acos(dist)
        dist = radToDeg(dist)
        // Each degree of arc is 60 nautical miles, and 1.1515 turns those into statute miles, so
        // one degree is about 69.09 miles.
        dist *= (60 * 1.1515)

        return dist
    }

    private fun degToRad(deg: Double): Double {
        return (deg * Math.PI / 180.0)
    }

    private fun radToDeg(rad: Double): Double {
        return (rad * 180.0 / Math.PI)
    }


}
