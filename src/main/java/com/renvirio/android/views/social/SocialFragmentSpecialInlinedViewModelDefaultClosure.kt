/*
 * Wraps one given Fragment as a no-argument function that always returns that same instance.
 */
package com.renvirio.android.views.social

import androidx.fragment.app.Fragment

class SocialFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
