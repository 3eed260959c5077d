/*
 * All fields default to null; only date and value can be reassigned.
 */
package com.renvirio.android.data.remote.model.profile

data class UserWaterInformation(
    var date: String? = null,

    val id: String? = null,

    val userId: String? = null,

    var value: Int? = null
)
