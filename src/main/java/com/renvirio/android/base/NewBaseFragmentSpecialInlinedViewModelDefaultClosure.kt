package com.renvirio.android.base

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of the view model.
 */
class NewBaseFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returning the fragment makes it the view model store owner.
     */
    override fun invoke(): Fragment = fragment
}
