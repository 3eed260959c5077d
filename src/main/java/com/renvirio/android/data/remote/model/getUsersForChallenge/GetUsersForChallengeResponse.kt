/*
 * Holds one user entry for a challenge; the text fields are nullable, while isSelected and
 * isFollowed are mutable Int flags that start at 0.
 */
package com.renvirio.android.data.remote.model.getUsersForChallenge

data class GetUsersForChallengeResponse(
    val id:String?,
    val name:String?,
    val profilephotoUrl:String?,
    val description:String?,
    var isSelected: Int = 0,
    var isFollowed: Int = 0,)
