/*
 * Common shape for parsed text pieces, each tagged with a TextBlockType.
 */
package com.renvirio.android.helpers.mentionv2

interface TextBlock {
    val type: TextBlockType
}
