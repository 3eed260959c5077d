/*
 * Tags a specialist item as first (0) or other (1) by Int code.
 */
package com.renvirio.android.helpers.enums

enum class SpecialistItemEnum(val value: Int) {
    FirstItem(0),
    OtherItem(1)
}
