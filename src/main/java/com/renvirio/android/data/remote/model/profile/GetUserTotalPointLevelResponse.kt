/*
 * Pairs a total point count with a level, both defaulting to zero.
 */
package com.renvirio.android.data.remote.model.profile

data class GetUserTotalPointLevelResponse(
    val totalPoint: Int = 0,
    val level: Int = 0,
)
