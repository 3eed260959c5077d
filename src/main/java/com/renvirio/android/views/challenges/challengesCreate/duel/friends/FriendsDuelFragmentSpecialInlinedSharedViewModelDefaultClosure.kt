package com.renvirio.android.views.challenges.challengesCreate.duel.friends

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// Supplies the hosting activity as owner of the shared view model
class FriendsDuelFragmentSpecialInlinedSharedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> FragmentActivity {
    /**
     * requireActivity throws if the fragment is not attached, so invoke only once it is.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
