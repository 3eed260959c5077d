/*
 * Exposes the improve screen's remote data as ActionStateLiveData holders, each wrapping one
 * RenvirioRepository call and running it in viewModelScope's coroutine context. Most holders add
 * Dispatchers.Main to that context; the others keep viewModelScope's own dispatcher. The only
 * mutable shared state is specialistUserId, which the checkConversation block reads when it runs,
 * so callers assign it before triggering that holder. A separate suspend function reads the
 * locally stored user through UserDataRepository.
 */
package com.renvirio.android.views.improve

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.getContent.GetContentResponse
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.programs.getHighlightedPrograms.GetHighlightedProgramsResponse
import com.renvirio.android.data.remote.model.programs.getProgramsForImprove.GetProgramsForImproveResponse
import com.renvirio.android.data.remote.model.social.HeadlinesResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistResponse
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.ContentSubCategoryEnums
import com.renvirio.android.helpers.enums.MediaContentEnum
import kotlinx.coroutines.Dispatchers

class ImproveViewModel(
    val renvirioRepo: RenvirioRepository,
    val userRepo : UserDataRepository) :
    ViewModel() {

    /**
     * Adding Dispatchers.Main replaces the dispatcher element of viewModelScope's context, so this
     * block's context uses the main dispatcher while keeping the scope's job and cancellation.
     */
    val getHighlightContents = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getHighlightContents()
    }
    /**
     * Both are vals, so getSpecialists always asks for page 1 with a page size of 50 and never
     * pages further.
     */
    val pageNumber = 1
    val pageSize = 50

    val getSpecialists = ActionStateLiveData(
        viewModelScope.coroutineContext
    ) {
        renvirioRepo.getSpecialists(pageNumber, pageSize)
    }

    /**
     * This is read only inside the checkConversation block, at the moment that block runs, so set
     * it before triggering checkConversation or the request uses whatever value is current.
     */
    var specialistUserId = ""

    val checkConversation = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.checkConversation(specialistUserId)
    }
    val getExpertsAdvices = ActionStateLiveData(
        viewModelScope.coroutineContext
    ) {
        renvirioRepo.getExpertsAdvices()
    }
     val getSpecialForYou = ActionStateLiveData(
        viewModelScope.coroutineContext
    ) {
        renvirioRepo.getSpecialForYou()
    }

    val getContentsBySport = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        // The four subcategory holders differ only in the enum value they pass, so each loads one
        // fixed subcategory.
        renvirioRepo.getContentsBySubCategory(ContentSubCategoryEnums.Sport.value)
    }

    val getContentsByCulture = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getContentsBySubCategory(ContentSubCategoryEnums.Culture.value)
    }

    val getContentsByParent = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getContentsBySubCategory(ContentSubCategoryEnums.Parent.value)
    }

    val getContentsBySelfImprove = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getContentsBySubCategory(ContentSubCategoryEnums.SelfImprovement.value)
    }

    val getHighlightedPrograms = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getHighlightedPrograms()
    }

    val getMediaContentsByVideo = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        // Video and Sound are loaded as two separate holders, each with its own fixed filter
        // value.
        renvirioRepo.getMediaContentsByFilter(MediaContentEnum.Video.value)
    }
    val getMediaContentsBySound = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getMediaContentsByFilter(MediaContentEnum.Sound.value)
    }
    val getProgramsForImprove = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getProgramsForImprove()
    }

    // Returns the first stored user record, or null when none is available.
    suspend fun getInformationUser(): UserDataInformation? {
        // Each check calls getAllUserDataInformation again instead of reusing one result, so one
        // call can query the repository up to four times. An empty list returns null here; a list
        // whose first element is null returns null at the next check.
        return if (userRepo.getAllUserDataInformation() == null)
            null
        else if (userRepo.getAllUserDataInformation().isEmpty())
             null
        else {
            if (userRepo.getAllUserDataInformation().first() == null)
                null
            else
                userRepo.getAllUserDataInformation().first()
        }
    }
}
