/*
 * Message body kinds coded 0 to 2: text, image, file.
 */
package com.renvirio.android.helpers.enums

enum class MessageTypeEnum constructor(val value:Int) {
    Text(0),
    Image(1),
    File(2)
}
