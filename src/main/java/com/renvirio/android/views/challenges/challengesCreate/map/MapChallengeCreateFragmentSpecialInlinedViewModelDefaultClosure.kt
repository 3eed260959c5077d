/*
 * Returns the captured fragment unchanged on each call.
 */
package com.renvirio.android.views.challenges.challengesCreate.map

import androidx.fragment.app.Fragment

class MapChallengeCreateFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
