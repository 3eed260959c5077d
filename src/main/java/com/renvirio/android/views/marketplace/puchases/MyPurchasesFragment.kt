/*
 * Shows the user's purchases as a paged list. The fragment registers an observer on the view
 * model's purchase-loading state, builds the adapter and the pagination helper, and then requests
 * the first page. Each request copies the helper's current page into the view model before
 * loading, and each non-empty result is appended to the adapter. An empty page ends paging, and on
 * page 1 it replaces the list with an empty-state layout.
 */
package com.renvirio.android.views.marketplace.puchases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.marketplace.GetMyPurchasesResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyPurchasesFragment : BaseFragment() {
    private val viewModel: MyPurchasesViewModel by viewModel()
    private lateinit var myPurchasesAdapter: MyPurchasesAdapter
    private lateinit var pagination: RecyclerViewPagination

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.my_purchases_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * The order matters: the observer is registered before the first load, and the adapter and
     * pagination must exist before loadInitData, which reads the lateinit pagination field and
     * would throw if it were still unset.
     */
    private fun initialize() {
        setObservers()
        loadAdapterRecycler()
        loadInitData()
        setClickListener()
    }

    private fun setObservers() {
        viewModel.getMyPurchases.state.observe(
            viewLifecycleOwner,
            getMyPurchasesObserver
        )
    }

    private fun loadAdapterRecycler() {
        // The adapter starts empty, and items reach it only through the observer appending each
        // page.
        myPurchasesAdapter = MyPurchasesAdapter(ArrayList(), requireContext(), clickListenerCertificate)
        requireView().findViewById<RecyclerView>(R.id.recyclerMyPurchases).adapter = myPurchasesAdapter
        // The pagination callback reuses loadInitData, so the page fetched is whatever currentPage
        // holds when the callback fires.
        pagination = RecyclerViewPagination(requireView().findViewById<RecyclerView>(R.id.recyclerMyPurchases)) {
            loadInitData()
        }
    }

    private fun loadInitData() {
        // The view model's loader reads pageNumber when it runs, so this must be set before load()
        // is called.
        viewModel.pageNumber = pagination.currentPage
        viewModel.getMyPurchases.load()
    }

    private fun setClickListener() {
        requireView().findViewById<Button>(R.id.btnLookAt).setOnClickListener(btnLookAtClickListener)
    }

    private val getMyPurchasesObserver =
        Observer<UIState<List<GetMyPurchasesResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                    pagination.isLoading(state.isLoading)
                }

                is UIState.Success -> {
                    val data = state.data
                    // A null payload is ignored completely, so the list is untouched and paging is
                    // not marked as finished.
                    if (data != null) {
                        if (data.isNotEmpty()) {
                            // Pages are appended rather than replaced. With the view model's
                            // default page size of 20, two full pages leave 40 items in the
                            // adapter.
                            myPurchasesAdapter.purchasesList.addAll(data)
                            myPurchasesAdapter.notifyDataSetChanged()
                        } else {
                            // Only an empty first page means there are no purchases at all. An
                            // empty later page just stops paging and keeps the items already
                            // shown.
                            if (pagination.currentPage == 1) {
                                requireView().findViewById<LinearLayout>(R.id.lytEmpty).visibility = View.VISIBLE
                                requireView().findViewById<RecyclerView>(R.id.recyclerMyPurchases).visibility = View.GONE
                            }
                            pagination.onLast(true)
                        }
                    }
                }

                is UIState.Failure -> {
                    print(state.exception)
                    // On failure the list is left as it is, and the exception's title and
                    // description go to the base fragment's dialog.
                    showDialog(state.exception.title, state.exception.description)
                }
            }
        }

    private val clickListenerCertificate =
        object : ClickListener<GetMyPurchasesResponse> {
            override fun onItemClicked(item: GetMyPurchasesResponse) {
                val bundle = bundleOf("licenceUrl" to item.licenceUrl)
                findNavController().navigate(
                    R.id.certificiateFragment,
                    bundle
                )
            }
        }

    private val btnLookAtClickListener = View.OnClickListener {
        findNavController().navigate(R.id.marketplaceFragment)
    }

    /**
     * Runs on every resume, not just the first one, and sets up the host's shared toolbar and
     * bottom navigation. The casts require the host to be an AppCompatActivity. The right icon is
     * made INVISIBLE so it keeps its space, while the side texts are made GONE.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).apply {
            visibility = View.VISIBLE
            text = getString(R.string.myPurchases)
        }

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).apply {
            setImageResource(R.drawable.icn_arrow_left)
            visibility = View.VISIBLE
        }
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE

    }
}
