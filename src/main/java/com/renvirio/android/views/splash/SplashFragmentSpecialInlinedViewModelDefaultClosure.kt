package com.renvirio.android.views.splash

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for the view model lookup.
 */
class SplashFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call, so it is always the owner.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
