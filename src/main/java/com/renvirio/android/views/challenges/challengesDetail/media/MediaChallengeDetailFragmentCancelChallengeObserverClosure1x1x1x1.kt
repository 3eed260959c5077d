package com.renvirio.android.views.challenges.challengesDetail.media

import com.renvirio.android.helpers.ClickListener

/**
 * Navigates back from the media challenge detail fragment when the cancellation is confirmed
 * @param fragment The media challenge detail fragment
 */
class MediaChallengeDetailFragmentCancelChallengeObserverClosure1x1x1x1 internal constructor(private val fragment: MediaChallengeDetailFragment) : ClickListener<Boolean>
{
    /**
     * Handles the cancellation of a media challenge
     * @param isCancelled Whether the media challenge was cancelled
     */
    override fun onItemClicked(isCancelled : Boolean)
    {
        // A false result does nothing and keeps the user on the detail screen; true acts like a
        // back press.
        if (isCancelled)
            fragment.requireActivity().onBackPressed()
    }
}
