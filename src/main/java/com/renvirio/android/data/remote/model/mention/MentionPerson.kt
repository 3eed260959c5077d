/*
 * Mutable user id, name and photo URL, plus startIndex starting at 0.
 */
package com.renvirio.android.data.remote.model.mention

data class MentionPerson(
    var userId: String? = null,
    var userName: String? = null,
    var profilePhotoUrl: String? = null,
    var startIndex: Int = 0
)
