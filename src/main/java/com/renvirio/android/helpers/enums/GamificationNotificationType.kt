/*
 * Notification kinds coded 0 to 13 in declaration order, so each code equals its constant's
 * ordinal; appending new kinds at the end keeps that.
 */
package com.renvirio.android.helpers.enums

enum class GamificationNotificationType constructor(val value:Int) {
    Default(0),
    Silent(1),
    WithoutDirect(2),
    Mood(3),
    Sleep(4),
    PopupWithUrl(5),
    Popup(6),
    MarketPopup(7),
    UpdateDailyMoodComment(8),
    ProgramFinalSuccess(9),
    PopupWithDirect(10),
    SendMessagePopup(11),
    SendSpecialistChangeFeedBackPopup(12),
    StepChallengePopup(13)
}
