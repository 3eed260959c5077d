/*
 * Codes a user's notification status as Off, On, Following or Mute, 0 to 3.
 */
package com.renvirio.android.helpers.enums

enum class UserNotificationStatus(val value: Int) {
    Off(0),
    On(1),
    Following(2),
    Mute(3)
}
