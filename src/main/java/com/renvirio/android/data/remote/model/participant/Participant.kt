/*
 * Holds one participant's user id, name (typed Any), challange time and value, and media,
 * thumbnail and video URLs.
 */
package com.renvirio.android.data.remote.model.participant

data class Participant(
    val challangeTime: Int,
    val challangeValue: Int,
    val mediaFileUrl: String,
    val name: Any,
    val userId: String,
    val videoChallengeDescription: String,
    val videoChallengeThumbUrl: String,
    val videoChallengeUrl: String
)
