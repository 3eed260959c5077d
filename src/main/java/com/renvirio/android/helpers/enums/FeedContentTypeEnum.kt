/*
 * Feed item layouts and survey styles coded 0 to 8, each code equal to its ordinal.
 */
package com.renvirio.android.helpers.enums

enum class FeedContentTypeEnum constructor(val value:Int) {
    Text(0),
    ImageBelow(1),
    ImageRight(2),
    Video(3),
    Livestream(4),
    OptionalSurvey(5),
    StarSurvey(6),
    FiveStarSurvey(7),
    TenStarSurvey(8);
}
