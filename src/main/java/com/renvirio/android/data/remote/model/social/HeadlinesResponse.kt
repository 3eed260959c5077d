/*
 * Holds one headline, where every field is non-null and headlineType is an integer.
 */
package com.renvirio.android.data.remote.model.social

data class HeadlinesResponse(
    val actionId: String,
    val actionStartDate: String,
    val actionType: String,
    val mediaUrl: String,
    val text: String,
    val headlineType: Int
)
