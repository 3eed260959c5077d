/*
 * On a true answer with a non-null messageId, stores that id in the fragment's view model and the
 * position in deletePosition, then starts deleteMessage. Both values are set before load runs;
 * false or a missing id does nothing.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail.mediaChallengeComment

import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.helpers.ClickListener

class MediaChallengeCommentFragmentDeleteListenerOnItemClickedClosure1x1(
        private val item: GetCommentResponse,
        private val fragment: MediaChallengeCommentFragment,
        private val position: Int) : ClickListener<Boolean> {
    override fun onItemClicked(value: Boolean) {
        if (value) {
            item.messageId?.let {
                fragment.viewModel.messageId = it
                fragment.deletePosition = position
                fragment.viewModel.deleteMessage.load()
            }
        }
    }
}
