/*
 * Holds title, description and HTML text, all required and non-null.
 */
package com.renvirio.android.data.remote.model.profile

data class GetWeeklySummaryResponse(
    val description: String,
    val htmlText: String,
    val title: String
)
