/*
 * Wraps the live stream screen's repository calls (detail, messages, comment like, translate and
 * delete, participation status, share URL, start info) in ActionStateLiveData objects whose blocks
 * read this view model's mutable fields when they run. Callers set the matching fields before
 * triggering a call. Each runs in viewModelScope's context, with Dispatchers.Main replacing its
 * dispatcher.
 */
package com.renvirio.android.views.videoCall.ui.liveStreaming.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.liveStreaming.CreateLiveStreamParticipationStatus
import com.renvirio.android.data.remote.model.liveStreaming.GetLiveStreamStartInfoResponse
import com.renvirio.android.data.remote.model.liveStreaming.LiveStreamDetailResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class LiveStreamDetailViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var urlType = 0
    var liveStreamId: String = ""
    /**
     * The block reads liveStreamId when it runs, not when the view model is built, so a later
     * assignment takes effect.
     */
    val liveStreamDetail = ActionStateLiveData(this.viewModelScope.coroutineContext+ Dispatchers.Main){
        renvirioRepo.getLiveStreamDetail(liveStreamId)
    }


    /**
     * likeComment, getTranslation and deleteMessage all read this one field, so set it before
     * triggering any of them.
     */
    var messageId: String = ""
    val likeComment=ActionStateLiveData(this.viewModelScope.coroutineContext+Dispatchers.Main){renvirioRepo.likeComment(messageId)}

    var target = ""
    /**
     * The translation call sends target together with messageId.
     */
    val getTranslation = ActionStateLiveData(this.viewModelScope.coroutineContext+Dispatchers.Main
    ){renvirioRepo.getTranslate(messageId,target) }
    val deleteMessage = ActionStateLiveData(this.viewModelScope.coroutineContext+Dispatchers.Main){renvirioRepo.deleteMessage(messageId)}
    var request = CreateLiveStreamParticipationStatus()
    val createLiveStreamParticipationStatus=ActionStateLiveData(this.viewModelScope.coroutineContext+Dispatchers.Main){
        renvirioRepo.createLiveStreamParticipationStatus(request)
    }
    val getShareUrl= ActionStateLiveData(this.viewModelScope.coroutineContext+Dispatchers.Main){ renvirioRepo.getShareUrl(urlType, liveStreamId) }
    /**
     * getLiveStreamMessages reads both values on each run, so with the defaults it requests page 1
     * with a size of 20.
     */
    var pageNumber: Int = 1
    var pageSize: Int = 20
    var getLiveStreamMessages  = ActionStateLiveData(this.viewModelScope.coroutineContext+Dispatchers.Main){
        renvirioRepo.getLiveStreamMessages(liveStreamId,pageNumber,pageSize) }
    /**
     * Only liveStreamStartInfo reads streamId, and it is kept apart from liveStreamId.
     */
    var streamId :String =""
    val liveStreamStartInfo= ActionStateLiveData(this.viewModelScope.coroutineContext+Dispatchers.Main){
        renvirioRepo.getLiveStreamStartInfo(streamId)
    }
}
