/*
 * Shows the clubs screen in two modes: a five-tab ViewPager2 of club lists, and a paged search
 * result list that replaces the tabs while the search field holds text. Typing resets the
 * pagination helper and copies the search text and page number into the view model before each
 * load. The view model's state LiveData feeds the search adapter, and the helper asks for further
 * pages as the list scrolls. initialize runs once per created view, and onResume and onDestroy
 * adjust the host activity's shared toolbar.
 */
package com.renvirio.android.views.clubs.clubsList

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.clubs.GetClubResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.helpers.enums.ChallengeFilterEnum
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.views.clubs.clubsList.viewPagerInit.ClubsListViewPagerFragment
import com.renvirio.android.views.clubs.clubsList.viewPagerInit.startPage.ClubListViewPagerStartFragment
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClubsListFragment : BaseFragment() {

    companion object {
        fun newInstance() = ClubsListFragment()
    }

    val viewModel: ClubsListViewModel by viewModel()

    private lateinit var searchAdapter: ClubSearchListAdapter
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    private lateinit var pagination: RecyclerViewPagination
    /**
     * Tab titles indexed by tab position; the order must match the order fragments are added in
     * loadInitData, because both the tab labels and the analytics event read this list by
     * position.
     */
    val fragmentTitleList: MutableList<String> = mutableListOf()

    /**
     * Null only when the fragment has no arguments at all, since Bundle.getInt returns 0 for a
     * missing key in a non-null bundle.
     */
    var selectedType: Int? = null

    /**
     * Loading drives both the shared spinner and the pagination loading flag. For Success, page 1
     * replaces the adapter rows, later pages append, and null data is ignored.
     */
    private val getClubsPagedBySearchObserver = Observer<UIState<List<GetClubResponse>>> {
        if (it is UIState.Loading) {
            showLoading.value = it.isLoading
            pagination.isLoading(it.isLoading)
        } else if (it is UIState.Success) {
            val list = it.data

            if (list != null) {
                if (list.isEmpty()) {
                    // Example: a search returning an empty list on page 1 hides the result list,
                    // while an empty page 3 keeps the rows already shown and only marks the last
                    // page so no further pages are requested.
                    if (pagination.currentPage == 1)
                        requireView().findViewById<RecyclerView>(R.id.recyclerSearchClub).visibility =
                            GONE
                    pagination.onLast(true)
                } else {
                    if (pagination.currentPage == 1)
                        searchAdapter.clubsSearchList.clear()
                    searchAdapter.clubsSearchList.addAll(list)
                    // Redraws the whole list, because rows may have been cleared as well as
                    // appended.
                    searchAdapter.notifyDataSetChanged()
                }
            }

        } else if (it is UIState.Failure) {
            System.out.print(it.exception)
            // Shows the exception's own title and description to the user.
            showDialog(it.exception.title, it.exception.description)
        }
    }

    /**
     * Opens the club suggestions destination; onResume attaches this to the toolbar's add icon.
     */
    private val addClubOnClickListener = View.OnClickListener {
        findNavController()
            .navigate(R.id.clubSuggestionsFragment)
    }

    private val onTabChangedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {

            // Looks up the title by tab position, so it assumes a non-null tab and a position
            // within fragmentTitleList; the title is sent as the value of a club_list_filter
            // event.
            val title = fragmentTitleList[tab!!.position]
            val channelsBasicData = mapOf(
                CountlyKeyValueEnum.club_list_filter.name to title
            )
            CountlyKeyValueEnum.club_list_filter.name.countlyCustomEvent(channelsBasicData)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }
    }

    private val searchChangedListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            // Resets to the first page before loading, so the observer treats the next result as
            // page 1 and clears rows from the previous query.
            pagination.resetCurrentPage()

            // An empty field brings the tabs back and hides the results, but a search request is
            // still sent below with the empty text.
            if (s.toString() == "") {
                requireView().findViewById<LinearLayout>(R.id.lytViewPager).visibility = VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerSearchClub).visibility =
                    GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.lytViewPager).visibility = GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerSearchClub).visibility =
                    VISIBLE
            }

            loadInitSearchData()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.clubs_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before initialize, because loadInitData uses it to choose the starting tab.
        selectedType = arguments?.getInt("selectedType")

        initialize()
    }

    /**
     * Runs listeners, adapter and pagination, observer, then tabs, in that order; the text
     * watcher, observer and pagination callback all rely on the lateinit searchAdapter and
     * pagination set in loadAdapterRecycler.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        searchAdapter = ClubSearchListAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.recyclerSearchClub).apply {
            adapter = searchAdapter
        }

        // The helper calls back when more rows are needed; loadInitSearchData then sends its
        // current page with the text currently in the field.
        pagination =
            RecyclerViewPagination(requireView().findViewById<RecyclerView>(R.id.recyclerSearchClub)) {
                loadInitSearchData()
            }
    }

    private fun loadInitData() {

        // Positions 0 to 4 line up with the five fragments added below: the start page, then the
        // POPULER, NEW, OWN and COMPANYCLUBS filters.
        fragmentTitleList.add(getString(R.string.highlights))
        fragmentTitleList.add(getString(R.string.populate))
        fragmentTitleList.add(getString(R.string.neww))
        fragmentTitleList.add(getString(R.string.IMember))
        fragmentTitleList.add(getString(R.string.companyClubs))

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)

        viewPagerAdapter.addFragment(ClubListViewPagerStartFragment.newInstance())
        viewPagerAdapter.addFragment(ClubsListViewPagerFragment.newInstance(ChallengeFilterEnum.POPULER.value))
        viewPagerAdapter.addFragment(ClubsListViewPagerFragment.newInstance(ChallengeFilterEnum.NEW.value))
        viewPagerAdapter.addFragment(ClubsListViewPagerFragment.newInstance(ChallengeFilterEnum.OWN.value))
        viewPagerAdapter.addFragment(ClubsListViewPagerFragment.newInstance(ChallengeFilterEnum.COMPANYCLUBS.value))

        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = viewPagerAdapter

        // Keeps all five pages alive, so switching tabs does not rebuild their lists.
        requireView().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit =
            5

        // The configuration callback runs once per tab as it is created, naming it from
        // fragmentTitleList by position.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout),
            requireView().findViewById<ViewPager2>(R.id.viewPager)
        )
        { tab, position ->
            tab.text = fragmentTitleList[position]
            requireView().findViewById<ViewPager2>(R.id.viewPager)
                .setCurrentItem(tab.position, true)
        }.attach()

        // Only OWN is acted on: the pager jumps to index 3, the fourth page, which uses the OWN
        // filter. The jump is posted 100 ms later instead of made at once. Other values are
        // ignored, and the field is cleared so it is consumed once.
        if (selectedType != null) {
            if (selectedType == ChallengeFilterEnum.OWN.value) {
                requireView().findViewById<ViewPager2>(R.id.viewPager)
                    .postDelayed(
                        {
                            requireView().findViewById<ViewPager2>(R.id.viewPager)
                                .setCurrentItem(3, true)

                        },
                        100
                    )
            }

            selectedType = null
        }


        // When a drag begins while the first page is showing, swiping is turned off. The next
        // scroll state change, or a drag from any other page, turns it back on.
        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                    requireView().findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled =
                        state != ViewPager2.SCROLL_STATE_DRAGGING || requireView().findViewById<ViewPager2>(
                            R.id.viewPager
                        ).currentItem != 0
                }

            }
        )
    }

    private fun setObservers() {
        viewModel.getClubsPagedBySearch.state.observe(
            viewLifecycleOwner,
            getClubsPagedBySearchObserver
        )
    }

    private fun setClickListener() {
        requireView().findViewById<EditText>(R.id.search).addTextChangedListener(searchChangedListener)
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(onTabChangedListener)
    }

    private fun loadInitSearchData() {
        // Copies the field text and the helper's current page into the view model before
        // triggering the load, so each request uses the latest text.
        viewModel.searchText = requireView().findViewById<EditText>(R.id.search).text.toString()
        viewModel.pageNumber = pagination.currentPage
        viewModel.getClubsPagedBySearch.load()
    }

    override fun onResume() {
        super.onResume()
        // Casts the host to AppCompatActivity and looks the toolbar views up in the activity's own
        // layout, so these ids must exist there.
        val activity = activity as AppCompatActivity

        activity.findViewById<AppBarLayout>(R.id.navBar).visibility = VISIBLE
        activity.findViewById<TextView>(R.id.txtTitle).text = getString(R.string.clubs)
        activity.findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.toolbar_color)

        activity.findViewById<ImageView>(R.id.icn).visibility = VISIBLE

        activity.findViewById<TextView>(R.id.navBarRightText).visibility = GONE
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = GONE

        // Turns the shared icon into this screen's add-club button; another screen must reset it
        // when it takes over the toolbar.
        activity.findViewById<ImageView>(R.id.icn).setImageResource(R.drawable.icn_add_social)
        activity.findViewById<ImageView>(R.id.icn).setOnClickListener(addClubOnClickListener)


        activity.findViewById<ImageView>(R.id.icnBack).visibility = VISIBLE
        activity.findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)


        activity.findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = activity as AppCompatActivity

        // Puts the toolbar back to colorPrimary, undoing the colour set in onResume.
        activity.findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
    }
}
