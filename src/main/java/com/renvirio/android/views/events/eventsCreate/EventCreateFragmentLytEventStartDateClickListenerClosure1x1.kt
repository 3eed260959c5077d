/*
 * Handles a chosen start date by writing it formatted into the start-date field, swapping that
 * field's background drawable, and saving the chosen model on the fragment.
 */
package com.renvirio.android.views.events.eventsCreate

import com.renvirio.android.R
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime
import java.util.Date

class EventCreateFragmentLytEventStartDateClickListenerClosure1x1 internal constructor(private val fragment: EventCreateFragment) : ClickListener<DateModel> {
    override fun onItemClicked(item: DateModel) {
        // item.times is read as epoch milliseconds, since it is passed to java.util.Date's
        // millisecond constructor before formatting.
        fragment.binding.lytEventStartDate.text = ConvertDateTime().formatDate(Date(item.times))
        fragment.binding.lytEventStartDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        // Keeps the model itself, not the display text, for later use.
        fragment.startDateModel = item
    }
}
