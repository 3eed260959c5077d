/*
 * Leaderboard filters coded 0 to 6, with NoFilter as 0.
 */
package com.renvirio.android.helpers.enums

enum class LeaderBoardFilterTypeEnum constructor(val value:Int) {
    NoFilter(0),
    Male(1),
    Female(2),
    ThirtyPlus(3),
    Branch(4),
    Latest(5),
    TopLiked(6)
}
