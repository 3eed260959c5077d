/*
 * Codes update modes as Int values: None 0, Force 1, Soft 2.
 */
package com.renvirio.android.helpers.enums

enum class UpdateEnum(val value: Int) {
    None(0),
    Force(1),
    Soft(2)
}
