/*
 * Holds the completed survey request and the call that submits it for calculation.
 */
package com.renvirio.android.views.carbonFootprint.footprintSurvey.surveySteps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.carbonFoodprint.CalculateCarbonFootprintRequest
import com.renvirio.android.data.remote.model.carbonFoodprint.CalculateCarbonFootprintResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class FootprintSurveyThirdViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Starts empty; set the whole request here before triggering the call, since the block below
     * reads this property only when it runs.
     */
    var calculateCarbonFootprintRequest = CalculateCarbonFootprintRequest()
    /**
     * The call runs within viewModelScope, so it is cancelled when the view model is cleared.
     */
    val calculateCarbonFootprint = ActionStateLiveData<CalculateCarbonFootprintResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.calculateCarbonFootprint(calculateCarbonFootprintRequest)
    }
}
