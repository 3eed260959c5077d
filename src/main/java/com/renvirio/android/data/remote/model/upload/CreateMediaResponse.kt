/*
 * Carries the id, name, extension and url of a created media item.
 */
package com.renvirio.android.data.remote.model.upload

data class CreateMediaResponse(
    val extension: String,
    val id: String,
    val name: String,
    val url: String
)
