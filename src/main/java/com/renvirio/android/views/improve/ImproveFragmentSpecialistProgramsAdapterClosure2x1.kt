/*
 * Wraps the fragment's specialistProgramsClickListener as a (String) -> Unit callback, passing the
 * string on unchanged.
 */
package com.renvirio.android.views.improve

internal class ImproveFragmentSpecialistProgramsAdapterClosure2x1(private val RECEIVER: ImproveFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) = RECEIVER.specialistProgramsClickListener(
        p1
    )
}
