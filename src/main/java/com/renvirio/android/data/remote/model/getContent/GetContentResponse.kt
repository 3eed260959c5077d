/*
 * Holds one content item from the remote content call, including its HTML body, counters, related
 * items and sources, as a data class with generated equality and copy.
 */
package com.renvirio.android.data.remote.model.getContent

import com.renvirio.android.data.remote.model.contentSources.ContentSources
import com.renvirio.android.data.remote.model.flag.Flag
import com.renvirio.android.data.remote.model.relatedContent.RelatedContent
import com.renvirio.android.data.remote.model.suggestionItem.SuggestionItem

/**
 * Every field is nullable, so readers must handle null on each one. Only contentSources and
 * suggestionItem are var and can be replaced after construction; equals and hashCode still include
 * them.
 */
data class GetContentResponse (
    val appUrl: String?,
    val createdTime: String?,
    val flag: Flag?,
    val htmlText: String?,
    val id: String?,
    val isSaved: Int?,
    val isliked: Int?,
    val likeCount: Int?,
    val mediaUrl: String?,
    val readCount: Int?,
    val readingTime: Int?,
    val referenceId: String?,
    val relatedContents: List<RelatedContent>?,
    val status: Int?,
    val subCategoryName: String?,
    val subCategoryNames: List<String>?,
    val tags: String?,
    val title: String?,
    val type: Int?,
    val url: String?,
    val filterType: String?,
    val inContentGroup : Boolean?,
    val contentGroupName : String?,
    var contentSources : List<ContentSources>?,
    var suggestionItem: SuggestionItem?
)
