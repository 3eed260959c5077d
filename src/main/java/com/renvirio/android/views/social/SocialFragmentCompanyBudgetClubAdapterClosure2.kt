/*
 * A no-argument function object returning a newly built ClubsAdapter on each invocation.
 */
package com.renvirio.android.views.social

import com.renvirio.android.views.clubs.clubsList.ClubsAdapter

internal object SocialFragmentCompanyBudgetClubAdapterClosure2: ()-> ClubsAdapter {
    override fun invoke() : ClubsAdapter {
        return ClubsAdapter()
    }
}
