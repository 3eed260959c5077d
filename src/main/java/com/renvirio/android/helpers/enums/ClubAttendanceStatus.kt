/*
 * Club attendance states coded 0 to 2, from None through Joined.
 */
package com.renvirio.android.helpers.enums

enum class ClubAttendanceStatus constructor(val value:Int){
    None(0),
    Applicant(1),
    Joined(2),
}
