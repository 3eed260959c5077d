/*
 * Holds a nullable photo URL and nullable text for one achievement entry.
 */
package com.renvirio.android.data.remote.model.profile

data class MyFriendAchievementsResponse(
    val photoUrl: String?,
    val text: String?,
)
