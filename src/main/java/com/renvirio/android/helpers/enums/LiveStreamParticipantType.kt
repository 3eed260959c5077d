/*
 * Live stream roles coded 0 to 2: host, speaker, viewer.
 */
package com.renvirio.android.helpers.enums

enum class LiveStreamParticipantType constructor(val value:Int) {
    Host(0),
    Speaker(1),
    Viewer(2)
}
