/*
 * Handles a pick from the end-date chooser. It builds a Date from the DateModel's times, formats
 * it with ConvertDateTime and writes it into the fragment's lytChallengeEndDate field. It then
 * gives that field its normal rounded background and keeps the model as endDateModel.
 */
package com.renvirio.android.views.challenges.challengesCreate.step

import com.renvirio.android.R
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime
import java.util.Date

class StepChallengeCreateFragmentChallengeEndDateClickListenerClosure1x1 internal constructor(private val fragment:StepChallengeCreateFragment): ClickListener<DateModel> {
    override fun onItemClicked(item: DateModel) {
        fragment.binding.lytChallengeEndDate.setText(
            (ConvertDateTime()).formatDate(
                Date(item.times)
            )
        )
        fragment.binding.lytChallengeEndDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        fragment.endDateModel = item
    }
}
