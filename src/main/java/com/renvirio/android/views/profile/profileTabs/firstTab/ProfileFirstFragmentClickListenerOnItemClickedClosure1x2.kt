/*
 * On a true answer, stores the item's id as the appointment id and runs
 * deleteSpecialistAppointment. A false answer does nothing.
 */
package com.renvirio.android.views.profile.profileTabs.firstTab

import com.renvirio.android.data.remote.model.profile.GetMyComingActionsResponse
import com.renvirio.android.helpers.ClickListener

class ProfileFirstFragmentClickListenerOnItemClickedClosure1x2 internal constructor(
    private val item: GetMyComingActionsResponse,
    private val fragment: ProfileFirstFragment
) : ClickListener<Boolean> {
    override fun onItemClicked(response: Boolean) {
        if (response) {
            // A null id skips the setter, but load still runs with whatever appointment id the
            // view model already holds.
            item.id?.let { id ->
                fragment.viewModel.setAppointmentId(id)
            }
            fragment.viewModel.deleteSpecialistAppointment.load()
        }
    }
}
