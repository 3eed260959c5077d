/*
 * Mutable holder for a date's parts, time of day and a Long times value.
 */
package com.renvirio.android.data.local.model

data class DateModel(
    var year: Int,
    var month: Int,
    var day: Int,
    var times: Long,
    var hourOfDay: Int,
    var minute: Int,
    var second: Int
)
