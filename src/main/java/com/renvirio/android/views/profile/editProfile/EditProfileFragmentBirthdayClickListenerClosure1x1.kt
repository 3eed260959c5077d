/*
 * Applies a picked birthday to the edit profile fragment: shows it, stores the DateModel and a
 * converted value, then calls lineError with false.
 */
package com.renvirio.android.views.profile.editProfile

import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime

class EditProfileFragmentBirthdayClickListenerClosure1x1(private val fragment: EditProfileFragment) : ClickListener<DateModel> {

    override fun onItemClicked(item: DateModel) {

        // Shown as day/month/year with the month shifted by one, so day 5, month 0, year 1990
        // shows 5/1/1990.
        fragment.binding.birthday.setText("${item.day}/${item.month + 1}/${item.year}")

        fragment.startDateModel = item

        // month is zero-based in DateModel
        fragment.selectedBirthday = ConvertDateTime().convertDateLongDate("${item.year}-${item.month + 1}-${item.day}")

        fragment.lineError(fragment.binding.viewBirthday, fragment.binding.birthday, false)

    }

}
