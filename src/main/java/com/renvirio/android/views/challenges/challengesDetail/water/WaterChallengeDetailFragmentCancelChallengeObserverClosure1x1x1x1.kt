/*
 * When the click result is true, this triggers the hosting activity's back navigation; a false
 * result is ignored.
 */
package com.renvirio.android.views.challenges.challengesDetail.water

import com.renvirio.android.helpers.ClickListener

class WaterChallengeDetailFragmentCancelChallengeObserverClosure1x1x1x1 internal constructor(private val fragment: WaterChallengeDetailFragment):
  ClickListener<Boolean> {
  override fun onItemClicked(item: Boolean) {
    if (item) {
      // requireActivity throws if the fragment is not attached to an activity.
      fragment.requireActivity().onBackPressed()
    }
  }
}
