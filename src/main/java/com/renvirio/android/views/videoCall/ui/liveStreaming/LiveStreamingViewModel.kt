/*
 * Holds the live stream's two backend requests, both for the stream named by liveStreamId.
 */
package com.renvirio.android.views.videoCall.ui.liveStreaming

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

open class LiveStreamingViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    /**
     * This is read when the actions run, not when they are built, so it must be set before load()
     * is called.
     */
    var liveStreamId: String = ""
    val liveStreamToken = ActionStateLiveData(this.viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getLiveStreamToken(liveStreamId)
    }
    val leaveLiveStream = ActionStateLiveData(this.viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.leaveLiveStream(liveStreamId)
    }
}
