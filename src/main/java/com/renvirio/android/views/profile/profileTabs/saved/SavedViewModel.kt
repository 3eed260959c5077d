/*
 * Supplies the profile's saved tab with four remote lists: saved sounds, saved videos, saved
 * contents and assigned videos. Each list is an ActionStateLiveData built from viewModelScope's
 * context plus the main dispatcher, with a fetchData lambda that calls the repository. The paged
 * requests share fixed paging fields, so only the first page of 20 items with an empty search is
 * requested.
 */
package com.renvirio.android.views.profile.profileTabs.saved

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.getContent.GetContentResponse
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.ContentFilterEnum
import com.renvirio.android.helpers.enums.MediaContentEnum
import com.renvirio.android.helpers.enums.MediaFilterEnum
import kotlinx.coroutines.Dispatchers

class SavedViewModel(val renvirioRepo: RenvirioRepository): ViewModel() {

    // Saved Sounds
    val filterTypeSound = MediaContentEnum.Sound.value
    /**
     * These are vals shared by the three paged requests, so they cannot be changed to load later
     * pages or to search by text.
     */
    val pageNumber = 1
    val pageSize = 20
    val searchText = ""

    val mediaFilter = MediaFilterEnum.Saved.value
    /**
     * Properties initialize in declaration order, so each filter field stays declared above the
     * LiveData whose lambda reads it.
     */
    val getSavedSounds: ActionStateLiveData<List<GetMediaContentResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.getMediaContentsPagedBySearch(filterTypeSound, pageNumber, pageSize, searchText, mediaFilter)
        })


    // Saved Videos
    val filterTypeVideo = MediaContentEnum.Video.value
    val getSavedVideos: ActionStateLiveData<List<GetMediaContentResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.getMediaContentsPagedBySearch(filterTypeVideo, pageNumber, pageSize, searchText, mediaFilter)
        })

    // Saved Contents
    val filterTypeSaved = ContentFilterEnum.SAVED.value
    /**
     * Uses a different repository call that takes only a filter and paging, with no search text or
     * media filter.
     */
    val getSavedContents: ActionStateLiveData<List<GetContentResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.getCompanyContents(filterTypeSaved, pageNumber, pageSize)
        })


    // Assigned Videos
    val getAssignedVideos: ActionStateLiveData<List<GetMediaContentResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.getAssignedMediaContentsByFilter(filterTypeVideo)
        })


}
