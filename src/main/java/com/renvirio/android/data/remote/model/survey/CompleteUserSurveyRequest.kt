/*
 * Carries one optional user survey id, null unless set at or after construction.
 */
package com.renvirio.android.data.remote.model.survey

data class CompleteUserSurveyRequest(
    var userSurveyId: String? = null
)
