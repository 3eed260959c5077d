/*
 * Holds one popular content item from the remote data layer, with its text, media, counters, tags
 * and related contents.
 */
package com.renvirio.android.data.remote.model.getPopularContents

import com.renvirio.android.data.remote.model.flag.Flag
import com.renvirio.android.data.remote.model.relatedContent.RelatedContent

/**
 * Equality and copy cover every property; isSaved and isliked are Int values, not Boolean.
 */
data class GetPopularContentsModel(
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
    val relatedContents: List<RelatedContent>,
    val status: Int,
    val subCategoryName: String,
    val subCategoryNames: List<String>,
    val tags: String,
    val title: String,
    val type: Int,
    val url: String,
)
