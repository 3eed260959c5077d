package com.renvirio.android.views.map

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class MapFragmentSpecialInlinedViewModelDefaultClosure(private val thisViewModel: Fragment) : () -> Fragment {
    /**
     * Returns the fragment itself, so the view model is scoped to this fragment rather than its
     * activity.
     */
    override fun invoke(): Fragment = thisViewModel
}
