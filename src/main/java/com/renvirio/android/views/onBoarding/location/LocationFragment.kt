/*
 * Lets the user pick one branch from a list that LocationViewModel loads, narrow the list with a
 * search field, and confirm the pick. initialize wires the listeners, starts the load, observes
 * its state and attaches the adapter. A successful load fills both the adapter's list and
 * localList, which keeps the unfiltered copy that every search change starts from. Adapter clicks
 * set clickItem; Apply hands it to SharedViewModel and goes back. onResume sets up the host
 * activity's toolbar, and onDestroy puts its background colour back.
 */
package com.renvirio.android.views.onBoarding.location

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
import com.renvirio.android.data.remote.model.onBoarding.GetBranchesForCompanyResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.LocationFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.views.SharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationFragment :
    NewBaseFragment<LocationFragmentBinding>(LocationFragmentBinding::inflate) {

    companion object {
        fun newInstance() = LocationFragment()
    }

    /**
     * Last branch reported by an adapter click. It stays null until the first click, which makes
     * Apply show a dialog instead. A new search does not clear it.
     */
    private var clickItem: GetBranchesForCompanyResponse? = null
    private val viewModel: LocationViewModel by viewModel()
    private val sharedViewModel: SharedViewModel by sharedViewModel()
    /**
     * Unfiltered copy of the loaded branches. Each search change restores the adapter's list from
     * it before filtering, so shortening the search text can bring back items that an earlier
     * filter removed.
     */
    private var localList: ArrayList<GetBranchesForCompanyResponse> = arrayListOf()

    /**
     * Lazy because adapterClickListener is declared below. Property initializers run in
     * declaration order, so building the adapter eagerly here would pass it a listener that is not
     * yet assigned.
     */
    private val locationAdapter: LocationAdapter by lazy {
        LocationAdapter(arrayListOf(), adapterClickListener)
    }

    private val adapterClickListener = object : ClickListener<GetBranchesForCompanyResponse> {
        override fun onItemClicked(item: GetBranchesForCompanyResponse) {
            clickItem = item
        }
    }

    private val btnApplyOnClickListener = View.OnClickListener {

        if (clickItem == null) {
            val txt: String = this.getString(R.string.mustSelected)
            showDialog(txt)
        } else {
            // The chosen branch goes to the activity-scoped view model before the back press, so
            // the screen underneath can read it.
            sharedViewModel.select(clickItem!!)
            requireActivity().onBackPressed()
        }
    }

    private val searchChangedListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            // Reset to the full list first; otherwise each search would only filter what the
            // previous search left.
            locationAdapter.locationList.clear()
            locationAdapter.locationList.addAll(localList)

            // Non-empty text goes to the adapter's search. When the field is cleared, for example
            // by deleting the last character, the full list is shown and the keyboard is hidden.
            if (!s.isNullOrEmpty())
                locationAdapter.search(s.toString())
            else {
                hideSoftKeyboard(binding.etSearch)
                locationAdapter.notifyDataSetChanged()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private val getBranchesForCompanyObserver =
        Observer<UIState<List<GetBranchesForCompanyResponse>?>> { uiState ->

            when (uiState) {

                is UIState.Loading -> {
                    showLoading.value = uiState.isLoading
                }

                is UIState.Success -> {
                    // A null payload leaves both lists as they were.
                    uiState.data?.let { branchesForCompanyResponse ->

                        locationAdapter.locationList.clear()
                        // Both lists are cleared before adding, so a repeated load replaces the
                        // branches instead of duplicating them.
                        locationAdapter.locationList.addAll(branchesForCompanyResponse)
                        localList.clear()
                        localList.addAll(branchesForCompanyResponse)
                        locationAdapter.notifyDataSetChanged()
                    }
                }

                is UIState.Failure -> {
                    print(uiState.exception)
                    // Shows the exception's title and description to the user.
                    showDialog(uiState.exception.title, uiState.exception.description)
                }
            }

        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialize()
    }

    /**
     * The search field and Apply button are live before any data arrives, and Apply only needs
     * clickItem.
     */
    private fun initialize() {
        setClickListener()
        loadData()
        setObservers()
        loadAdapterRecycler()
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        viewModel.getBranchesForCompany.state
            .observe(viewLifecycleOwner, getBranchesForCompanyObserver)
    }

    private fun loadData() {
        viewModel.getBranchesForCompany.load()
    }

    private fun setClickListener() {
        binding.etSearch.addTextChangedListener(searchChangedListener)
        binding.btnApply.setOnClickListener(btnApplyOnClickListener)
    }

    private fun loadAdapterRecycler() {
        binding.rvLocation.adapter = locationAdapter
    }

    override fun onResume() {
        super.onResume()
        // Casts the host to AppCompatActivity and edits views it owns, so the host layout must
        // contain all of these ids.
        with(activity as AppCompatActivity) {
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.changeLocation)
            findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            findViewById<ImageView>(R.id.icnBack).setImageResource(
                R.drawable.icn_arrow_left
            )
            findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
            findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.whiteColor)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        with(activity as AppCompatActivity) {
            // Restores the toolbar background that onResume set to white.
            findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
        }
    }
}
