/*
 * Gives notification permission settings, from Off and On to day-period slots, Int codes 0 to 5.
 */
package com.renvirio.android.helpers.enums

enum class UserNotificationPermissionEnum(val value: Int) {
    Off(0),
    On(1),
    StartingTheDay(2),
    DuringDay(3),
    EndOfTheDay(4),
    LateInTheDay(5)
}
