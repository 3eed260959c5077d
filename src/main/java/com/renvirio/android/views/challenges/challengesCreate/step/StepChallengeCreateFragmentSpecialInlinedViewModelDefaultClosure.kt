/*
 * Returns the fragment it was built with; a Fragment is itself a ViewModelStoreOwner, so view
 * models are kept per fragment.
 */
package com.renvirio.android.views.challenges.challengesCreate.step

import androidx.fragment.app.Fragment

class StepChallengeCreateFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
