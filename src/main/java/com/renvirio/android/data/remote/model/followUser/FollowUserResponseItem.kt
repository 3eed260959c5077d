/*
 * Immutable value holder with a string id, name, description and profilephotoUrl, plus an Int
 * isFollowed; none of them can be null.
 */
package com.renvirio.android.data.remote.model.followUser

data class FollowUserResponseItem(
    val id: String,
    val isFollowed: Int,
    val description: String,
    val name: String,
    val profilephotoUrl: String
)
