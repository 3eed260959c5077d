/*
 * Returns the fragment given at construction each time it is invoked, as a no-argument Fragment
 * producer.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail.mediaChallengeComment

import androidx.fragment.app.Fragment

class MediaChallengeCommentFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
