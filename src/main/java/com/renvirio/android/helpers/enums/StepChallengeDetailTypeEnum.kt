/*
 * Gives the three step challenge detail sections Int codes 0, 1 and 2.
 */
package com.renvirio.android.helpers.enums

enum class StepChallengeDetailTypeEnum(val value: Int) {
    Details(0),
    Rules(1),
    Rewards(2)
}
