/*
 * Loads onboarding content sub categories into a list and submits the ids the user picks. After
 * the view exists, initialize sets up the resume button, the adapter and the observers, and only
 * then starts the fetch. This order means the first results find an adapter and an observer in
 * place. The adapter reports the selection through a click listener that stores it on the view
 * model. The resume button triggers addUserBadHabits, which sends those ids, and a true success
 * navigates to a home screen.
 */
package com.renvirio.android.views.onBoarding.whatWouldLikeToImprove

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsRequest
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsResponse
import com.renvirio.android.data.remote.model.onBoarding.GetOnBoardingContentSubCategoriesResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.views.onBoarding.SubCategoryAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class WhatWouldLikeToImproveFragment : BaseFragment() {

    private val viewModel: WhatWouldLikeToImproveViewModel by viewModel()
    private lateinit var subCategoryAdapter: SubCategoryAdapter
    private var contentSubCategoryIds: AddUserHabbitsRequest =
        AddUserHabbitsRequest(listOf())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.what_would_like_to_improve_fragment, container, false)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs here rather than in onCreateView because each setup step looks up widgets through
        // view!!, which is only set once onCreateView has returned.
        initialize()
    }

    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun setClickListener() {
        view!!.findViewById<Button>(R.id.btn_resume).setOnClickListener(btnResumeClickListener)
    }

    private val btnResumeClickListener = View.OnClickListener {
        // Sends whatever ids the view model holds at click time. If nothing was selected, that is
        // the empty request it starts with.
        viewModel.addUserBadHabits.load()
    }

    private fun setObservers() {
        // Both observers are tied to viewLifecycleOwner, so they stop receiving states once the
        // view is destroyed.
        viewModel.getOnBoardingContentSubCategories.state.observe(viewLifecycleOwner, getOnBoardingContentSubCategoriesObserver)
        viewModel.addUserBadHabits.state.observe(viewLifecycleOwner, addUserBadHabitsObserver)
    }

    /**
     * Loading toggles the showLoading value from BaseFragment. Success with null data leaves the
     * current list untouched.
     */
    private val getOnBoardingContentSubCategoriesObserver = Observer<UIState<List<GetOnBoardingContentSubCategoriesResponse>>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                it.data?.let { response ->
                    subCategoryAdapter.subCategoryList.clear()
                    subCategoryAdapter.subCategoryList.addAll(response)
                    // The whole list is replaced, so a full refresh is used rather than item-level
                    // notifications.
                    subCategoryAdapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(
                    title = it.exception.title,
                    message = it.exception.description
                )
            }
        }
    }

    private val addUserBadHabitsObserver = Observer<UIState<AddUserHabbitsResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                // Navigation happens only when success is true; false or null success leaves the
                // user on this screen.
                it.data?.success?.let {
                    if (it) {
                        // With no stored "showNewToday" value the default false applies, which
                        // picks the homeFragment action.
                        if (PreferenceConnector.readBoolean("showNewToday", false))
                            findNavController().navigate(R.id.action_onBoardingStepFragment_to_homeFragmentv2)
                        else
                            findNavController().navigate(R.id.action_onBoardingStepFragment_to_homeFragment)
                        // Written after the navigate call, so the flag is set once the habits are
                        // accepted.
                        PreferenceConnector.writeBoolean("isDataSet", true)
                    }
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(
                    title = it.exception.title,
                    message = it.exception.description
                )
            }
        }
    }

    // Keeps the selected sub category ids in sync with the view model
    private var selectListenerList = object : ClickListener<ArrayList<String>> {
        // Each call replaces the previous request with one built from the list the adapter passes,
        // so the view model holds the latest list it was given.
        override fun onItemClicked(item: ArrayList<String>) {
            contentSubCategoryIds = AddUserHabbitsRequest(item)
            viewModel.contentSubCategoryIds = contentSubCategoryIds
        }
    }

    private fun loadAdapterRecycler() {
        // Starts empty; the sub category observer fills it once the fetch succeeds.
        subCategoryAdapter = SubCategoryAdapter(
            arrayListOf(),
            requireContext(),
            selectListenerList
        )
        view!!.findViewById<RecyclerView>(R.id.what_would_good_at_recycler).adapter = subCategoryAdapter
    }

    private fun loadInitData() {
        viewModel.getOnBoardingContentSubCategories.load()
        // Resets only the fragment's own copy; the view model's contentSubCategoryIds is not
        // touched here.
        contentSubCategoryIds = AddUserHabbitsRequest(listOf())
    }

}
