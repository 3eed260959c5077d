/*
 * Captures a fragment and hands that same instance back on every invocation.
 */
package com.renvirio.android.views.clubs.clubsList

import androidx.fragment.app.Fragment

class ClubsListFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
