/*
 * Reacts to a boolean result by leaving the fragment through the activity's back handling, but
 * only when the value is true; false does nothing.
 */
package com.renvirio.android.views.clubs.clubsDetails

import com.renvirio.android.helpers.ClickListener

class ClubsDetailFragmentDeleteClubObserverClosure1x1x1 internal constructor(private val fragment: ClubsDetailFragment): ClickListener<Boolean> {
        override fun onItemClicked(item: Boolean) {
            if (item){
                fragment.requireActivity().onBackPressed()
            }
        }
}
