/*
 * Shows a picked end date for the map challenge form. It writes the date into tvEndDate, changes
 * that field's background and stores the DateModel on the fragment as endDateModel.
 */
package com.renvirio.android.views.challenges.challengesCreate.map

import com.renvirio.android.R
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.databinding.MapChallengeCreateFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime

import java.util.Date

class MapChallengeCreateFragmentChallengeEndDateClickListenerClosure1x1 (private val fragment: MapChallengeCreateFragment) : ClickListener<DateModel>{
    /**
     * The fragment's binding is cast to the map challenge layout's binding so that its tvEndDate
     * view can be reached.
     */
    override fun onItemClicked(item: DateModel) {
        (fragment.binding as MapChallengeCreateFragmentBinding).apply {
            // Date(long) reads item.times as milliseconds since the epoch, and ConvertDateTime
            // picks the text format.
            tvEndDate.text =
                ConvertDateTime().formatDate(Date(item.times))
            tvEndDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
            fragment.endDateModel = item
        }
    }
}
