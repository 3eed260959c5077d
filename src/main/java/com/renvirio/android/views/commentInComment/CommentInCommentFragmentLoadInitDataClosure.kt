/*
 * Listens to a ChatTextView and only writes its callbacks to the debug log under the tag
 * ChatTextView. Text-block, focus and content-size changes each produce one log line, and nothing
 * else reacts.
 */
package com.renvirio.android.views.commentInComment

import android.util.Log
import com.renvirio.android.helpers.mentionv2.ChatTextView
import com.renvirio.android.helpers.mentionv2.TextBlock

class CommentInCommentFragmentLoadInitDataClosure: ChatTextView.ChatTextViewListener {
    override fun didChange(textView: ChatTextView, textBlocks: List<TextBlock>) {
        Log.d("ChatTextView", "isFocused" + textBlocks)

    }

    override fun didChange(textView: ChatTextView, isFocused: Boolean) {
        Log.d("ChatTextView", "isFocused" + isFocused)
    }

    override fun didChange(textView: ChatTextView, contentSize: ChatTextView.Size) {
        Log.d("ChatTextView", "contentSize" + contentSize)
    }

}
