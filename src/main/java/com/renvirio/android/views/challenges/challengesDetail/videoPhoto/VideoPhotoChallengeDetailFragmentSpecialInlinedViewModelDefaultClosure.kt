/*
 * Returns the captured fragment on every call, so it fits where a function producing a
 * ViewModelStoreOwner is expected.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto

import androidx.fragment.app.Fragment

class VideoPhotoChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
