/*
 * Returns the fragment it was built with on every call.
 */
package com.renvirio.android.views.challenges.challengesDetail.media

import androidx.fragment.app.Fragment

class MediaChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure(private val fragment : Fragment) : (() -> Fragment)
{
    override fun invoke() = fragment
}
