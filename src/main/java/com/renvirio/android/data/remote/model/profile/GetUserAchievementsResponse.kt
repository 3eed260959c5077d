/*
 * Describes one achievement; point defaults to 0 and hasAchieved to true when not passed.
 */
package com.renvirio.android.data.remote.model.profile

data class GetUserAchievementsResponse(
    val id:String?,
    val name:String?,
    val description:String?,
    val point:Int? = 0,
    val mediaFileUrl: String?,
    val hasAchieved: Boolean?=true
)
