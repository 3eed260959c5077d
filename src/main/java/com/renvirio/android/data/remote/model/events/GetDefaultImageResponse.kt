/*
 * Holds a default image's id, URL and type, all required and non-null.
 */
package com.renvirio.android.data.remote.model.events

data class GetDefaultImageResponse(
    val defaultImageId: String,
    val mediaFileUrl: String,
    val type: String
)
