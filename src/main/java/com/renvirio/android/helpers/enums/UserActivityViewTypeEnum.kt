/*
 * Assigns fifteen activity view kinds the Int codes 0 to 14; each value equals the constant's
 * ordinal, but the explicit value stays fixed even if constants are reordered.
 */
package com.renvirio.android.helpers.enums

enum class UserActivityViewTypeEnum(val value: Int) {
    Content(0),
    MediaContent(1),
    Achievement(2),
    Program(3),
    Specialist(4),
    PositionFirstTypeMedia(5),
    PositionFirstTypeContent(6),
    PositionSecondTypeSpecialist(7),
    PositionSecondTypeContent(8),
    PositionSecondTypeMedia(9),
    PositionThirdTypeSpecialist(10),
    PositionThirdTypeProgram(11),
    PositionFourthTypeMedia(12),
    PositionFourthTypeContent(13),
    PositionThirdTypeContent(14)
}
