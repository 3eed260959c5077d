/*
 * Handles a picked birthday: shows it as day/month/year in the fragment's birthday view, stores
 * the model on the fragment, and sets the fragment's selected birthday from a year-month-day
 * string.
 */
package com.renvirio.android.views.onBoarding.welcome

import android.widget.TextView
import com.renvirio.android.R
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime

class WelcomeFragmentBirthdayClickListenerClosure1x1(
    private val fragment: WelcomeFragment,
) : ClickListener<DateModel> {
    override fun onItemClicked(model: DateModel) {
        val birthdayView = fragment.view!!.findViewById<TextView>(R.id.birthday)
        // The month gets 1 added, so day 5, month 0, year 2000 shows as 5/1/2000.
        birthdayView.text = "${model.day}/${model.month + 1}/${model.year}"
        fragment.startDateModel = model

        val date = "${model.year}-" + "${model.month + 1}-${model.day}"
        fragment.selectedBirthday = ConvertDateTime().convertDateLongDate(date)
    }
}
