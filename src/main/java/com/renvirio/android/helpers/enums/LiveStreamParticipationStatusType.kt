/*
 * Live stream attendance answers coded 0 to 3, with None as 0.
 */
package com.renvirio.android.helpers.enums

enum class LiveStreamParticipationStatusType constructor(val value:Int) {
    None(0),
    NotAttending(1),
    Attending(2),
    Maybe(3)
}
