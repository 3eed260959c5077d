/*
 * Plain text piece holding its string, typed PLAIN unless another type is passed.
 */
package com.renvirio.android.helpers.mentionv2

data class TextBlockPlain(override val type: TextBlockType = TextBlockType.PLAIN,
                                   val text: String
) : TextBlock
