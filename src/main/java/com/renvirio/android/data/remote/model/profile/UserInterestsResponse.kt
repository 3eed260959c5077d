/*
 * One interest's id, name, colors and chosen flag, with every field nullable.
 */
package com.renvirio.android.data.remote.model.profile

data class UserInterestsResponse(
    val bgColor: String?,
    val fontColor: String?,
    val interestId: String?,
    val isChooseInterest: Boolean?,
    val name: String?,
)
