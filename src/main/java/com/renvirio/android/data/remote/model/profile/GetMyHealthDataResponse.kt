/*
 * Holds a user ID with that user's step and water counts; all fields are non-null.
 */
package com.renvirio.android.data.remote.model.profile

data class GetMyHealthDataResponse(
    val stepCount: Int,
    val userId: String,
    val waterCount: Int
)
