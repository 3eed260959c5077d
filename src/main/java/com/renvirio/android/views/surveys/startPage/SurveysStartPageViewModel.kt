/*
 * Holds two repository actions as `ActionStateLiveData`: fetching a user survey by id, and
 * completing a survey with a request model. Each lambda reads its mutable input field when the
 * action runs, so callers set that field before loading. Both actions use `viewModelScope`'s
 * context with the Main dispatcher.
 */
package com.renvirio.android.views.surveys.startPage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.survey.CompleteUserSurveyRequest
import com.renvirio.android.data.remote.model.survey.GetUserSurveyResponse
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class SurveysStartPageViewModel(val renvirioRepo: RenvirioRepository)  : ViewModel() {
    /**
     * This is the input for `getUserSurvey`, and it is set by the fragment before `load()`.
     */
    var userSurveyId = ""
    var getUserSurvey: ActionStateLiveData<GetUserSurveyResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getUserSurvey(userSurveyId)
        }

    /**
     * This is the input for `completeUserSurvey`. Fill it in before running that action, because
     * the lambda reads this field.
     */
    var userSurveyModel = CompleteUserSurveyRequest()
    var completeUserSurvey: ActionStateLiveData<GlobalResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.completeUserSurvey(userSurveyModel)
        }
}
