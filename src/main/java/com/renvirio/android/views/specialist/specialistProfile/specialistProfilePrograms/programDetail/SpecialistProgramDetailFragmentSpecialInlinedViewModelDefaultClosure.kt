/*
 * Returns the fragment it was given on every invocation, acting as a fragment-producing function.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail

import androidx.fragment.app.Fragment

class SpecialistProgramDetailFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
