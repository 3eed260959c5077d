/*
 * Carries one media content item: title, description, media and thumbnail file URLs, viewing
 * progress, like and save state, related contents and a flag. Every field is nullable, so code
 * reading this must handle any value being absent.
 */
package com.renvirio.android.data.remote.model.video

import com.renvirio.android.data.remote.model.flag.Flag
import com.renvirio.android.data.remote.model.relatedContent.RelatedContent

/**
 * The equals, hashCode and copy that Kotlin generates for a data class cover all of these fields,
 * including the related contents list and the flag.
 */
data class GetMediaContentResponse(
    val contentGroupName: String?,
    val createdTime: String?,
    val description: String?,
    val duration: Int?,
    val finished: Boolean?,
    val flag: Flag?,
    val id: String?,
    val inContentGroup: Boolean?,
    val isLiked: Boolean?,
    val isSaved: Boolean?,
    val lastViewedSecond: Int?,
    val likeCount: Int?,
    val mediaFileUrl: String?,
    val progressPercent: Int?,
    val relatedContents: List<RelatedContent>?,
    val specialistName: String?,
    val subCategoryName: String?,
    val thumbMediaFileUrl: String?,
    val title: String?,
    val type: Int?,
    val viewCount: Int?
)
