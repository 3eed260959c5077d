/*
 * Wraps a list of step challenge entries, which starts empty.
 */
package com.renvirio.android.data.remote.model.challenges

import java.util.ArrayList

data class SetStepChallengeDataRequest(
    var userStepChallenges:ArrayList<MyActiveStepChallengeResponse> = arrayListOf()
)
