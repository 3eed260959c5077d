/*
 * Holds selections shared between screens as LiveData: a company branch, a sub-branch, a list of
 * friend identifiers as strings, an integer type and a list of user models. Each selection pairs a
 * mutable backing field, written by a setter method, with a read-only LiveData that screens
 * observe. The clear methods swap in fresh, empty instances instead of setting a value, so
 * observers must subscribe again after a clear.
 */
package com.renvirio.android.views

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvirio.android.data.remote.model.onBoarding.GetBranchesForCompanyResponse
import com.renvirio.android.data.remote.model.onBoarding.GetSubBranchesResponse
import com.renvirio.android.data.remote.model.users.UsersResponse

class SharedViewModel : ViewModel() {
    var _selected = MutableLiveData<GetBranchesForCompanyResponse>()
    var selected: LiveData<GetBranchesForCompanyResponse> = _selected

    var _selectedSubBranch = MutableLiveData<GetSubBranchesResponse>()
    var selectedSubBranch: LiveData<GetSubBranchesResponse> = _selectedSubBranch

    var _selectFriendList = MutableLiveData<List<String>>()
    var selectFriendList: LiveData<List<String>> = _selectFriendList

    var _selectAllType = MutableLiveData<Int>()
    var selectAllTypeValue: LiveData<Int> = _selectAllType

    private var _selectedFriendModel = MutableLiveData<ArrayList<UsersResponse>>()
    var selectedFriendModel: LiveData<ArrayList<UsersResponse>> = _selectedFriendModel



    /**
     * Uses setValue, so like the other setters it must be called on the main thread.
     */
    fun select(item: GetBranchesForCompanyResponse) {
        _selected.value = item
    }

    fun clearBranchesData() {
        // Observers still attached to the previous instance keep its last value and receive no
        // later selections.
        _selected = MutableLiveData()
        selected = _selected
    }

    fun selectSubBranch(item: GetSubBranchesResponse) {
        _selectedSubBranch.value = item
    }

    fun clearSubBranchesData() {
        _selectedSubBranch = MutableLiveData()
        selectedSubBranch = _selectedSubBranch
    }

    fun selectFriendList(item: List<String>) {
        _selectFriendList.value = item
    }

    fun selectAllType(type: Int) {
        _selectAllType.value = type
    }

    fun selectedFriendModel(item: ArrayList<UsersResponse>) {
        _selectedFriendModel.value = item
    }

    fun clearData() {
        _selectedFriendModel = MutableLiveData()
        selectedFriendModel = _selectedFriendModel
    }


}
