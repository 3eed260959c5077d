/*
 * Headline kinds coded 0 to 10, with headlineTypeValue mapping a code back to a constant name.
 */
package com.renvirio.android.helpers.enums

enum class HeadlineTypeEnum constructor(val value:Int){
    PopularEvent(0),
    PopularClub(1),
    PopularChallenge(2),
    NewEvent(3),
    NewClub(4),
    NewChallenge(5),
    NewEventCount(6),
    NewClubCount(7),
    NewChallengeCount(8),
    NewUsers(9),
    ChallengeWinner(10)
}
/**
 * Scans all constants in order; 3 gives "NewEvent", while any unlisted code such as 11 or -1 gives
 * "".
 */
fun headlineTypeValue(value:Int):String{
    for (enum in HeadlineTypeEnum.values()) {
        if(enum.value == value)
            return enum.name
    }
    return ""
}
