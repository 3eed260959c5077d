/*
 * Leaves the edit screen once an event edit is reported: any Boolean, true or false, pops the
 * fragment off the navigation back stack.
 */
package com.renvirio.android.views.challengeEventEdit

import androidx.navigation.fragment.findNavController
import com.renvirio.android.helpers.ClickListener

class ChallengeEventEditFragmentEditEventByUserObserverClosure1x1x1 internal constructor(private val fragment: ChallengeEventEditFragment) : ClickListener<Boolean> {
    override fun onItemClicked(item: Boolean) {
        fragment.findNavController().popBackStack()
    }

}
