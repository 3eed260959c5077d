/*
 * Holds one entry of a paged specialist-contents reply as plain immutable values: text and media,
 * counters, category names, a flag and related contents.
 */
package com.renvirio.android.data.remote.model.specialist

import com.renvirio.android.data.remote.model.flag.Flag
import com.renvirio.android.data.remote.model.relatedContent.RelatedContent

/**
 * Every property is non-null, but the elements of relatedContents and subCategoryNames may be
 * null, so each element needs a check. Saved and liked states are Int values, while inContentGroup
 * is a Boolean.
 */
data class GetSpecialistContentsPagedResponse(
    val specialistUsername: String,
    val appUrl: String,
    val createdTime: String,
    val filterType: String,
    val flag: Flag,
    val htmlText: String,
    val id: String,
    val isSaved: Int,
    val isliked: Int,
    val likeCount: Int,
    val mediaUrl: String,
    val readCount: Int,
    val readingTime: Int,
    val referenceId: String,
    val relatedContents: List<RelatedContent?>,
    val status: Int,
    val subCategoryName: String,
    val subCategoryNames: List<String?>,
    val tags: String,
    val title: String,
    val type: Int,
    val url: String,
    val inContentGroup: Boolean
)
