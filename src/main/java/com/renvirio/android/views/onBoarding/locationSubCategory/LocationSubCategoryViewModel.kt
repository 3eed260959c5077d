/*
 * Lists the sub-branches of one branch. A caller sets branchId, then triggers
 * getSubBranchesByBranchId, which fetches from the remote repository on the main dispatcher in the
 * view model's scope.
 */
package com.renvirio.android.views.onBoarding.locationSubCategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.onBoarding.GetSubBranchesResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class LocationSubCategoryViewModel(
    val renvirioRepo: RenvirioRepository,
    val userRepo: UserDataRepository
) : ViewModel() {

    /**
     * Empty until set. The fetch block reads it when the block runs, so assign it before
     * triggering.
     */
    var branchId: String = ""

    val getSubBranchesByBranchId: ActionStateLiveData<List<GetSubBranchesResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getSubBranchesByBranchId(branchId = branchId)
        }
}
