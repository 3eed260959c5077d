/*
 * Holds the pending feedback request and the action that submits it through the repository. The
 * fragment assigns request, calls load() and observes state.
 */
package com.renvirio.android.views.settings.feedBack

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.profile.CreateFeedBackRequest
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class FeedBackViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {


    lateinit var request: CreateFeedBackRequest


    /**
     * The block reads request lazily, so it uses whatever request the fragment assigned last.
     */
    var createFeedBack = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.createFeedBack(request) }



}
