/*
 * Holds two repository-backed actions for onboarding: fetching the content sub categories and
 * posting the chosen habit ids. Both run in viewModelScope's context with the main dispatcher
 * added.
 */
package com.renvirio.android.views.onBoarding.whatWouldLikeToImprove

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsRequest
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsResponse
import com.renvirio.android.data.remote.model.onBoarding.GetOnBoardingContentSubCategoriesResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class WhatWouldLikeToImproveViewModel(val renvirioRepo: RenvirioRepository):ViewModel() {
    /**
     * Combining with viewModelScope's context ties the work to the view model's lifetime.
     */
    var getOnBoardingContentSubCategories = ActionStateLiveData<List<GetOnBoardingContentSubCategoriesResponse>>(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.getOnBoardingContentSubCategories()
    }

    var contentSubCategoryIds: AddUserHabbitsRequest = AddUserHabbitsRequest(listOf())
    var addUserBadHabits = ActionStateLiveData<AddUserHabbitsResponse>(viewModelScope.coroutineContext + Dispatchers.Main){
        // The block reads contentSubCategoryIds each time it is invoked, so ids set by the
        // fragment before load() are the ones sent.
        renvirioRepo.addUserBadHabits(contentSubCategoryIds)
    }

}
