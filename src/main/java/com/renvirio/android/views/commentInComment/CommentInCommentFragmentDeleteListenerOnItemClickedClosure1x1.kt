/*
 * Handles the answer to a delete confirmation for one reply. On true, it records which message and
 * row to remove, then starts the view model's delete request.
 */
package com.renvirio.android.views.commentInComment

import com.renvirio.android.data.remote.model.comment.ConversationReplyMessageList
import com.renvirio.android.helpers.ClickListener

class CommentInCommentFragmentDeleteListenerOnItemClickedClosure1x1(
    private val item: ConversationReplyMessageList,
    private val fragment: CommentInCommentFragment,
    private val position: Int
) : ClickListener<Boolean> {
    override fun onItemClicked(value: Boolean) {
        if (value) {
            // A null messageId skips everything, so deletePosition stays unchanged. Both values
            // are set before load() so the request sees them.
            item.messageId?.let {
                fragment.viewModel.messageId = it
                fragment.deletePosition = position
                fragment.viewModel.deleteMessage.load()
            }

        }
    }
}
