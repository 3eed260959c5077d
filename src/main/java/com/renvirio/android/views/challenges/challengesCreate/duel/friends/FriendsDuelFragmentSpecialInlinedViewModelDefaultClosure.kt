package com.renvirio.android.views.challenges.challengesCreate.duel.friends

import androidx.fragment.app.Fragment

// The fragment itself owns its own view model
class FriendsDuelFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
