package com.renvirio.android.views.surveys.page

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner.
class SurveyPageFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    /**
     * Always hands back the same fragment passed in.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
