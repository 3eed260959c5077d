/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard

import androidx.fragment.app.Fragment

class LeaderBoardFragmentSpecialInlinedViewModelDefaultClosure(private val thisViewModel: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModel
}
