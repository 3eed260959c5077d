/*
 * Carries a step challenge's title, description and numeric type, all nullable.
 */
package com.renvirio.android.data.remote.model.challenges

data class GetStepChallengeDetailResponse(
    var title: String?,
    var description: String?,
    var type: Int?
)
