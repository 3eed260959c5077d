/*
 * Holds two action states for the categories screen: one fetches content subcategories from the
 * repository, the other saves the selected ids as user habits. The save reads
 * contentSubCategoryIds, which the screen must assign before starting it.
 */
package com.renvirio.android.views.settings.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsRequest
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsResponse
import com.renvirio.android.data.remote.model.onBoarding.GetOnBoardingContentSubCategoriesResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class CategoriesViewModel (val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Read only when the save block runs, so it holds the latest assignment; reading it before any
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var contentSubCategoryIds:AddUserHabbitsRequest

    /**
     * The combined context keeps viewModelScope's Job, tying cancellation to this ViewModel, while
     * Dispatchers.Main replaces its dispatcher.
     */
    var getOnBoardingContentSubCategories: ActionStateLiveData<List<GetOnBoardingContentSubCategoriesResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getOnBoardingContentSubCategories()
    }

    var addUserGoodHabits: ActionStateLiveData<AddUserHabbitsResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addUserGoodHabits(contentSubCategoryIds)
    }

}
