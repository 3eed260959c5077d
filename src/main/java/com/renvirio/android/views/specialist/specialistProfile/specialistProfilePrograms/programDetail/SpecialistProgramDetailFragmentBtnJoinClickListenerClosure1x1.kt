/*
 * Handles a Boolean click result for the fragment: only true starts the fragment view model's
 * leaveProgram load, and false is ignored.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail

import com.renvirio.android.helpers.ClickListener

class SpecialistProgramDetailFragmentBtnJoinClickListenerClosure1x1 internal constructor(
    private val fragment: SpecialistProgramDetailFragment
) : ClickListener<Boolean> {
    override fun onItemClicked(value: Boolean) {
        if (value)
            fragment.viewModel.leaveProgram.load()
    }
}
