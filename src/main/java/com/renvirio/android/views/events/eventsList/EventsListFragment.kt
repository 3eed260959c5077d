/*
 * Shows events in four swipeable pages, each an EventsListViewPagerFragment built with one
 * ChallengeFilterEnum value, under a tab strip whose labels come from fragmentTitleList.
 * onViewCreated reads an optional selectedType argument. initialize then registers the search and
 * tab listeners, fills the title list, and builds the pager, which jumps to the OWN page when that
 * type was passed. Selecting a tab restyles the tabs through the adapter and logs a Countly event,
 * and search text goes to a shared global listener. Item clicks and the app bar's add icon
 * navigate to other screens, and onResume reconfigures the host activity's app bar each time the
 * screen returns.
 */
package com.renvirio.android.views.events.eventsList

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.events.GetEventsResponse
import com.renvirio.android.databinding.EventsListFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ChallengeFilterEnum
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.globalVariables.isChallengeEventClubSearchInitialized
import com.renvirio.android.helpers.globalVariables.listenerChallengeEventClubSearch
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.views.events.eventsList.viewPagerInit.EventsListViewPagerFragment
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventsListFragment : BaseFragment(), ClickListener<GetEventsResponse> {

    companion object {
        /**
         * Sets no arguments, so selectedType stays null and the pager opens on its first page.
         */
        fun newInstance() = EventsListFragment()
    }

    private lateinit var binding: EventsListFragmentBinding

    var selectedPosition = 0

    /**
     * Holds a ChallengeFilterEnum value that picks the starting page; it is read once when the
     * pager is built and then reset to null.
     */
    var selectedType: Int? = null

    private lateinit var viewPagerAdapter: ViewPagerAdapter

    val viewModel: EventsListViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = EventsListFragmentBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 when the key is missing, so this is null only when the fragment
        // has no arguments at all.
        selectedType = arguments?.getInt("selectedType")

        initialize()
    }

    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)

        // Indexes must line up with the pages added in createViewPager: 0 is DEFAULT with an empty
        // label, 1 POPULER, 2 NEW and 3 OWN.
        fragmentTitleList.clear()
        fragmentTitleList.add("")
        fragmentTitleList.add(getString(R.string.populate))
        fragmentTitleList.add(getString(R.string.neww))
        fragmentTitleList.add(getString(R.string.own))
    }

    private fun loadInitData() {
        createViewPager()
    }

    private fun createViewPager() {
        binding.viewPager.apply {
            // Unbinds the pager before the adapter's fragment list is cleared and refilled, so the
            // pager is not bound to it during the rebuild.
            adapter = null
        }

        viewPagerAdapter.removeAllFragment()

        viewPagerAdapter.addFragment(
            EventsListViewPagerFragment.newInstance(
                ChallengeFilterEnum.DEFAULT.value
            )
        )

        viewPagerAdapter.addFragment(
            EventsListViewPagerFragment.newInstance(
                ChallengeFilterEnum.POPULER.value
            )
        )

        viewPagerAdapter.addFragment(
            EventsListViewPagerFragment.newInstance(
                ChallengeFilterEnum.NEW.value
            )
        )

        viewPagerAdapter.addFragment(
            EventsListViewPagerFragment.newInstance(
                ChallengeFilterEnum.OWN.value
            )
        )

        binding.viewPager.apply {
            adapter = viewPagerAdapter

        }

        // attach runs this callback for each page, giving every tab a custom view built from the
        // title at the same index.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setCustomView(viewPagerAdapter.tabView(position, requireContext(), fragmentTitleList))

            binding.viewPager.setCurrentItem(tab.position, true)

        }.attach()

        selectedType?.let {
            if (it == ChallengeFilterEnum.OWN.value) {
                // switch to the "own" tab once the pager has been laid out
                binding.viewPager.postDelayed({
                    // Index 3 is the OWN page because pages are added in the order DEFAULT,
                    // POPULER, NEW, OWN. The post waits 100 ms so the switch happens after the
                    // mediator's initial tab setup.
                    binding.viewPager.setCurrentItem(3, true)
                }, 100)
            }

            // Cleared at once, so a later rebuild of the pager does not jump to OWN again.
            selectedType = null
        }
    }

    private fun setClickListener() {
        binding.search.addTextChangedListener(searchChangedListener)

        binding.tabLayout.addOnTabSelectedListener(onTabChangedListener)
    }

    private val onTabChangedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val position = tab.position

            viewPagerAdapter.setOnSelectView(binding.tabLayout, position, requireContext())

            // The logged value is the tab's label, so selecting position 0 logs an empty string.
            val anotherCustomeEvent = mapOf(
                CountlyKeyValueEnum.event_list_filter.name to fragmentTitleList[position],
            )

            CountlyKeyValueEnum.event_list_filter.name.countlyCustomEvent(anotherCustomeEvent)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // Search text is kept across a tab change only while selectedType is still set.
            if (selectedType == null)
                binding.search.setText("")

            val position = tab.position

            viewPagerAdapter.setUnSelectView(binding.tabLayout, position, requireContext())
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }

    private val searchChangedListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Hides the keyboard whenever the field becomes empty, whether the user cleared it or
            // it was cleared in code.
            if (s == null || s.isEmpty())
                hideSoftKeyboard(binding.search)

            // Every change, including an empty one, is forwarded so the shared search listener can
            // refilter. The check prevents touching that listener before it has been assigned.
            if (isChallengeEventClubSearchInitialized()) {
                listenerChallengeEventClubSearch.onItemClicked(s.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * Clears the search and keyboard before leaving, then passes the event's id and name to the
     * detail screen.
     */
    override fun onItemClicked(item: GetEventsResponse) {
        binding.search.setText("")
        hideSoftKeyboard(binding.search)

        var bundle = bundleOf("eventId" to item.id)

        bundle.putString("eventName", item.name)

        findNavController().navigate(R.id.eventsDetailFragment, bundle)
    }

    /**
     * The app bar belongs to the host activity and is shared across screens, so it is reset here
     * on every resume. The cast requires an AppCompatActivity host.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            (activity as AppCompatActivity).getString(R.string.eventsSmallCaps)

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.VISIBLE

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).setImageResource(R.drawable.icn_add)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)

        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE

        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).setOnClickListener(addEventOnClickListener)

        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
    }

    /**
     * Wired to the app bar's add icon in onResume.
     */
    private val addEventOnClickListener = View.OnClickListener {
        findNavController().navigate(R.id.eventSuggestionsFragment)
    }

    private fun setObservers() {
    }

    /**
     * Read by the tab views and by the analytics event, and refilled by loadAdapterRecycler before
     * the pager is built.
     */
    val fragmentTitleList: MutableList<String> = arrayListOf()
}
