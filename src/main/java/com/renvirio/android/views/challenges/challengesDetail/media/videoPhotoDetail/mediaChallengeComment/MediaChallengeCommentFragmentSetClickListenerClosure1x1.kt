package com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail.mediaChallengeComment

import com.renvirio.android.helpers.mentionv2.ChatTextView
import com.renvirio.android.helpers.mentionv2.TextBlock

/**
 * ChatTextView listener whose callbacks are all empty. Changes to text blocks, content size and
 * focus are received but not acted on.
 */
class MediaChallengeCommentFragmentSetClickListenerClosure1x1 : ChatTextView.ChatTextViewListener {
    override fun didChange(textView: ChatTextView, textBlocks: List<TextBlock>) {
        // Here you can do some processing with the list of TextBlocks, which are present in the text.
    }

    override fun didChange(textView: ChatTextView, contentSize: ChatTextView.Size) {
        // Here you can detect the text size and adjust your layout according to the data.
    }

    override fun didChange(textView: ChatTextView, isFocused: Boolean) {
        // Can be useful if you need to detect that user finished writing a message and tapped a button to hide the keyboard.
    }
}
