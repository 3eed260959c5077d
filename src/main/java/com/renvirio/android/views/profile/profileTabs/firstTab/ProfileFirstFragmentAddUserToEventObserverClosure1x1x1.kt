/*
 * Opens the duel detail screen when a yes/no answer is true, and does nothing when it is false.
 */
package com.renvirio.android.views.profile.profileTabs.firstTab

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.helpers.ClickListener

class ProfileFirstFragmentAddUserToEventObserverClosure1x1x1 internal constructor(
    private val fragment: ProfileFirstFragment
) : ClickListener<Boolean> {
    override fun onItemClicked(response: Boolean) {
        if (response) {
            // duelId is read when the answer arrives, so the bundle carries the fragment's value
            // at that moment.
            val bundle = bundleOf("challengeId" to fragment.duelId)
            fragment.findNavController().navigate(R.id.duelDetailFragment, bundle)
        }
    }
}
