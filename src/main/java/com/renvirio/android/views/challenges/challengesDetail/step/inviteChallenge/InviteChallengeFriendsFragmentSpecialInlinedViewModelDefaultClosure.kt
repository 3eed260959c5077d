/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.inviteChallenge

import androidx.fragment.app.Fragment

class InviteChallengeFriendsFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
