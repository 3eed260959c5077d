/*
 * Wraps a Fragment in a no-argument function that hands back that same Fragment on every call.
 */
package com.renvirio.android.views.persons.personsFilter

import androidx.fragment.app.Fragment

class PersonsFilterFragmentSpecialInlinedViewModelDefaultClosure(private val thisViewModel: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModel
    }
}
