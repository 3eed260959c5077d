/*
 * FAQ sections with string codes "0" to "2", matching their ordinals.
 */
package com.renvirio.android.helpers.enums

enum class FaqTypeEnum  constructor(val value:String) {
    Challenge("0"),
    Specialist("1"),
    Profile("2"),
}
