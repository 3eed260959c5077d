/*
 * Shows a list of onboarding sub-categories, lets the user pick some, and submits the picks when
 * the resume button is pressed. Both network calls live in WhatAreYouGoodAtViewModel and report
 * back through UIState observers bound to the view lifecycle. The adapter's selection callback
 * copies the chosen ids into the view model, and the resume button sends whatever ids the view
 * model holds.
 */
package com.renvirio.android.views.onBoarding.whatAreYouGood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsRequest
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsResponse
import com.renvirio.android.data.remote.model.onBoarding.GetOnBoardingContentSubCategoriesResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.views.onBoarding.OnBoardingStepFragment
import com.renvirio.android.views.onBoarding.SubCategoryAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class WhatAreYouGoodAtFragment(private var listener: ClickListener<Int>? = null) : BaseFragment() {
    private val viewModel: WhatAreYouGoodAtViewModel by viewModel()
    /**
     * Replaced wholesale on each selection. The copy in the view model is the one that gets sent.
     */
    private var contentSubCategoryIds = AddUserHabbitsRequest(emptyList())
    private lateinit var subCategoryAdapter: SubCategoryAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.what_are_you_good_at_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initialize()
    }

    /**
     * Runs after the view exists, because each step calls requireView() or requireContext(). The
     * adapter is built before observers attach because the sub-category observer writes into the
     * lateinit subCategoryAdapter and would throw if it were still unset.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun setObservers() {
        viewModel.getOnBoardingContentSubCategories.state.observe(
            viewLifecycleOwner,
            getOnBoardingContentSubCategoriesObserver
        )
        viewModel.addUserGoodHabits.state.observe(viewLifecycleOwner, addUserGoodHabitsObserver)
    }

    private fun loadAdapterRecycler() {
        // Starts empty. Rows arrive later from the Success branch of the sub-category observer.
        subCategoryAdapter = SubCategoryAdapter(arrayListOf(), requireContext(), selectListenerList)
        requireView().findViewById<RecyclerView>(R.id.what_are_you_good_at_recycler).adapter = subCategoryAdapter
    }

    private fun loadInitData() {
        viewModel.getOnBoardingContentSubCategories.load()
        contentSubCategoryIds = AddUserHabbitsRequest(emptyList())
    }

    private fun setClickListener() {
        requireView().findViewById<Button>(R.id.btn_resume).setOnClickListener(btnResumeClickListener)
    }

    // Observers
    private val getOnBoardingContentSubCategoriesObserver = Observer<UIState<List<GetOnBoardingContentSubCategoriesResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                // Null data leaves the current rows as they are. Non-null data replaces the whole
                // list, so a reload with fewer items drops the old ones.
                state.data?.let {
                    subCategoryAdapter.subCategoryList.clear()
                    subCategoryAdapter.subCategoryList.addAll(it)
                    subCategoryAdapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
            else -> {
            }
        }
    }

    private val addUserGoodHabitsObserver = Observer<UIState<AddUserHabbitsResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let {
                    // Only a true success flag advances, passing 2 to the constructor listener. If
                    // that listener is null, it goes to the parent fragment's listener, which
                    // needs the parent to be an OnBoardingStepFragment. A false flag does nothing.
                    if(it.success) {
                        (this@WhatAreYouGoodAtFragment.listener ?: (parentFragment as OnBoardingStepFragment).listener).onItemClicked(2)
                    }
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
            else -> {
            }
        }
    }

    // Listener Click
    private val selectListenerList = object : ClickListener<ArrayList<String>> {
        // Called with the currently selected sub-category ids
        override fun onItemClicked(item: ArrayList<String>) {
            // Each callback carries the full current selection, so picking [a, b] and then
            // unpicking b leaves [a].
            this@WhatAreYouGoodAtFragment.contentSubCategoryIds=AddUserHabbitsRequest(item)
            // The view model reads this field when the submit runs. Without this line, resume
            // would send the previous or empty list.
            this@WhatAreYouGoodAtFragment.viewModel.contentSubCategoryIds = this@WhatAreYouGoodAtFragment.contentSubCategoryIds
        }
    }

    /**
     * The selection is not checked here, so pressing resume with nothing picked sends an empty id
     * list.
     */
    private val btnResumeClickListener = View.OnClickListener {
        viewModel.addUserGoodHabits.load()
    }
}
