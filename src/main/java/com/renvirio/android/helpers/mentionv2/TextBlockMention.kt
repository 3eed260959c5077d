/*
 * Mention piece of text holding mutable display text and a metadata string, typed MENTION by
 * default.
 */
package com.renvirio.android.helpers.mentionv2

data class TextBlockMention(override val type: TextBlockType = TextBlockType.MENTION,
                                   var displayString: String,
                                   val metadata: String
) : TextBlock
