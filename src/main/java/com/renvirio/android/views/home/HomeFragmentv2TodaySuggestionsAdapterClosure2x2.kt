package com.renvirio.android.views.home

import com.renvirio.android.data.remote.model.company.GetSuggestedActivities
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeFragmentv2TodaySuggestionsAdapterClosure2x2(owner: Any) : FunctionReferenceImpl(1,owner,HomeFragmentv2::class.java,"todayBadgeClickListener","todayBadgeClickListener(Lcom/renvirio/android/data/remote/model/company/GetSuggestedActivities;)V",0), (GetSuggestedActivities) -> Unit {
    override fun invoke(p0: GetSuggestedActivities) {
        (receiver as HomeFragmentv2).todayBadgeClickListener(p0)
    }
}
