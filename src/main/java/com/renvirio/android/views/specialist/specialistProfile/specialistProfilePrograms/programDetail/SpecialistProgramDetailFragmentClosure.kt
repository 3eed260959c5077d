/*
 * Wraps SpecialistProgramsDetailFragmentBinding.inflate as one function object taking an inflater,
 * an optional parent and an attach flag, for callers that expect that function type to build the
 * binding.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.renvirio.android.databinding.SpecialistProgramsDetailFragmentBinding

internal object SpecialistProgramDetailFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> SpecialistProgramsDetailFragmentBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        SpecialistProgramsDetailFragmentBinding.inflate(inflater, parent, attachToRoot)
}
