/*
 * Three action kinds whose string labels differ from the constant names in spelling or case.
 */
package com.renvirio.android.helpers.enums

enum class ComingActionsTypeEnum  constructor(val value:String) {
    ISDUEL("Duel"),
    APPOINTMENT("Appointment"),
    DELETE("Delete")
}
