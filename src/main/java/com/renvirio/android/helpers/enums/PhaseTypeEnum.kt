/*
 * Eight phase kinds coded 0 to 7 in declaration order.
 */
package com.renvirio.android.helpers.enums

enum class PhaseTypeEnum constructor(val value:Int){
    Content(0),
    Appointment(1),
    Survey(2),
    MediaContent(3),
    Step(4),
    Water(5),
    Mood(6),
    Sleep(7)
}
