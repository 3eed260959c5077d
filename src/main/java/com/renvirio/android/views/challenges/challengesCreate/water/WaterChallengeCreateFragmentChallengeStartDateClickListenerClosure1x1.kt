/*
 * Handles a pick of the challenge start date. It shows the formatted date in the fragment's start
 * date field, applies the rounded background, and keeps the picked DateModel on the fragment as
 * startDateModel.
 */
package com.renvirio.android.views.challenges.challengesCreate.water

import com.renvirio.android.R
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime

import java.util.Date

class WaterChallengeCreateFragmentChallengeStartDateClickListenerClosure1x1 internal constructor(private val fragment: WaterChallengeCreateFragment) : ClickListener<DateModel> {
    override fun onItemClicked(item: DateModel) {
        // Date(Long) reads item.times as epoch milliseconds, so a value in seconds would show a
        // date near 1970.
        fragment.binding.lytChallengeStartDate.setText(
            ConvertDateTime().formatDate(
                Date(
                    item.times
                )
            )
        )
        fragment.binding.lytChallengeStartDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        fragment.startDateModel = item
    }
}
