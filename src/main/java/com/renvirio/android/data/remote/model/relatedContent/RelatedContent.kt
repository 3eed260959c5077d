/*
 * Carries the metadata for one related content item, including title, media URL, counts and
 * timing, with every field nullable.
 */
package com.renvirio.android.data.remote.model.relatedContent

data class RelatedContent(
    val createdTime: String?,
    val id: String?,
    val mediaUrl: String?,
    val readCount: Int?,
    val readingTime: Int?,
    val subCategoryName: String?,
    val title: String?,
    val relatedContentType: Int?,
    val inContentGroup: Boolean?,
    val contentGroupName: String?,
    val duration: Int?
)
