/*
 * Passes a GetSuggestedActivities item to todayBadgeClickListener, and since the receiver is cast
 * on each call, a receiver that is not HomeFragmentv2 throws ClassCastException.
 */
package com.renvirio.android.views.home

import com.renvirio.android.data.remote.model.company.GetSuggestedActivities
internal class HomeFragmentv2TodaySuggestionsAdapterClosure2x2(private val receiver: Any) : (GetSuggestedActivities) -> Unit {
    override fun invoke(p0: GetSuggestedActivities) {
        (receiver as HomeFragmentv2).todayBadgeClickListener(p0)
    }
}
