/*
 * Shows a specialist's about text above a paged list of that specialist's contents. The fragment
 * reads the id and description from its arguments and observes the view model's paged loader. It
 * then builds the adapter and a NestedScrollViewPagination whose callback reloads using the
 * pagination's current page. Each successful page is appended to SpecialistWallAdapter, and an
 * empty page marks pagination as finished. An empty first page hides the contents section, and
 * falls back to the empty layout when there is no description either.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfileAbout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.specialist.GetSpecialistContentsPagedResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecialistProfileAboutFragment : BaseFragment() {
    private val viewModel: SpecialistProfileAboutViewModel by viewModel()
    private lateinit var adapter: SpecialistWallAdapter
    private var specialistId: String = ""
    private var aboutDescription: String = ""
    private lateinit var pagination: NestedScrollViewPagination

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.specialist_profile_about_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing keys fall back to empty strings, and an empty description later hides both
        // description views.
        specialistId = requireArguments().getString("specialistId") ?: ""
        aboutDescription = requireArguments().getString("aboutDescription") ?: ""
        initialize()
    }

    /**
     * Order matters: the observer is attached before the first load, and loadRecycler must run
     * before loadInitData because loadInitData reads the lateinit pagination.
     */
    private fun initialize() {
        setObservers()
        setClickListener()
        loadRecycler()
        loadInitData()
    }

    private fun setObservers() {
        viewModel.apply {
            getSpecialistContentsPaged.state.observe(
                viewLifecycleOwner,
                getSpecialListsContentsPagedObserver
            )
        }
    }

    private fun loadRecycler() {
        adapter = SpecialistWallAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerSpecialistWall).adapter = adapter
        // The lambda re-enters loadInitData, so each further page sends pagination.currentPage to
        // the view model as the page number.
        pagination =
            NestedScrollViewPagination(requireView().findViewById<NestedScrollView>(R.id.specialistDetailNested)) {
                loadInitData()
            }
    }

    private fun loadInitData() {
        if (aboutDescription.isEmpty()) {
            requireView().findViewById<TextView>(R.id.txtDescriptionTitle).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtDescription).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.txtDescription).text = aboutDescription
        }
        viewModel.apply {
            // These fields are set before load() because the view model's loader lambda reads them
            // at the moment it runs.
            pageNumber = pagination.currentPage
            this.specialistId = this@SpecialistProfileAboutFragment.specialistId
            getSpecialistContentsPaged.load()
        }
    }

    private val getSpecialListsContentsPagedObserver =
        Observer<UIState<List<GetSpecialistContentsPagedResponse>>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }

                is UIState.Success -> {
                    it.data?.let { response ->
                        if (response.isEmpty()) {
                            // Only an empty first page changes the layout. For example, if page 1
                            // returns 20 items and page 2 returns none, the contents list stays
                            // visible and only onLast is called.
                            if (pagination.currentPage == 1) {
                                requireView().findViewById<LinearLayout>(R.id.lytExpertContents).visibility =
                                    View.GONE
                                if (aboutDescription.isEmpty()) {
                                    requireView().findViewById<LinearLayout>(R.id.lytContents).visibility =
                                        View.GONE
                                    requireView().findViewById<LinearLayout>(R.id.lytEmpty).visibility =
                                        View.VISIBLE
                                }
                            }
                            // Any empty page, first or later, tells pagination that the end has
                            // been reached.
                            pagination.onLast(true)
                        } else {
                            // Pages are appended rather than replaced, so the list grows with each
                            // page loaded.
                            adapter.specialistWall.addAll(response)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                is UIState.Failure -> {
                    // The failure's exception carries the title and description that are passed to
                    // the dialog.
                    print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }

    private fun setClickListener() {

    }

    companion object {
        /**
         * Stores both values under the same keys that onViewCreated reads back.
         */
        fun newInstance(id: String, aboutDescription: String): SpecialistProfileAboutFragment {
            return SpecialistProfileAboutFragment().apply {
                arguments = Bundle().apply {
                    putString("specialistId", id)
                    putString("aboutDescription", aboutDescription)
                }
            }
        }
    }
}
