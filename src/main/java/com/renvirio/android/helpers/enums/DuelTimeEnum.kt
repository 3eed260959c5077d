/*
 * Three duel lengths coded 1 to 3, one higher than each ordinal.
 */
package com.renvirio.android.helpers.enums

enum class DuelTimeEnum constructor(val value:Int) {
    ONEHOUR(1),
    ONEDAY(2),
    SEVENDAY(3)
}
