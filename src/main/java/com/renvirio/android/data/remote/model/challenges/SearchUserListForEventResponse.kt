/*
 * Holds one user's name, photo links and like count; every field is nullable but has no default,
 * so each must be passed.
 */
package com.renvirio.android.data.remote.model.challenges

data class SearchUserListForEventResponse(
     var userId: String?,
     var firstName: String?,
     var lastName: String?,
     var profilePhotoUrl: String?,
     var photoChallengeUrl: String?,
     var likeCount: Int?)
