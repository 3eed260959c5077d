/*
 * Forwards a picked video to the fragment by handing only its path to setVideo, and ignores the
 * rest of the VideoModel.
 */
package com.renvirio.android.views.challenges.challengesCreate.media

import com.renvirio.android.data.local.model.VideoModel

internal class MediaChallengeCreateFragmentLytVideoSetOnClickListenerDialogClosure1x1(private val fragment: MediaChallengeCreateFragment): (VideoModel) -> Unit{
    override fun invoke(v: VideoModel) {
        fragment.setVideo(v.path)
    }
}
