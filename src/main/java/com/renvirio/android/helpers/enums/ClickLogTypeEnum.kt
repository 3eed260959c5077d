/*
 * A single click-log kind with no explicit code, only a name and ordinal.
 */
package com.renvirio.android.helpers.enums

enum class ClickLogTypeEnum {
    SpecialistCallButton
}
