/*
 * Holds one language entry as nullable flag, id, name and slug strings.
 */
package com.renvirio.android.data.remote.model.changeUserLanguage

data class UserLanguageResponse(
    val flag: String?,
    val id: String?,
    val name: String?,
    val slug: String?
)
