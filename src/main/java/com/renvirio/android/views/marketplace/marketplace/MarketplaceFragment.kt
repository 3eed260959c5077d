/*
 * Shows the market tab: a header with the user's level and points, and a pager with one product
 * page per filter under a strip of tabs. Both come from the view model's two loaders, whose states
 * are observed for as long as the view lives. Loading flags go to the shared spinner, and failures
 * go to a dialog. The header is asked for on every view creation, but the filters only the first
 * time the root view is built. The pager is filled only while it has no adapter. onResume sets up
 * the activity's shared title bar, whose icon leads to the user's purchases.
 */
package com.renvirio.android.views.marketplace.marketplace

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.gamification.GetProductFiltersResponse
import com.renvirio.android.data.remote.model.marketplace.GetMarketHeaderResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MarketplaceFragmentBinding
import com.renvirio.android.views.marketplace.marketplace.viewPagerPages.MarketplaceViewPagerFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Market tab: the user's level and points, and the products in a tab per filter. */
class MarketplaceFragment : NewBaseFragment<MarketplaceFragmentBinding>(MarketplaceFragmentBinding::inflate) {

    /**
     * Koin's viewModel delegate gives a view model that outlives this fragment's view, so loaded
     * states are still there after going to another screen and back.
     */
    private val viewModel: MarketplaceViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers bound to viewLifecycleOwner are dropped when the view is destroyed, so
        // observing again on each new view does not stack them.
        viewModel.getMarketHeader.state.observe(viewLifecycleOwner, getMarketHeaderObserver)
        viewModel.getProductFilters.state.observe(viewLifecycleOwner, getProductFiltersObserver)
        binding.btnInfo.setOnClickListener { findNavController().navigate(R.id.gamificationSummaryFragment) }
        // points change with each purchase: the header is read again whenever the tab shows
        viewModel.getMarketHeader.load()
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            // the kept view comes back with the adapter it holds: its pages are not restored over them
            binding.viewPagerMarketplace.isSaveEnabled = false
            viewModel.getProductFilters.load()
        }
    }

    /**
     * Only a Success with data rewrites the header; a Success whose data is null leaves the old
     * level and points in place.
     */
    private val getMarketHeaderObserver = Observer<UIState<GetMarketHeaderResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { header ->
                binding.txtLevel.text = getString(R.string.marketLevel, header.level)
                binding.txtPoint.text = String.format(getString(R.string.pointFormat), header.point)
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
        }
    }

    /**
     * A Success that arrives after the pager already has an adapter is skipped, so the pages are
     * never built twice. For example, three filters give three pages, and tab i is titled
     * filters[i].text.
     */
    private val getProductFiltersObserver = Observer<UIState<List<GetProductFiltersResponse>>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.takeIf { binding.viewPagerMarketplace.adapter == null }?.let { filters ->
                val adapter = MarketplaceViewPagerAdapter(childFragmentManager, lifecycle)
                filters.forEach { filter -> adapter.addFragment(MarketplaceViewPagerFragment.newInstance(filter.filterId)) }
                binding.viewPagerMarketplace.adapter = adapter
                // The mediator is attached after the adapter is set, and pos indexes filters in
                // the same order the pages were added.
                TabLayoutMediator(binding.tabLayout, binding.viewPagerMarketplace) { tab, pos ->
                    tab.text = filters[pos].text
                }.attach()
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
        }
    }

    /**
     * The title bar and bottom navigation are shared with other screens that change them, so each
     * return to this tab sets them up again.
     */
    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as AppCompatActivity
        activity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.txtTitle).apply {
            visibility = View.VISIBLE
            text = getString(R.string.navigationMarket)
        }
        // INVISIBLE, unlike GONE, keeps the arrow's space in the bar.
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.INVISIBLE
        activity.findViewById<ImageView>(R.id.icn).apply {
            setImageResource(R.drawable.icn_tab_marketplace)
            visibility = View.VISIBLE
            // This replaces whatever click listener another screen left on the shared icon.
            setOnClickListener {
                findNavController().navigate(MarketplaceFragmentDirections.actionMarketplaceFragmentToMyPurchasesFragment())
            }
        }
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }
}
