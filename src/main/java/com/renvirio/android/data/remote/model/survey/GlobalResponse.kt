/*
 * Groups a reply's error, message text and success flag in one value.
 */
package com.renvirio.android.data.remote.model.survey

data class GlobalResponse(
        val error : Error,
        val message : String,
        val success : Boolean
)
