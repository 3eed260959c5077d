/*
 * Handles a picked end date by showing it formatted in the challengeEndDate view, giving that view
 * the rounded background and storing the DateModel on the fragment as endDateModel.
 */
package com.renvirio.android.views.challengeEventEdit

import android.widget.TextView
import com.renvirio.android.R
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime
import java.util.Date

class ChallengeEventEditFragmentChallengeEndDateClickListenerClosure1x1 internal constructor(private val fragment: ChallengeEventEditFragment):ClickListener<DateModel> {

    override fun onItemClicked(item: DateModel) {
        // Date(item.times) reads times as milliseconds since the epoch, and view!! requires that
        // the fragment's view exists.
        fragment.view!!.findViewById<TextView>(R.id.challengeEndDate).text =
            ConvertDateTime().formatDate(Date(item.times))
        fragment.view!!.findViewById<TextView>(R.id.challengeEndDate)
            .setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        fragment.endDateModel=item

    }
}
