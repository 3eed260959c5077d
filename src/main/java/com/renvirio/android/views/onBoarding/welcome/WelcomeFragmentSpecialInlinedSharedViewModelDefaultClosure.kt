/*
 * Returns the fragment's host activity on each call. requireActivity throws if the fragment is
 * detached.
 */
package com.renvirio.android.views.onBoarding.welcome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class WelcomeFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment) :
    () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
