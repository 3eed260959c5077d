/*
 * Codes the translatable source kinds club, event and challenge as 0 to 2.
 */
package com.renvirio.android.helpers.enums

enum class TranslateSourceTypeEnum(val value: Int) {
    CLUB(0),
    EVENT(1),
    CHALLENGE(2)
}
