package com.renvirio.android.helpers.mentionv2

import android.text.style.ForegroundColorSpan

/** Marks a mention in a ChatTextView's text: who it names and where it starts. */
class MentionSpan(
    val mention: TextBlockMention,
    val userID: String,
    color: Int
) : ForegroundColorSpan(color) {
    var startIndex: Int = 0
}
