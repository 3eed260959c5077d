/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.renvirio.android.views.improve

import androidx.fragment.app.Fragment

class ImproveFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
