/*
 * Holds a single nullable Double value, null when not set.
 */
package com.renvirio.android.data.remote.model.profile

data class GetMyDailyWaterResponse(
    val value: Double? = null
)
