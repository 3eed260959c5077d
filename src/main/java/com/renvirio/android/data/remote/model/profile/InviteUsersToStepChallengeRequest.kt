/*
 * Pairs a challenge id with the user ids to invite, both nullable.
 */
package com.renvirio.android.data.remote.model.profile

data class InviteUsersToStepChallengeRequest(
    val challengeId : String? = null,
    val userIds : List<String>? = null
)
