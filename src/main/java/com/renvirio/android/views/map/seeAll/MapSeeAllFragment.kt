/*
 * Shows a paged list of participants' routes for one challenge, with a search box that switches
 * the list to a search-filtered feed. On view creation the challenge id is copied from the
 * navigation args, one shared observer is attached to both view-model loaders, the pagination
 * helper is built on the recycler and the first page is requested. Each load copies the
 * pagination's current page into the view model before calling load. Editing the query resets the
 * page, clears the adapter and swaps which loader the pagination calls for more. On resume the
 * host activity's toolbar and bars are restyled, and on destroy the toolbar background is set
 * back.
 */
package com.renvirio.android.views.map.seeAll

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.challenges.map.GetParticipantsRoutesResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MapSeeAllFragmentBinding
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapSeeAllFragment :
    NewBaseFragment<MapSeeAllFragmentBinding>(MapSeeAllFragmentBinding::inflate) {

    private val viewModel: MapSeeAllViewModel by viewModel()
    private val adapter by lazy {
        MapSeeAllAdapter()
    }
    val args: MapSeeAllFragmentArgs by navArgs()
    var challengeId: String? = null

    private lateinit var pagination: RecyclerViewPagination

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        challengeId = args.challengeId

        initialize()
    }

    /**
     * The order matters: loadAdapterRecycler must run before loadInitData, because loadInitData
     * reads pagination.currentPage from a lateinit field that would throw if not yet assigned.
     */
    fun initialize() {
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()
    }

    /**
     * Both state streams feed the same observer, so results from either the plain or the search
     * loader land in the one adapter and update the same pagination flags.
     */
    fun setObservers() {
        viewModel.getParticipantsRoutes.state.observe(
            viewLifecycleOwner,
            getParticipantsRoutesObserver
        )

        viewModel.getParticipantsRoutesPagedBySearch.state.observe(
            viewLifecycleOwner,
            getParticipantsRoutesObserver
        )

    }

    fun setClickListener() {
        binding.etSearch.addTextChangedListener(etSearchChangeListener)
    }

    /**
     * The unfiltered loader is only the starting load-more action; afterTextChanged replaces it
     * through setLoadMore whenever the query changes.
     */
    private fun loadAdapterRecycler() {
        pagination = RecyclerViewPagination(
            recyclerView = binding.rvAllRoute,
            loadMore = {
                loadInitData()
            }
        )
    }

    fun loadInitData() {
        viewModel.eventId = challengeId
        viewModel.pageNumber = pagination.currentPage
        viewModel.getParticipantsRoutes.load()
    }

    fun loadSearchData() {
        viewModel.eventId = challengeId
        viewModel.pageNumber = pagination.currentPage
        // The query is read from the text field on every call, so a load-more during a search uses
        // whatever text is in the field at that moment.
        viewModel.searchText = binding.etSearch.text.toString()
        viewModel.getParticipantsRoutesPagedBySearch.load()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity

        activity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        activity.findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.homePageBackgroundColor)

        activity.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        activity.findViewById<TextView>(R.id.txtTitle)
            .text = activity.getString(R.string.all_routes)
        activity.findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        activity.findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
    }

    /**
     * Only the toolbar background is put back here; the other visibility and title changes made in
     * onResume are not reverted.
     */
    override fun onDestroy() {
        super.onDestroy()
        val activity = activity as AppCompatActivity
        activity.findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
    }

    /**
     * The loading flag goes both to the base fragment's indicator and to pagination.isLoading, so
     * the two stay in step.
     */
    private val getParticipantsRoutesObserver = Observer<UIState<List<GetParticipantsRoutesResponse>>> { state->
        when(state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
                pagination.isLoading = state.isLoading
            }

            is UIState.Success -> {
                // Null data is ignored entirely. A page with zero routes calls onLast(true) and
                // leaves the adapter untouched; a non-empty page attaches the adapter and passes
                // it the routes.
                state.data?.let { routes ->
                    if(routes.isNullOrEmpty()) {
                        pagination.onLast(true)
                    } else {
                        // The adapter is reassigned on every non-empty page, but it is always the
                        // same lazily created instance.
                        binding.rvAllRoute.adapter = adapter
                        adapter.setData(routes)
                    }
                }
            }

            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }


    private val etSearchChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // An empty query goes back to the unfiltered list; otherwise pages come from the search.
        override fun afterTextChanged(editable: Editable?) {
            // The page reset and clear happen before either branch, so a new query (or clearing
            // it) always starts from the reset page with an empty list.
            pagination.resetCurrentPage()
            adapter.clearData()
            if (editable.isNullOrEmpty()) {
                pagination.setLoadMore {
                    loadInitData()
                }
                loadInitData()
            } else {
                pagination.setLoadMore {
                    loadSearchData()
                }
                loadSearchData()
            }
        }
    }

}
