/*
 * Function object that returns the fragment given at construction, the same instance on every
 * call.
 */
package com.renvirio.android.views.specialist.specialistProfile

import androidx.fragment.app.Fragment

class SpecialistProfileFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
