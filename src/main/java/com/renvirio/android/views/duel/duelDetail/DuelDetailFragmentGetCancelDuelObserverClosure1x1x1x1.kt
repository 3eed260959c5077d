/*
 * Reacts to a Boolean click result by sending the fragment's activity through its back-press
 * handling when true; false does nothing.
 */
package com.renvirio.android.views.duel.duelDetail

import com.renvirio.android.helpers.ClickListener

class DuelDetailFragmentGetCancelDuelObserverClosure1x1x1x1(private val fragment: DuelDetailFragment) :
    ClickListener<Boolean> {
    override fun onItemClicked(item: Boolean) {
        if (item) {
            fragment.requireActivity().onBackPressed()
        }
    }
}
