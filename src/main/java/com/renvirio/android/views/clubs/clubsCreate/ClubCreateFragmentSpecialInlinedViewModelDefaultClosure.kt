/*
 * Wraps one fragment in a no-argument function that returns that same fragment on every call.
 */
package com.renvirio.android.views.clubs.clubsCreate

import androidx.fragment.app.Fragment

class ClubCreateFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
