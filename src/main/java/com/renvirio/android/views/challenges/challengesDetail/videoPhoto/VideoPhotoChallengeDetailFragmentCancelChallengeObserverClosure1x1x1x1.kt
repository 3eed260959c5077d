/*
 * Reacts to a Boolean click result by asking the fragment's host activity to navigate back.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto

import com.renvirio.android.helpers.ClickListener

class VideoPhotoChallengeDetailFragmentCancelChallengeObserverClosure1x1x1x1(
    private val fragment: VideoPhotoChallengeDetailFragment
) : ClickListener<Boolean> {
    override fun onItemClicked(item: Boolean) {
        // A false result does nothing; requireActivity throws if the fragment is detached when a
        // true one arrives.
        if (item) {
            fragment.requireActivity().onBackPressed()
        }
    }
}
