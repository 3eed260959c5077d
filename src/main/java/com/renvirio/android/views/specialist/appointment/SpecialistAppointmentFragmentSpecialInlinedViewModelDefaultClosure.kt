/*
 * A function object that returns the fragment it was built with on every call.
 */
package com.renvirio.android.views.specialist.appointment

import androidx.fragment.app.Fragment

class SpecialistAppointmentFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
