/*
 * Two mood kinds, with Happiness coded 0 and Sleep 1.
 */
package com.renvirio.android.helpers.enums

enum class MoodTypeEnum constructor(val value:Int) {
    Happiness(0),
    Sleep(1);
}
