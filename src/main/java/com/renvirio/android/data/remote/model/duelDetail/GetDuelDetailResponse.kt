/*
 * Pairs two lists of UserData step entries, one per side, with an isOwner flag.
 */
package com.renvirio.android.data.remote.model.duelDetail

data class GetDuelDetailResponse(
    val loginUserData: List<UserData>,
    val otherUserData: List<UserData>,
    val isOwner: Boolean
)
