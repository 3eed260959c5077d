/*
 * Handles a yes/no answer from a dialog: a true answer sends the fragment's activity back, and
 * false does nothing.
 */
package com.renvirio.android.views.map

import com.renvirio.android.helpers.ClickListener

class MapChallengeDetailFragmentCancelChallengeObserverClosure1x1x1x1 internal constructor(private val fragment: MapChallengeDetailFragment) : ClickListener<Boolean> {
    override fun onItemClicked(item: Boolean) {
        if (item) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            fragment.requireActivity().onBackPressed()
        }
    }
}
