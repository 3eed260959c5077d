/*
 * Holds the two network actions of this onboarding step. Each is wrapped in an ActionStateLiveData
 * that runs on the main dispatcher within viewModelScope and exposes its progress as state. The
 * fragment must set contentSubCategoryIds before it triggers the submit.
 */
package com.renvirio.android.views.onBoarding.whatAreYouGood

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsRequest
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsResponse
import com.renvirio.android.data.remote.model.onBoarding.GetOnBoardingContentSubCategoriesResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class WhatAreYouGoodAtViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var getOnBoardingContentSubCategories = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getOnBoardingContentSubCategories()
    }

    /**
     * The addUserGoodHabits block reads this each time it runs, so the ids sent are the ones set
     * before load(), not the empty construction value.
     */
    var contentSubCategoryIds: AddUserHabbitsRequest = AddUserHabbitsRequest(emptyList())

    var addUserGoodHabits = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addUserGoodHabits(contentSubCategoryIds)
    }

}
