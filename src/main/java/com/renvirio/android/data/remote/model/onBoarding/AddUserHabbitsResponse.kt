/*
 * Holds a success flag, a list of Data, and untyped error and message.
 */
package com.renvirio.android.data.remote.model.onBoarding

data class AddUserHabbitsResponse(
    val data: List<Data>,
    val error: Any,
    val message: Any,
    val success: Boolean
)
