/*
 * Assigns each survey and quick-question kind a fixed Int code, 0 to 5.
 */
package com.renvirio.android.helpers.enums

enum class SurveyTypeEnum(val value: Int) {
    Pull(0),
    Survey(1),
    QuickPoll(2),
    QuickText(3),
    QuickFiveStar(4),
    QuickTenStar(5)
}
