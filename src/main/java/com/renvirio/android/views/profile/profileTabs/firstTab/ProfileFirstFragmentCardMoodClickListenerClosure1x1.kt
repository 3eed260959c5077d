/*
 * When called with a string, shows the mood popup dialog seeded with the view model's current
 * daily and sleep values. When a choice is made, the dialog's callback writes the chosen value and
 * type into the view model and then starts createDailyMood.
 */
package com.renvirio.android.views.profile.profileTabs.firstTab

import com.renvirio.android.views.profile.profileTabs.firstTab.dialog.DailyMoodPopupDialog

internal class ProfileFirstFragmentCardMoodClickListenerClosure1x1(
    private val fragment: ProfileFirstFragment
) : Function1<String, Unit> {
    override fun invoke(result: String) {
        val dailyMoodPopupDialog = DailyMoodPopupDialog(
            result,
            false,
            fragment.viewModel.getDailyMoodValue(),
            fragment.viewModel.getSleepMoodValue(),
            { value: Int, isSelected: Boolean ->
                fragment.viewModel.setMoodValue(value)
                // A selected choice maps to type 1 and an unselected one to type 0.
                fragment.viewModel.setDailyMoodType(if (isSelected) 1 else 0)
                // load runs after both setters, so it sees the new value and type.
                fragment.viewModel.createDailyMood.load()
            }
        )
        dailyMoodPopupDialog.show(fragment.childFragmentManager, "Daily Popup Dialog")
    }
}
