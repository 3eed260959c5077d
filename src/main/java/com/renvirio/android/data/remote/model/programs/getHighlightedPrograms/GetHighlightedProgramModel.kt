/*
 * Holds one highlighted program's id, title, picture URL and category name.
 */
package com.renvirio.android.data.remote.model.programs.getHighlightedPrograms

data class GetHighlightedProgramModel(
    val id: String?,
    val title: String?,
    val pictureUrl: String?,
    val programCategoryName: String?
)
