/*
 * Holds day, hour and minute values, each nullable but without defaults, so all three must be
 * passed.
 */
package com.renvirio.android.data.remote.model.challenges

data class EndOfEventTime(
    var day: Int?,
    var hour: Int?,
    var minutes: Int?
)
