/*
 * Gives the hosting activity on demand, so the shared view model can be tied to it;
 * requireActivity throws if the fragment is not attached.
 */
package com.renvirio.android.views.challenges.challengesCreate.map

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class MapChallengeCreateFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) :
    () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
