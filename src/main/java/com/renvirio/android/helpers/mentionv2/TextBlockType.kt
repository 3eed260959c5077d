/*
 * Tags a TextBlock as plain text or a mention, the two block kinds.
 */
package com.renvirio.android.helpers.mentionv2

enum class TextBlockType {
    PLAIN, MENTION
}
