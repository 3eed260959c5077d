/*
 * Wraps one fragment as a no-argument producer that returns that same fragment on every call.
 */
package com.renvirio.android.views.profile.profileTabs.measurements

import androidx.fragment.app.Fragment

class ProfileMeasurementsFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
