/*
 * Each call hands back the same fragment reference it was given at construction.
 */
package com.renvirio.android.views.videoCall.ui.lobby

import androidx.fragment.app.Fragment

class LobbyFragmentSpecialInlinedViewModelDefaultClosure4(private val thisViewModel: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return thisViewModel

    }
}
