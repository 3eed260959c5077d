/*
 * Holds the profile measurements screen's remote data as seven ActionStateLiveData sources, each
 * wrapping one RenvirioRepository call. The water, step, mood and sleep graph sources each pair
 * with a mutable start-date string that their lambda passes to the repository, so the matching
 * date field must be set before that source fetches. Surveys, carbon footprint and weekly summary
 * take no arguments.
 */
package com.renvirio.android.views.profile.profileTabs.measurements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.carbonFoodprint.CarbonFootPrintResponse
import com.renvirio.android.data.remote.model.profile.GetWeeklySummaryResponse
import com.renvirio.android.data.remote.model.profile.ProfileGraphicResponse
import com.renvirio.android.data.remote.model.survey.ProfileSurveyResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.utils.ConvertDateTime

import kotlinx.coroutines.Dispatchers

class ProfileMeasurementsViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Building on viewModelScope's context ties each fetch to this view model's lifetime, so work
     * is cancelled once it is cleared; adding Dispatchers.Main replaces the dispatcher in that
     * context.
     */
    val getUserProfileSurveys = ActionStateLiveData<List<ProfileSurveyResponse>>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getUserProfileSurveys()
    }

    val getCarbonFootprint = ActionStateLiveData<CarbonFootPrintResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getCarbonFootprint()
    }

    /**
     * Starts as the current date-time plus one day, turned back into a string; each of the four
     * date fields is computed separately this way at construction.
     */
    var startDateWater: String =
        ConvertDateTime().convertDateTimeZoneBackString(ConvertDateTime().convertDateTimeNowPlusOneDay())

    // The start date is read each time the data is fetched.
    val getUserProfileWaterGraphic = ActionStateLiveData<ProfileGraphicResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getUserProfileWaterGraphic(startDateWater)
    }

    var startDateStep: String =
        ConvertDateTime().convertDateTimeZoneBackString(ConvertDateTime().convertDateTimeNowPlusOneDay())

    val getUserProfileStepGraphic = ActionStateLiveData<ProfileGraphicResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getUserProfileStepGraphic(startDateStep)
    }

    var startDateMood: String =
        ConvertDateTime().convertDateTimeZoneBackString(ConvertDateTime().convertDateTimeNowPlusOneDay())

    val getUserProfileMoodGraphic = ActionStateLiveData<ProfileGraphicResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getUserProfileMoodGraphic(startDateMood)
    }

    var startDateSleep: String =
        ConvertDateTime().convertDateTimeZoneBackString(ConvertDateTime().convertDateTimeNowPlusOneDay())

    val getUserProfileSleepGraphic = ActionStateLiveData<ProfileGraphicResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getUserProfileSleepGraphic(startDateSleep)
    }

    val getWeeklySummary = ActionStateLiveData<GetWeeklySummaryResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getWeeklySummary()
    }
}
