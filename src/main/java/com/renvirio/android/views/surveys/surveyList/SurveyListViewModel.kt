/*
 * Holds the survey list screen's request: the action asks the repository for the user's surveys,
 * and the fragment calls load() and observes its state.
 */
package com.renvirio.android.views.surveys.surveyList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.survey.GetUsersSurveysResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class SurveyListViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    val getUserSurveys: ActionStateLiveData<List<GetUsersSurveysResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getUserSurveys()
        }
}
