/*
 * Holds one specialist content suggestion, with the content's counters and categories plus the
 * specialist's id, name and profile photo URL.
 */
package com.renvirio.android.data.remote.model.specialist

/**
 * Unlike the paged entry, subCategoryNames holds non-null strings here, and saved and liked states
 * stay Int values.
 */
data class GetSpecialistContentsResponse(
    val createdTime: String,
    val id: String,
    val isSaved: Int,
    val isliked: Int,
    val likeCount: Int,
    val mediaUrl: String,
    val readCount: Int,
    val readingTime: Int,
    val specialistContentSuggestionId: String,
    val specialistId: String,
    val specialistName: String,
    val specialistProfilePhotoUrl: String,
    val subCategoryName: String,
    val subCategoryNames: List<String>,
    val tags: String,
    val title: String,
    val type: Int
)
