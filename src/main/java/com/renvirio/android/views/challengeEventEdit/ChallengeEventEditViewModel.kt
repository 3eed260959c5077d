/*
 * Holds the data for editing a challenge event. Callers set editModel or requestBody, and then
 * editEventByUser or createMediaFile runs a block that sends the data to the repository, in the
 * view-model scope on Main.
 */
package com.renvirio.android.views.challengeEventEdit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.EditChallengeEventModel
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody

class ChallengeEventEditViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * This must be assigned before the createMediaFile block runs, or reading this lateinit
     * property throws.
     */
    lateinit var requestBody: MultipartBody.Part
    var editModel: EditChallengeEventModel =
        EditChallengeEventModel()
    /**
     * The block reads editModel when it runs, not when it is built, so the latest assignment is
     * the one sent.
     */
    var editEventByUser: ActionStateLiveData<EditChallengeEventModel> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.editEventByUser(editModel) }

    var createMediaFile: ActionStateLiveData<CreateMediaResponse> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.createMediaFile(requestBody = requestBody) }
}
