/*
 * Lists a specialist's programs page by page and opens a program's detail screen on tap. The
 * specialist id travels in the arguments set by newInstance and is read in onViewCreated. Before
 * each load, the id and the current page are copied into the view model. One observer takes every
 * result: it appends non-empty pages to the adapter, or on an empty page ends pagination and, on
 * page one, swaps the list for the empty layout. The pagination helper's callback runs
 * loadInitData again, so later pages take the same path.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.programs.getSpecialistPrograms.GetSpecialistProgramsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination

import kotlinx.android.synthetic.main.specialist_profile_programs_fragment.view.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecialistProfileProgramsFragment : BaseFragment() {
    companion object {
        fun newInstance(id: String): SpecialistProfileProgramsFragment {
            val fragment = SpecialistProfileProgramsFragment()
            val bundle = Bundle()
            bundle.putString("specialistId", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: SpecialistProfileProgramsViewModel by viewModel()
    private lateinit var adapter: SpecialistProfileProgramsAdapter
    private lateinit var pagination: NestedScrollViewPagination
    private var specialistId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.specialist_profile_programs_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing id falls back to an empty string rather than failing here.
        specialistId = requireArguments().getString("specialistId") ?: ""
        initialize()
    }

    /**
     * Order matters: the observer is attached before the first load, and loadRecycler must run
     * before loadInitData, which reads the lateinit pagination and would throw if it were unset.
     */
    private fun initialize() {
        setObservers()
        loadRecycler()
        loadInitData()
    }

    private fun setObservers() {
        viewModel.getSpecialistPrograms.state.observe(
            viewLifecycleOwner,
            getSpecialistProgramsObserver
        )
    }

    private fun loadRecycler() {
        adapter = SpecialistProfileProgramsAdapter(programClickListener)
        requireView().recyclerSpecialistPrograms.adapter = adapter
        pagination =
            NestedScrollViewPagination(requireView().nstdProgramsScrollView) { loadInitData() }
    }

    private fun loadInitData() {
        // Both values are pushed in on every call, because the view model's load lambda reads
        // these fields instead of taking arguments.
        viewModel.pageNumber = pagination.currentPage
        viewModel.specialistId = specialistId
        viewModel.getSpecialistPrograms.load()
    }


    private val getSpecialistProgramsObserver: Observer<UIState<List<GetSpecialistProgramsResponse>>> =
        Observer {
            when (it) {
                is UIState.Loading -> showLoading.value = it.isLoading
                is UIState.Success -> it.data?.let { programList ->
                    if (programList.isNotEmpty()) {
                        // Pages are appended, not replaced, so the list grows with each page;
                        // notifyDataSetChanged redraws every row.
                        adapter.specialists.addAll(programList)
                        adapter.notifyDataSetChanged()
                    } else {
                        // Only an empty first page means the specialist has no programs; an empty
                        // later page just ends paging and leaves the loaded rows shown.
                        if (pagination.currentPage == 1) {
                            requireView().recyclerSpecialistPrograms.visibility = View.GONE
                            requireView().lytEmpty.visibility = View.VISIBLE
                        }
                        pagination.onLast(true)
                    }
                }
                is UIState.Failure -> {
                    print(it.exception)
                    // Shows the empty layout but leaves the list's visibility unchanged.
                    requireView().lytEmpty.visibility = View.VISIBLE
                }
            }
        }

    private val programClickListener: ClickListener<GetSpecialistProgramsResponse> =
        object : ClickListener<GetSpecialistProgramsResponse> {
            override fun onItemClicked(item: GetSpecialistProgramsResponse) {
                // Passes the program's id under the key programId for the detail destination to
                // read.
                findNavController().navigate(
                    R.id.specialistProgramDetailFragment,
                    bundleOf("programId" to item.id)
                )
            }
        }
}
