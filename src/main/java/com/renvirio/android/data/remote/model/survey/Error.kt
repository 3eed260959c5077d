/*
 * Holds an error's title, description and numeric type, each of which may be null.
 */
package com.renvirio.android.data.remote.model.survey

data class Error(
    val description: String?,
    val title: String?,
    val type: Int?
)
