package com.renvirio.android.views.challenges.challengesDetail.media

import com.renvirio.android.data.local.model.VideoModel

/**
 * Passes the path of a selected video to the media challenge detail fragment
 * @param fragment The media challenge detail fragment
 */
internal class MediaChallengeDetailFragmentBtnParticipateClickListenerDialogClosure1x1(private val fragment: MediaChallengeDetailFragment) : Function1<VideoModel, Unit>
{
    /**
     * Sets the selected video on the fragment
     * @param v The selected video
     */
    override fun invoke(v : VideoModel)
    {
        // Only the video's path reaches the fragment; the rest of the VideoModel is not passed on.
        fragment.setVideo(v.path)
    }
}
