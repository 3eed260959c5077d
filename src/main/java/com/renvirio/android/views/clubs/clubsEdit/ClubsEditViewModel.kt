/*
 * Holds the inputs for editing a club and uploading a media file, and exposes each repository call
 * as an action-state LiveData.
 */
package com.renvirio.android.views.clubs.clubsEdit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.clubs.EditClubModel
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

import okhttp3.MultipartBody

class ClubsEditViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * editGroupByUser's block reads this when it runs, so set it before triggering that action.
     */
    var editModel: EditClubModel = EditClubModel()

    /**
     * Assign this before createMediaFile's block runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestBody: MultipartBody.Part

    var editGroupByUser = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.editGroupByUser(editModel)
    }

    var createMediaFile =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.createMediaFile(requestBody)
        }

}
