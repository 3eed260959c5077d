/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.renvirio.android.views.challenges.challengesList

import androidx.fragment.app.Fragment

class ChallengeListViewPagerFilterFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
