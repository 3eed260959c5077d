/*
 * Two challenge card kinds coded as integers: ISDUEL is 0, DEFAULT 1.
 */
package com.renvirio.android.helpers.enums

enum class ChallengesCardTypeEnum constructor(val value:Int) {
    ISDUEL(0),
    DEFAULT(1)
}
