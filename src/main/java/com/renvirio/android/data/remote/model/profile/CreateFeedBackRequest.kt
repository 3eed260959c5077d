/*
 * Bundles a feedback title and description with the phone brand and model, all non-null strings.
 */
package com.renvirio.android.data.remote.model.profile

data class CreateFeedBackRequest(
    val title: String,
    val description: String,
    val phoneBrand: String,
    val phoneModel: String,
)
