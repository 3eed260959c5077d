/*
 * Holds one FAQ entry; every field is nullable except isExpanded, a mutable flag that starts
 * false.
 */
package com.renvirio.android.data.remote.model.support

data class GetFaqsResponse(
    val id: String?,
    val faqType: Int?,
    val mediaFileUrl: String?,
    val videoFileUrl: String?,
    val mediaFileType: Int?,
    val title: String?,
    val description: String?,
    var isExpanded: Boolean = false
)
