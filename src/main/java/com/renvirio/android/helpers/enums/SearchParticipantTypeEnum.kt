/*
 * Search target lists, with Leaderboard coded 0 and Participant 1.
 */
package com.renvirio.android.helpers.enums

enum class SearchParticipantTypeEnum constructor(val value:Int) {
    Leaderboard(0),
    Participant(1)
}
