/*
 * Event and challenge kinds coded 0 to 7 in order, with Club jumping to 11.
 */
package com.renvirio.android.helpers.enums

enum class EventTypeEnum constructor(val value:Int){
    Event(0),
    StepChallenge(1),
    GroupStepChallenge(2),
    VideoChallenge (3),
    WaterChallenge(4),
    PhotoChallenge(5),
    MapChallenge(6),
    Duel(7),
    Club(11)
}
