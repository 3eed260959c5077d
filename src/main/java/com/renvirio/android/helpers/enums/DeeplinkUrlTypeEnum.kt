/*
 * Integer deeplink kinds; most codes equal ActionTypeEnum's string codes as numbers, e.g. 8 and
 * "8" for step challenge, but 55 differs.
 */
package com.renvirio.android.helpers.enums

enum class DeeplinkUrlTypeEnum constructor(val value:Int){
    CONTENT(0),
    EVENT(1),
    STEPCHALLENGE(8),
    WATERCHALLENGE(9),
    VIDEOCHALLENGE(10),
    PHOTOCHALLENGE(22),
    MEDIACONTENT(40),
    LIVESTREAM(47),
    MEDIACHALLENGEPHOTODETAIL(48),
    MEDIACHALLENGEVIDEODETAIL(49),
    MAPCHALLENGE(55)
}
