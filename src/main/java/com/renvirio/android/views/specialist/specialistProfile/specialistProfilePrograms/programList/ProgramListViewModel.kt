/*
 * Exposes four remote program queries for the program list screen, each an ActionStateLiveData
 * wrapping one RenvirioRepository call: newly added, highlighted, popular and by-category
 * programs. Every wrapper is handed viewModelScope's context with the Main dispatcher added, so
 * the work it runs belongs to the ViewModel's job. programId is a plain mutable field for callers
 * to set.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.getPrograms.GetProgramsResponse
import com.renvirio.android.data.remote.model.getProgramsByCategory.GetProgramsByCategory
import com.renvirio.android.data.remote.model.programs.getHighlightedPrograms.GetHighlightedProgramModel
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class ProgramListViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    
    
    /*---Variables---*/
    var programId: String = ""
    
    /*---API LiveData---*/
    
    var getNewAddedPrograms: ActionStateLiveData<List<GetProgramsResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getNewAddedPrograms()
        }
    
    
    var getHighlightedProgram: ActionStateLiveData<GetHighlightedProgramModel> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getHighlightedProgram()
        }
    
    var getPopularPrograms: ActionStateLiveData<List<GetProgramsResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getPopularPrograms()
        }
    
    
    /**
     * Unlike the other list queries, this one yields GetProgramsByCategory items, and the
     * repository call is made with no category argument.
     */
    var getProgramsByCategory: ActionStateLiveData<List<GetProgramsByCategory>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getProgramsByCategory()
        }
}
