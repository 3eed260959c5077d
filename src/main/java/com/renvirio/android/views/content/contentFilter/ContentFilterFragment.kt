/*
 * Shows a paged list of content items for one filter type and switches to a second paged list when
 * a search text arrives through the global listenerContentSearch. The two adapters and two
 * paginations share one scroll view, and whether the view model's searchText is empty decides
 * which mode fetches. Observers on the view model's two loaders append each page to the matching
 * adapter and switch between the empty layout and the recyclers. The fragment installs its search
 * listener on start and whenever it becomes menu-visible, and a tapped item opens the detail
 * screen with its id.
 */
package com.renvirio.android.views.content.contentFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.getContent.GetContentResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.helpers.customViews.WrapContentLinearLayoutManager
import com.renvirio.android.helpers.enums.ContentFilterEnum
import com.renvirio.android.helpers.globalVariables.filterTypeList
import com.renvirio.android.helpers.globalVariables.listenerContentSearch
import kotlinx.android.synthetic.main.content_filter_fragment.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContentFilterFragment : BaseFragment(), ClickListener<GetContentResponse> {
    private val viewModel by viewModel<ContentFilterViewModel>()
    private lateinit var pagination: NestedScrollViewPagination
    private lateinit var paginationSearch: NestedScrollViewPagination
    private lateinit var contentFilterAdapter: ContentAdapter
    private lateinit var contentFilterSearchAdapter: ContentAdapter
    /**
     * Starts as the NOFILTER value and is replaced in onViewCreated only when the arguments carry
     * a "filterType" entry.
     */
    var filterType = ContentFilterEnum.NOFILTER.value
    companion object {
        /**
         * Stores the type under the same "filterType" key that onViewCreated reads back.
         */
        fun newInstance( filterType: Int): ContentFilterFragment {
            val args = Bundle()
            args.putInt("filterType", filterType)
            val fragment = ContentFilterFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.content_filter_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey("filterType")) {
                filterType = requireArguments().getInt("filterType")
            }
        }
        // Runs after the argument is read, because the first loadInitData copies filterType into
        // the view model.
        initialize()
    }

    /**
     * The order is required: the lateinit adapters and paginations must exist before observers can
     * fire, and before loadInitData reads pagination.currentPage.
     */
    private fun initialize() {
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }
    private fun loadAdapterRecycler() {
        contentFilterAdapter = ContentAdapter(arrayListOf(), requireContext(),this)
        requireView().contentListRecycler.adapter = contentFilterAdapter
        requireView().contentListRecycler.layoutManager =
            WrapContentLinearLayoutManager(requireContext())
        // Both paginations listen on the same scroll view; each loader only runs in its own mode
        pagination = NestedScrollViewPagination (requireView().nstdScrollView) { loadInitData() }

        contentFilterSearchAdapter = ContentAdapter(arrayListOf(), requireContext(),this)
        requireView().contentListSearchRecycler.adapter = contentFilterSearchAdapter
        requireView().contentListSearchRecycler.layoutManager =
            WrapContentLinearLayoutManager(requireContext())
        paginationSearch = NestedScrollViewPagination (requireView().nstdScrollView) { loadSearchInitData() }
    }
    /**
     * The pagination callback calls this on every scroll-triggered page, so while a search text is
     * set it does nothing and only the search loader advances.
     */
    private fun loadInitData(){
        if(viewModel.searchText.isEmpty()) {
            viewModel.filterType = filterType
            // The view model takes the page number from the pagination, so a resetPage before this
            // call restarts the list from the first page.
            viewModel.pageNumber = pagination.currentPage
            viewModel.getCompanyContents.load()
        }
    }
    private fun loadSearchInitData(){
        if(viewModel.searchText.isNotEmpty()) {
            viewModel.filterType = filterType
            viewModel.pageNumberSearch = paginationSearch.currentPage
            viewModel.getCompanyContentsSearch.load()
        }
    }

    private fun setObservers() {
        viewModel.getCompanyContents.state.observe(viewLifecycleOwner, getCompanyContentsObserver)
        viewModel.getCompanyContentsSearch.state.observe(viewLifecycleOwner, getCompanyContentsSearchObserver)
    }

    /**
     * Handles results for the unfiltered-by-search list; it also hides the search recycler, so
     * leaving search mode switches the visible list.
     */
    private val getCompanyContentsObserver = Observer<UIState<List<GetContentResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {
                // Only this loader drives the shared loading indicator; the search observer
                // updates its own pagination alone.
                showLoading.value = state.isLoading
                pagination.isLoading(state.isLoading)
            }
            is UIState.Success -> {
                state.data?.let {list->
                    requireView().contentListSearchRecycler.visibility = View.GONE
                    if(list.isEmpty()) {
                        // An empty first page means no results at all, so the empty layout
                        // replaces the list. An empty later page only marks the end of paging.
                        if (pagination.currentPage == 1) {
                            requireView().lytEmpty.visibility = View.VISIBLE
                            requireView().contentListRecycler.visibility = View.GONE
                        }
                        pagination.onLast(true)
                    }else {
                        requireView().lytEmpty.visibility = View.GONE
                        requireView().contentListRecycler.visibility = View.VISIBLE

                        // Pages are appended, never replaced. The list is cleared only by the
                        // search listener before a fresh load from page one.
                        contentFilterAdapter.contentList
                            .addAll(list)
                        contentFilterAdapter.notifyDataSetChanged()
                    }

                }
            }
            is UIState.Failure -> {
                print(state.exception)
                // Failures show the exception's title and description in a dialog and leave the
                // current list as it is.
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    /**
     * Mirrors the main observer for search results and hides the main recycler on each successful
     * page.
     */
    private val getCompanyContentsSearchObserver = Observer<UIState<List<GetContentResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {
                paginationSearch.isLoading(state.isLoading)
            }
            is UIState.Success -> {
                state.data?.let {list->
                    requireView().contentListRecycler.visibility = View.GONE

                    if(list.isEmpty()) {
                        // As in the main list, the empty layout appears only when the very first
                        // search page comes back empty.
                        if (paginationSearch.currentPage == 1) {
                            requireView().lytEmpty.visibility = View.VISIBLE
                            requireView().contentListSearchRecycler.visibility = View.GONE
                        }
                        paginationSearch.onLast(true)
                    }else {
                        requireView().lytEmpty.visibility = View.GONE
                        requireView().contentListSearchRecycler.visibility = View.VISIBLE
                    }

                    contentFilterSearchAdapter.contentList
                        .addAll(list)
                    contentFilterSearchAdapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }
    /**
     * Detail navigation gets the tapped item's id under the "contentId" key.
     */
    override fun onItemClicked(item: GetContentResponse) {
        val bundle = bundleOf("contentId" to item.id)
        findNavController().navigate(R.id.contentDetailFragment,bundle)
    }
    /**
     * When this fragment becomes the visible page, it takes over the shared search listener so
     * that typed searches reach it.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            listenerContentSearch = listenerArticleSearchInit
        }
    }
    override fun onStart() {
        super.onStart()
        listenerContentSearch = listenerArticleSearchInit
    }
    /**
     * An empty string leaves search mode by clearing the main list and reloading it from page one.
     * Any other text clears the search list and loads its first page.
     */
    private val listenerArticleSearchInit = object : ClickListener<String> {
        override fun onItemClicked(item: String) {
            if(item.isEmpty()){
                contentFilterAdapter.contentList.clear()
                viewModel.searchText = ""
                // The page is reset before loadInitData, so the reload asks for page one instead
                // of continuing from the old page count.
                pagination.resetPage()
                loadInitData()
            }else{
                viewModel.searchText = item
                viewModel.filterType = filterTypeList
                contentFilterSearchAdapter.contentList.clear()
                paginationSearch.resetPage()
                loadSearchInitData()
            }
        }
    }

}
