/*
 * Returns the host activity of the given fragment; requireActivity throws IllegalStateException
 * when the fragment is not attached.
 */
package com.renvirio.android.views.challenges.challengesCreate.step

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class StepChallengeCreateFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
