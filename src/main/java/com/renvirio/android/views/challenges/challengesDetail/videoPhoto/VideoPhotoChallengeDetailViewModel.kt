/*
 * Exposes the challenge-detail screen's remote actions, each an ActionStateLiveData that calls
 * RenvirioRepository and is bound to viewModelScope on the main dispatcher. Each action's block
 * reads mutable fields of this ViewModel at the moment it runs rather than taking arguments, so
 * callers must set the matching field before triggering an action.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.AddUserToVideoPhotoChallengeRequest
import com.renvirio.android.data.remote.model.challenges.GetChallengeEventsDetailResponse
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class VideoPhotoChallengeDetailViewModel(val renvirioRepo: RenvirioRepository) :
	ViewModel() {
	var type: Int = 0
	var challengeId: String = ""
	/**
	 * The block reads challengeId when it runs, so the value in place at that moment is used;
	 * getShareUrl and cancelChallenge read the same field.
	 */
	var getChallengesDetail =
		ActionStateLiveData<GetChallengeEventsDetailResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
			renvirioRepo.getChallengeDetail(challengeId)
		}

	/**
	 * One request object feeds both the video and the photo join actions; which action is
	 * triggered decides which repository call receives it.
	 */
	var addUserToVideoPhotoChallengeRequest: AddUserToVideoPhotoChallengeRequest =
		AddUserToVideoPhotoChallengeRequest()
	var addUserToVideoChallenge =
		ActionStateLiveData<AddChallengesResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
			renvirioRepo.addUserToVideoChallenge(addUserToVideoPhotoChallengeRequest)
		}
	var addUserToPhotoChallenge =
		ActionStateLiveData<AddChallengesResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
			renvirioRepo.addUserToPhotoChallenge(addUserToVideoPhotoChallengeRequest)
		}
	var cancelChallenge = ActionStateLiveData<String>(viewModelScope.coroutineContext + Dispatchers.Main) {
		renvirioRepo.cancelEvent(challengeId)
	}
	var conversationId = ""
	/**
	 * Uses conversationId, which stays empty unless set first.
	 */
	var updateUserConversationNotificationPermission =
		ActionStateLiveData<String>(viewModelScope.coroutineContext + Dispatchers.Main) {
			renvirioRepo.updateUserConversationNotificationPermission(conversationId)
		}
	var getShareUrl =
		ActionStateLiveData<GetShareUrlResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
			// Sends type together with challengeId; type starts at 0 until set.
			renvirioRepo.getShareUrl(type, challengeId)
		}

	/**
	 * Reachable only through the setter and getter below; getEventTranslate pairs it with
	 * sourceId.
	 */
	private var translateSourceType: Int = 0


	var sourceId: String = ""
	var getEventTranslate =
		ActionStateLiveData<GetEventTranslateResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
			renvirioRepo.getEventTranslate(sourceId, translateSourceType)
		}

	fun setTranslateSourceType(translateSourceType: Int) {
		this.translateSourceType = translateSourceType
	}

	fun getTranslateSourceType(): Int {
		return translateSourceType
	}


}
