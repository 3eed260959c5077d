/*
 * Lets the user pick one sub-branch of the branch named by the "branchId" argument, then stores
 * the pick in the activity-scoped SharedViewModel and goes back. onViewCreated reads the argument,
 * starts the load, observes its state and attaches the adapter. A successful load fills both the
 * adapter's list and localList. localList keeps the full copy so each search edit can restore it
 * before filtering. onResume restyles the host activity's toolbar views and onDestroy resets the
 * toolbar background.
 */
package com.renvirio.android.views.onBoarding.locationSubCategory

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.onBoarding.GetSubBranchesResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.LocationSubCategoryFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.views.SharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationSubCategoryFragment :
    NewBaseFragment<LocationSubCategoryFragmentBinding>(LocationSubCategoryFragmentBinding::inflate) {
    private val viewModel: LocationSubCategoryViewModel by viewModel()
    /**
     * Last item tapped in the adapter; while it is null, the apply button shows a dialog instead
     * of returning a selection.
     */
    private var clickItem: GetSubBranchesResponse? = null
    private val sharedViewModel: SharedViewModel by sharedViewModel()
    /**
     * Unfiltered copy of the loaded sub-branches, restored into the adapter on every search edit
     * because search narrows the adapter's own list.
     */
    private val localList: ArrayList<GetSubBranchesResponse> = ArrayList()

    /**
     * Built on first access, which happens after construction, so adapterClickListener, declared
     * further down, is already set by then.
     */
    private val locationSubCategoryAdapter: LocationSubCategoryAdapter by lazy {
        LocationSubCategoryAdapter(ArrayList(), adapterClickListener)
    }

    /**
     * Empty when the argument is missing; it is passed to the view model unchanged.
     */
    var branchId: String = ""

    private val adapterClickListener =
        object : ClickListener<GetSubBranchesResponse> {
            override fun onItemClicked(item: GetSubBranchesResponse) {
                clickItem = item
            }
        }


    private val btnApplyOnClickListener =
        View.OnClickListener {
            if (clickItem == null) {
                showDialog(getString(R.string.mustSelected))
                return@OnClickListener
            }

            // The assertion holds because the guard above returns while clickItem is null.
            sharedViewModel.selectSubBranch(clickItem!!)
            requireActivity().onBackPressed()
        }

    private val searchChangedListener =
        object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Refilling from localList first means each query searches every item, so typing
                // "ab" and then deleting back to "a" filters the full list again rather than the
                // "ab" results.
                locationSubCategoryAdapter.locationList.clear()
                locationSubCategoryAdapter.locationList.addAll(localList)
                // For an empty query the full list is shown and the keyboard hidden; only
                // non-empty text reaches search.
                if (s.isNullOrEmpty()) {
                    hideSoftKeyboard(binding.etSearch)
                    locationSubCategoryAdapter.notifyDataSetChanged()
                    return
                }
                locationSubCategoryAdapter.search(s.toString())
            }
        }

    private val getSubBranchesByBranchIdObserver =
        Observer<UIState<List<GetSubBranchesResponse>>> {
            when (it) {
                is UIState.Loading -> showLoading.value = it.isLoading
                is UIState.Success -> {
                    val locations = it.data
                    // Null data leaves the current list and localList as they were.
                    if (locations != null) {
                        locationSubCategoryAdapter.locationList.clear()
                        locationSubCategoryAdapter.locationList.addAll(locations)
                        localList.clear()
                        localList.addAll(locations)
                        locationSubCategoryAdapter.notifyDataSetChanged()
                    }
                }
                is UIState.Failure -> {
                    print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or key fall back to an empty id.
        branchId = arguments?.getString("branchId") ?: ""
        initialize()
    }

    private fun initialize() {
        setClickListener()
        // LiveData hands its latest value to a newly added observer, so starting the load before
        // observing still delivers the current state, though only the most recent one.
        loadData()
        setObservers()
        loadAdapterRecycler()
    }

    private fun setObservers() {
        viewModel.getSubBranchesByBranchId.state.observe(
            viewLifecycleOwner,
            getSubBranchesByBranchIdObserver
        )
    }

    private fun loadData() {
        viewModel.branchId = branchId
        viewModel.getSubBranchesByBranchId.load()
    }

    private fun setClickListener() {
        binding.etSearch.addTextChangedListener(searchChangedListener)
        binding.btnApply.setOnClickListener(btnApplyOnClickListener)
    }

    private fun loadAdapterRecycler() {
        binding.rvSubLocation.adapter = locationSubCategoryAdapter
    }

    /**
     * These views belong to the host activity, so this screen sets the title, icons and bar
     * visibility on every resume; the cast throws if the host is not an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).apply {
            findViewById<TextView>(R.id.txtTitle).apply {
                text = getString(R.string.changeLocation)
            }
            findViewById<ImageView>(R.id.icn).apply {
                visibility = View.INVISIBLE
            }
            findViewById<AppBarLayout>(R.id.navBar).apply {
                visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.navBarRightText).apply {
                visibility = View.GONE
            }
            findViewById<TextView>(R.id.navBarLeftText).apply {
                visibility = View.GONE
            }
            findViewById<ImageView>(R.id.icnBack).apply {
                setImageResource(R.drawable.icn_arrow_left)
            }
            findViewById<Toolbar>(R.id.toolbar).apply {
                setBackgroundResource(R.color.whiteColor)
            }
            findViewById<ImageView>(R.id.icnBack).apply {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Puts back the colorPrimary background that onResume replaced with white; the title and
     * visibility changes are left as set.
     */
    override fun onDestroy() {
        super.onDestroy()

        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
    }

    companion object {
        /**
         * No arguments are set here, so branchId stays empty unless the caller adds "branchId".
         */
        fun newInstance() = LocationSubCategoryFragment()
    }
}
