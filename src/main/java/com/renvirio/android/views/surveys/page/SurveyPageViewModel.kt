/*
 * Holds the answer fields that a survey page fills in, and exposes two actions that send them to
 * the repository's addOrUpdateSurveyAnswer. Both actions read userSurveyId, surveyQuestionOptionId
 * and text only when they run, so callers must set these fields before loading either action.
 */
package com.renvirio.android.views.surveys.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class SurveyPageViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var userSurveyId = ""
    var surveyQuestionOptionId = ""
    var text = ""
    /**
     * Runs in the ViewModel scope's context with Dispatchers.IO added, so the repository call is
     * kept off the main thread.
     */
    var addOrUpdateSurveyAnswer = ActionStateLiveData<GlobalResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
        renvirioRepo.addOrUpdateSurveyAnswer(
            userSurveyId,
            surveyQuestionOptionId,
            text
        )
    }
    var addOrUpdateSurveyAnswerForFreeText =
        ActionStateLiveData<GlobalResponse>(viewModelScope.coroutineContext + Dispatchers.IO) {
            renvirioRepo.addOrUpdateSurveyAnswer(userSurveyId, surveyQuestionOptionId, text)
        }
}
