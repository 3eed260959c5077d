/*
 * Carries one company content entry as immutable values: text and media fields, counts, a Flag,
 * status codes and content-group membership.
 */
package com.renvirio.android.data.remote.model.getCompanyContents

import com.renvirio.android.data.remote.model.flag.Flag

/**
 * subCategoryNames and url are typed Any, so readers must check their runtime type before use.
 */
data class GetCompanyContentsResponse(
    val createdTime: String,
    val flag: Flag,
    val htmlText: String,
    val id: String,
    val isSaved: Int,
    val isliked: Int,
    val likeCount: Int,
    val mediaUrl: String,
    val readCount: Int,
    val readingTime: Int,
    val status: Int,
    val subCategoryName: String,
    val subCategoryNames: Any,
    val tags: String,
    val title: String,
    val type: Int,
    val url: Any,
    val inContentGroup: Boolean
)
