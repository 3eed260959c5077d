/*
 * Works as a no-argument function that returns the fragment given to its constructor every time it
 * is called.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail

import androidx.fragment.app.Fragment

class VideoPhotoDetailFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
