/*
 * Function object that returns the fragment it was built with, every time it is invoked.
 */
package com.renvirio.android.views.challenges.challengesDetail.step

import androidx.fragment.app.Fragment

class StepChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
