/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package com.renvirio.android.views.profile.profileTabs.firstTab

import androidx.fragment.app.Fragment

class ProfileFirstFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
