/*
 * Acts as a no-argument function that builds a fresh ClubsAdapter on every call.
 */
package com.renvirio.android.views.social

import com.renvirio.android.views.clubs.clubsList.ClubsAdapter

internal object SocialFragmentClubsAdapterClosure2: ()-> ClubsAdapter {
    override fun invoke() : ClubsAdapter {
        return ClubsAdapter()
    }
}
