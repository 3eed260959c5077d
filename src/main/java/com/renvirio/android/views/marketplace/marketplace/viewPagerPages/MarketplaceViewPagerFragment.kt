/*
 * Shows marketplace products for one filter type in a scrolling list and loads them page by page.
 * The fragment copies its filter and the pagination helper's current page into the view model,
 * then triggers a load. An observer on the view model's state appends results to the adapter,
 * shows the empty layout, and tells the helper when a load is running or no more pages remain.
 * Tapping an item opens its detail page and logs an analytics event, while the adapter's button
 * callback opens the gamification summary.
 */
package com.renvirio.android.views.marketplace.marketplace.viewPagerPages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.marketplace.GetMarketProductsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerEmpty
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import kotlinx.android.synthetic.main.marketplace_view_pager_fragment.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketplaceViewPagerFragment : BaseFragment() {

    private val viewModel: MarketplaceViewPagerViewModel by viewModel()

    companion object {
        // Stores the filter under the "filterType" key that onViewCreated reads back.
        fun newInstance(type: Int) : MarketplaceViewPagerFragment {
            val args = Bundle()
            args.putInt("filterType", type)

            val fragment = MarketplaceViewPagerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Arguments
    private var filterType: Int = 0


    private lateinit var marketProductsAdapter: MarketProductsRecyclerAdapter
    private lateinit var pagination: NestedScrollViewPagination

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getPersistentView(inflater, container, savedInstanceState, R.layout.marketplace_view_pager_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no argument bundle, the filter falls back to 0.
        filterType = arguments?.getInt("filterType") ?: 0

        // Once the flag is set, later onViewCreated calls skip setting up the observers, the
        // adapter and the first load again.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true

            initialize()
        }
    }

    /**
     * Order matters: loadInitData reads the lateinit pagination that loadAdapterRecycler assigns,
     * so running it earlier would throw on that first access.
     */
    private fun initialize() {
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }

    private fun setObservers() {
        viewModel.getMarketProducts.state.observe(viewLifecycleOwner, getMarketProductsObserver)
    }

    private fun loadAdapterRecycler() {

        // RecyclerView
        val productList = arrayListOf<GetMarketProductsResponse>()
        marketProductsAdapter = MarketProductsRecyclerAdapter(productList, clickListener, clickButton)
        view!!.recyclerMarketplace.adapter = marketProductsAdapter


        // Pagination
        pagination = NestedScrollViewPagination(view!!.marketplaceNested) {
            // The helper's callback reuses loadInitData, which sends the helper's currentPage with
            // the next request.
            loadInitData()
        }
    }

    /**
     * Both fields must be set before load(), because the view model's loader lambda reads them
     * when it runs.
     */
    private fun loadInitData() {
        viewModel.apply {
            pageNumber = pagination.currentPage
            filterType = this@MarketplaceViewPagerFragment.filterType
        }.getMarketProducts.load()
    }

    private val getMarketProductsObserver = Observer<UIState<List<GetMarketProductsResponse>>> {
        when (it) {

            is UIState.Loading -> {
                showLoading.value = it.isLoading
                pagination.isLoading(it.isLoading)
            }

            is UIState.Success -> {
                // A null result is ignored, and the list stays as it was.
                if (it.data != null) {

                    if (it.data.isEmpty()) {
                        // The empty layout only replaces the list when the first page comes back
                        // empty. An empty later page just marks the end and keeps the earlier
                        // items visible.
                        if (pagination.currentPage == 1) {
                            view!!.lytEmpty.visibility = View.VISIBLE
                            view!!.recyclerMarketplace.visibility = View.GONE
                        }

                        // An empty result on any page tells the helper there is nothing more to
                        // fetch.
                        pagination.onLast(true)
                    } else {
                        // Results are appended, not replaced, so page 2's items follow page 1's in
                        // the same list.
                        marketProductsAdapter.productList.addAll(it.data)
                        marketProductsAdapter.notifyDataSetChanged()
                    }

                }
            }

            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val clickListener = object : ClickListener<GetMarketProductsResponse> {
        override fun onItemClicked(item: GetMarketProductsResponse) {

            // Navigate to product page
            val bundle = bundleOf(
                "productId" to item.productId
            )

            findNavController().navigate(R.id.productDetailPageFragment, bundle)


            // Countly
            val map = mapOf(
                CountlyKeyValueEnum.gift_name.name to item.title,
                CountlyKeyValueEnum.gift_id.name to item.productId
            )
            // Logs the tap with the product title and id as event values.
            CountlyKeyValueEnum.gift_click.name.countlyCustomEvent(map)
        }
    }

    private val clickButton = object : ClickListenerEmpty {
        override fun onItemClicked() {
            // Opens the gamification summary without arguments.
            findNavController().navigate(R.id.gamificationSummaryFragment)
        }
    }
}
