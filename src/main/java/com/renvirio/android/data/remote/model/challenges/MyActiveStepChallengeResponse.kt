/*
 * Holds one active step challenge's id, date strings and step value, all optional.
 */
package com.renvirio.android.data.remote.model.challenges

data class MyActiveStepChallengeResponse(
    var challengeId:String? = null,
    var endDate:String? = null,
    var startDate:String? = null,
    var stepValue:Int? = null
)
