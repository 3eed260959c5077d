/*
 * Handles a date picked for the webinar end: it shows the date, formatted, in the end-date field
 * and keeps the chosen DateModel on the fragment.
 */
package com.renvirio.android.views.webinar.webinarCreate

import com.renvirio.android.R
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime

import java.util.Date

class WebinarCreateFragmentLytWebinarEndDateClickListenerClosure1x1(val fragment: WebinarCreateFragment): ClickListener<DateModel> {
    override fun onItemClicked(item: DateModel) {
        // Date reads item.times as epoch milliseconds, and ConvertDateTime turns that into the
        // displayed text.
        fragment.binding.lytWebinarEndDate.setText(ConvertDateTime().formatDate(Date(item.times)))
        fragment.binding.lytWebinarEndDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        // Keeps the whole model, not just the text, so the picked value stays available on the
        // fragment.
        fragment.endDateModel = item
    }
}
