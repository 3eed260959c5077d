/*
 * Holds a single userId, an empty string rather than null by default.
 */
package com.renvirio.android.data.remote.model.support

data class GetSupportUserIdResponse(
    val userId: String = ""
)
