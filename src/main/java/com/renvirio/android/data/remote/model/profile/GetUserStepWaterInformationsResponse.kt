/*
 * Holds a dated integer value of a user's health data type; date and value are reassignable.
 */
package com.renvirio.android.data.remote.model.profile

data class GetUserStepWaterInformationsResponse(
    var date: String? = null,
    var value: Int? = null,
    val healthDataType: String? = null,
    val id: String? = null,
    val userId: String? = null
)
