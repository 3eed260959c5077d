/*
 * Click listener that, when passed true, leaves the screen through the host activity's back
 * handling on StepChallengeDetailFragment; false does nothing.
 */
package com.renvirio.android.views.challenges.challengesDetail.step

import com.renvirio.android.helpers.ClickListener

class StepChallengeDetailFragmentCancelChallengeObserverClosure1x1x1x1 internal constructor(
    private val fragment: StepChallengeDetailFragment
) : ClickListener<Boolean> {

    override fun onItemClicked(item: Boolean) {
        if (item) {
            fragment.requireActivity().onBackPressed()
        }
    }
}
