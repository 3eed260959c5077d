/*
 * Acts as a producer function that returns the fragment given at construction on every call.
 */
package com.renvirio.android.views.profile

import androidx.fragment.app.Fragment

class ProfileFragmentSpecialInlinedViewModelDefaultClosure(
    private val viewModelFragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = viewModelFragment
}
