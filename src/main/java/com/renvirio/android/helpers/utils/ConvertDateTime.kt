package com.renvirio.android.helpers.utils

import android.content.Context

import com.renvirio.android.R
import com.renvirio.android.helpers.enums.DuelTimeEnum

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date and time helper shared by the screens.
 *
 * The backend exchanges ISO dates. The app sends "yyyy-MM-dd'T'HH:mm:ss" in the device's time.
 * It reads that form with or without fractional seconds and with or without a zone suffix
 * ("Z", "+03:00", "+0300"). A date without a zone is taken as device time.
 * The other methods turn those strings into display texts, relative times and time spans.
 * The date fields of the create and edit screens show [FIELD_PATTERN], and
 * [requestFormatDateRequest] turns that text back into the backend form.
 */
class ConvertDateTime {

    // ---- backend strings -------------------------------------------------------------------

    /** Date picker text ([FIELD_PATTERN]) to the backend form, for eventStartTime / eventEndTime. */
    fun requestFormatDateRequest(date: String): String {
        // Tries the date field text first, then a backend date, and gives "" if neither parses.
        // Example: "5 March 2024 14:30" becomes "2024-03-05T14:30:00", in the device's time.
        val parsed = parseField(date) ?: parseBackendDate(date) ?: return ""
        return backendFormat().format(parsed)
    }

    /** "yyyy-M-d" (birthday picker, LocalDate.toString()) to the backend form at local midnight. */
    fun convertDateLongDate(date: String): String {
        val format = SimpleDateFormat("yyyy-M-d", Locale.US)
        // Non-lenient, so "2024-2-30" fails instead of rolling over to 1 March. Two-digit months
        // and days such as "2024-03-05" parse as well.
        format.isLenient = false
        val parsed = try {
            format.parse(date)
        } catch (e: ParseException) {
            null
        } ?: return ""
        // The time is always local midnight: "1990-3-5" gives "1990-03-05T00:00:00".
        return backendFormat().format(parsed)
    }

    /** Epoch millis to the backend form (the day of a step / water value). */
    fun convertLongToStringDate(millis: Long): String {
        return backendFormat().format(Date(millis))
    }

    /** Now plus one day, in the backend form. One week back from it, the graph shows the last 7 days up to today. */
    fun convertDateTimeNowPlusOneDay(): String {
        val calendar = Calendar.getInstance()
        // Adds a calendar day, not 24 hours, so the wall-clock time stays the same across a
        // daylight-saving change.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return backendFormat().format(calendar.time)
    }

    /** The graph's start date moved one week back. */
    fun convertDateTimeZoneBackString(date: String): String {
        // Gives "" if the date does not parse. The result carries no zone suffix, so a "…Z" input
        // comes back in device time.
        return addDaysToBackendDate(date, -7)
    }

    /** The graph's start date moved one week forward. */
    fun convertDateTimeZoneForwardString(date: String): String {
        return addDaysToBackendDate(date, 7)
    }

    // ---- backend strings to values ---------------------------------------------------------

    /** Backend date to a Calendar in the device's time zone (Google Fit time ranges). */
    fun convertDateTimeZone(date: String): Calendar {
        val calendar = Calendar.getInstance()
        // A date that does not parse leaves the calendar at the current time rather than failing.
        parseBackendDate(date)?.let { calendar.time = it }
        return calendar
    }

    /** Backend date to a Calendar, read for its year, month and day (birthday, specialist calendar). */
    fun convertDateLocal(date: String): Calendar {
        return convertDateTimeZone(date)
    }

    /** True while the date is still ahead (an event or challenge that has not ended can be joined). */
    fun convertDateControl(date: String): Boolean {
        // A date that does not parse counts as not ahead, so it cannot be joined.
        val parsed = parseBackendDate(date) ?: return false
        return parsed.after(Date())
    }

    /** True if the date is not in the future (the graph may not move past today). */
    fun checkDateControlNow(date: String): Boolean {
        // This also gives false for a date that does not parse, so a bad date and a future date
        // both keep the graph from moving.
        val parsed = parseBackendDate(date) ?: return false
        return !parsed.after(Date())
    }

    /** Milliseconds from now until the date; negative once it has passed (the 24-hour countdown). */
    fun calculate24Hours(date: String): Long {
        // Gives 0 when the date does not parse, the same as a date that is exactly now.
        val parsed = parseBackendDate(date) ?: return 0
        return parsed.time - System.currentTimeMillis()
    }

    /** Whole hours between two backend dates. */
    fun findBetweenHours(startTime: String, endTime: String): Long {
        // Truncates to whole hours. 110 minutes gives 1 here and 50 from findBetweenMinutes.
        return TimeUnit.MILLISECONDS.toHours(between(startTime, endTime))
    }

    /** Minutes left over after the whole hours between two backend dates. */
    fun findBetweenMinutes(startTime: String, endTime: String): Long {
        return TimeUnit.MILLISECONDS.toMinutes(between(startTime, endTime)) % 60
    }

    /** The start of each day from the last synced date up to and including today. */
    fun dateRangeCalculate(date: String): ArrayList<Long> {
        val dates = arrayListOf<Long>()
        // Gives an empty list for a bad date. A date after today also gives an empty list, because
        // the loop never runs.
        val parsed = parseBackendDate(date) ?: return dates
        val day = startOfDay(parsed)
        val today = startOfDay(Date())
        // Today is included. A last sync three days ago at 15:00 gives four local midnights.
        while (!day.after(today)) {
            dates.add(day.timeInMillis)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dates
    }

    /** The end of the day that starts at the given millis. */
    fun convertEndDate(startDate: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startDate
        // Moves one calendar day, so the end is the next local midnight. On a daylight-saving day
        // the span is 23 or 25 hours, not 24.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.timeInMillis
    }

    // ---- date picker fields ----------------------------------------------------------------

    /** Picked date and time in the date field text ([FIELD_PATTERN]). */
    fun formatDate(date: Date): String? {
        // Uses the device locale for month names. parseField uses the same locale, so the text
        // reads back through requestFormatDateRequest.
        return SimpleDateFormat(FIELD_PATTERN, Locale.getDefault()).format(date)
    }

    /** The end of a duel, [DuelTimeEnum] after the start, both in the date field text. */
    fun rangeDate(startDate: String, duelTime: Int): String {
        // The start must be date field text in the device locale; otherwise the result is "".
        val parsed = parseField(startDate) ?: return ""
        val calendar = Calendar.getInstance()
        calendar.time = parsed
        // Any other duelTime adds nothing, so the end equals the start.
        when (duelTime) {
            DuelTimeEnum.ONEHOUR.value -> calendar.add(Calendar.HOUR_OF_DAY, 1)
            DuelTimeEnum.ONEDAY.value -> calendar.add(Calendar.DAY_OF_MONTH, 1)
            DuelTimeEnum.SEVENDAY.value -> calendar.add(Calendar.DAY_OF_MONTH, 7)
        }
        return SimpleDateFormat(FIELD_PATTERN, Locale.getDefault()).format(calendar.time)
    }

    /** Backend date in the date field text (suggested start / end on the create screens). */
    fun convertDate(date: String): String = reformat(date, FIELD_PATTERN)

    /** Backend date in the date field text of the edit screen, read back by [requestFormatDateRequest]. */
    fun convertDateMonthlyNameEdit(date: String): String = reformat(date, FIELD_PATTERN)

    // ---- display texts ---------------------------------------------------------------------

    /** "05.03.2024 14:30" */
    fun convertDateDot(date: String): String = reformat(date, "dd.MM.yyyy HH:mm")

    /** "05.03.2024" */
    fun convertDateDotYear(date: String): String = reformat(date, "dd.MM.yyyy")

    /** "05.03" (chart day labels) */
    fun convertDateMonthlyDotDay(date: String): String = reformat(date, "dd.MM")

    /** "5 March 2024" */
    fun convertDateMonthlyName(date: String): String = reformat(date, "d MMMM yyyy")

    /** "5 March 2024" */
    fun convertDateDotMonthlyName(date: String): String = reformat(date, "d MMMM yyyy")

    /** "5 March 2024 14:30" (start and end of events, duels, appointments) */
    fun convertDateMonthlyNameDot(date: String): String = reformat(date, "d MMMM yyyy HH:mm")

    /** "5 Mar 2024" */
    fun convertDateMonthlyShortName(date: String): String = reformat(date, "d MMM yyyy")

    /** "5 March" */
    fun convertDateMonthAndDay(date: String): String = reformat(date, "d MMMM")

    /** "5 March 2024 Tuesday" */
    fun convertDateDayName(date: String): String = reformat(date, "d MMMM yyyy EEEE")

    /** "5 March 2024 Tuesday"; the time is shown beside it */
    fun convertDateTimeAppointment(date: String): String = reformat(date, "d MMMM yyyy EEEE")

    /** "5/3/1990", as the birthday picker writes it */
    fun convertDateSlash(date: String): String = reformat(date, "d/M/yyyy")

    /** "05.03.2024 14:30" (start of a route) */
    fun convertDateToMapFormat(date: String): String = reformat(date, "dd.MM.yyyy HH:mm")

    /** "5 March 2024" (the day of a step count) */
    fun stepFormatDate(date: String): String = reformat(date, "d MMMM yyyy")

    /** "05" */
    fun convertDateToDay(date: String): String = reformat(date, "dd")

    /** "March" */
    fun convertDateToMonthlyName(date: String): String = reformat(date, "MMMM")

    /** "14:30" */
    fun convertDateToHours(date: String): String = reformat(date, "HH:mm")

    /** How long ago the date was: "just now", "5 minutes ago", "3 hours ago", "2 days ago"… */
    fun findBetweenTime(context: Context, date: String): String {
        val parsed = parseBackendDate(date) ?: return ""
        // A future date makes diff negative, so minutes < 1 and it shows "just now".
        val diff = System.currentTimeMillis() - parsed.time
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        return when {
            minutes < 1 -> context.getString(R.string.justNow)
            hours < 1 -> context.getString(R.string.minutesAgo, minutes)
            days < 1 -> context.getString(R.string.hoursAgo, hours)
            days < 30 -> context.getString(R.string.daysAgo, days)
            // Months count as 30 days and years as 365: 45 days gives 1 month, 400 days gives 1
            // year.
            days < 365 -> context.getString(R.string.monthsAgo, days / 30)
            else -> context.getString(R.string.yearsAgo, days / 365)
        }
    }

    /** How long until the date (a survey deadline): "45 minutes left", "5 hours left", "3 days left". */
    fun findBetweenTimeReverse(context: Context, date: String): String {
        val parsed = parseBackendDate(date) ?: return ""
        val diff = parsed.time - System.currentTimeMillis()
        // A deadline at or before now shows as passed instead of "0 minutes left".
        if (diff <= 0) {
            return context.getString(R.string.deadlinePassed)
        }
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        return when {
            // Under a minute still shows 1. Values truncate, so 1 h 59 min shows 1 hour.
            hours < 1 -> context.getString(R.string.minutesLeft, minutes.coerceAtLeast(1))
            days < 1 -> context.getString(R.string.hoursLeft, hours)
            else -> context.getString(R.string.daysLeft, days)
        }
    }

    // ---- helpers ---------------------------------------------------------------------------

    private fun backendFormat(): SimpleDateFormat {
        // Locale.US keeps ASCII digits whatever the device language is. With no zone set, the
        // output is device time. A new instance is made on each call because SimpleDateFormat is
        // not thread-safe.
        return SimpleDateFormat(BACKEND_PATTERN, Locale.US)
    }

    /** Reads a backend date, honouring a zone suffix if there is one; null if it is not one. */
    private fun parseBackendDate(date: String): Date? {
        // The whole trimmed string must match, so trailing text makes it null.
        val match = BACKEND_DATE.matchEntire(date.trim()) ?: return null
        val (day, time, zone) = match.destructured
        val format = backendFormat()
        format.isLenient = false
        // The zone suffix decides the reading zone: "+03:00" becomes "GMT+03:00" and "+0300"
        // becomes "GMT+0300", both accepted as custom GMT IDs.
        format.timeZone = when {
            zone.isEmpty() -> TimeZone.getDefault()
            zone == "Z" -> TimeZone.getTimeZone("UTC")
            else -> TimeZone.getTimeZone("GMT$zone")
        }
        return try {
            // The regex drops any fraction, so milliseconds are lost. A date-only value means
            // midnight in the given zone. Non-lenient parsing still rejects values such as month
            // 13 that the regex lets through.
            format.parse(day + "T" + time.ifEmpty { "00:00:00" })
        } catch (e: ParseException) {
            null
        }
    }

    private fun parseField(date: String): Date? {
        // Same pattern and locale as formatDate and rangeDate. Non-lenient, so "31 February"
        // fails.
        val format = SimpleDateFormat(FIELD_PATTERN, Locale.getDefault())
        format.isLenient = false
        return try {
            format.parse(date.trim())
        } catch (e: ParseException) {
            null
        }
    }

    private fun reformat(date: String, pattern: String): String {
        val parsed = parseBackendDate(date) ?: return ""
        // Output is in the device's zone and language; "" if the date does not parse.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(parsed)
    }

    private fun addDaysToBackendDate(date: String, days: Int): String {
        val parsed = parseBackendDate(date) ?: return ""
        val calendar = Calendar.getInstance()
        calendar.time = parsed
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return backendFormat().format(calendar.time)
    }

    private fun between(startTime: String, endTime: String): Long {
        val start = parseBackendDate(startTime) ?: return 0
        val end = parseBackendDate(endTime) ?: return 0
        // Either date failing gives 0, and an end before the start is clamped to 0.
        return (end.time - start.time).coerceAtLeast(0)
    }

    private fun startOfDay(date: Date): Calendar {
        // Midnight in the device's time zone.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    companion object {
        /** What the app sends to the backend. */
        private const val BACKEND_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

        /** What the date fields of the create and edit screens show. */
        private const val FIELD_PATTERN = "d MMMM yyyy HH:mm"

        /** yyyy-MM-dd, then an optional THH:mm:ss with optional fraction, then an optional zone. */
        private val BACKEND_DATE =
            Regex("""(\d{4}-\d{2}-\d{2})(?:T(\d{2}:\d{2}:\d{2})(?:\.\d+)?)?(Z|[+-]\d{2}(?::?\d{2})?)?""")
    }
}
