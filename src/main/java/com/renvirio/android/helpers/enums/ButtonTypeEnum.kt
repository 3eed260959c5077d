/*
 * Two button styles with integer codes: WithText is 0, WithArrow 1.
 */
package com.renvirio.android.helpers.enums

enum class ButtonTypeEnum constructor(val value:Int){
    WithText(0),
    WithArrow(1)
}
