/*
 * Carries the URL, text and title used for sharing, each declared non-nullable.
 */
package com.renvirio.android.data.remote.model.shareUrl

data class GetShareUrlResponse(
    val shareUrl: String,
    val shareText : String,
    val shareTitle : String
)
