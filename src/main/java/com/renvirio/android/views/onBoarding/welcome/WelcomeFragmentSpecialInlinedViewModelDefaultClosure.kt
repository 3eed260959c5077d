/*
 * Returns the same fragment it was built with on every call.
 */
package com.renvirio.android.views.onBoarding.welcome

import androidx.fragment.app.Fragment

class WelcomeFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
