/*
 * Feedback for one appointment; every field defaults to null, so it can be built empty and filled
 * in step by step.
 */
package com.renvirio.android.data.remote.model.feedback

import java.util.ArrayList

data class CreateAppointmentFeedbackRequest(
    var appointmentId: String? = null,
    var description: String? = null,
    var rating: Int? = null,
    var selectedTagTranslationIds: ArrayList<String>? = null
)
