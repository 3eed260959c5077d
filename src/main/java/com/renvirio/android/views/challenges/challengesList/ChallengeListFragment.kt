/*
 * Shows the challenge list as four tabs, each holding a ChallengeListViewPagerFilterFragment for
 * one ChallengeFilterEnum value, with a search box above them. onViewCreated reads an optional
 * "selectedType" argument, then wires the search and tab listeners before building the pager and
 * attaching the tabs. Search text goes to a global listener, and each tab selection restyles the
 * tab views and sends a Countly event named after the tab title. Picking a challenge clears the
 * search and navigates to a detail screen chosen by event type, while onResume configures the
 * activity's shared nav bar and bottom navigation.
 */
package com.renvirio.android.views.challenges.challengesList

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
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.clubs.GetChallengesResponse
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ChallengeFilterEnum
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.globalVariables.isChallengeEventClubSearchInitialized
import com.renvirio.android.helpers.globalVariables.listenerChallengeEventClubSearch
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.challenge_list_fragment.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengeListFragment : BaseFragment(),ClickListener<GetChallengesResponse> {

    companion object {
        fun newInstance() = ChallengeListFragment()
    }

    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private val viewModel: ChallengeListViewModel by viewModel()

    var selectedPosition:Int=0
    /**
     * Filter requested by the caller. It is consumed once in loadInitData and set back to null,
     * and while it is non-null, leaving a tab does not clear the search text.
     */
    var selectedType:Int?=null
    /**
     * Tab titles whose indices 0..3 must match the order in which the filter fragments are added,
     * because both the tab views and the Countly event look titles up by tab position.
     */
    val fragmentTitleList = mutableListOf<String>()



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        return inflater.inflate(R.layout.challenge_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 when the key is missing, so this is null only when the fragment
        // has no arguments at all.
        selectedType=arguments?.getInt("selectedType")
        initialize()
    }

    /**
     * The tab listener is registered before the pager exists, but it only touches viewPagerAdapter
     * after attach(), which runs once the adapter has been assigned.
     */
    private fun initialize(){
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadInitData() {
        // The DEFAULT tab gets an empty title, so selecting tab 0 reports an empty string as the
        // Countly filter value.
        fragmentTitleList.add("")
        fragmentTitleList.add(getString(R.string.neww))
        fragmentTitleList.add(getString(R.string.populate))
        fragmentTitleList.add(getString(R.string.own))
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)

        viewPagerAdapter.addFragment(ChallengeListViewPagerFilterFragment.newInstance(ChallengeFilterEnum.DEFAULT.value))
        viewPagerAdapter.addFragment(ChallengeListViewPagerFilterFragment.newInstance(ChallengeFilterEnum.NEW.value))
        viewPagerAdapter.addFragment(ChallengeListViewPagerFilterFragment.newInstance(ChallengeFilterEnum.POPULER.value))
        viewPagerAdapter.addFragment(ChallengeListViewPagerFilterFragment.newInstance(ChallengeFilterEnum.OWN.value))
        viewPager.adapter = viewPagerAdapter
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.customView = viewPagerAdapter.tabView(position, requireContext(),fragmentTitleList)
            viewPager.setCurrentItem(tab.position, true)
        }.attach()
        // Opening on the "own" filter switches to its tab once the pager is laid out
        selectedType?.let {
            if(selectedType==ChallengeFilterEnum.OWN.value) {
                viewPager.postDelayed({
                    // Position 3 is the OWN fragment, the fourth one added above.
                    viewPager.setCurrentItem(3, true)
                }, 100)
            }
            selectedType = null
        }
    }

    private fun setClickListener(){
        search.addTextChangedListener(searchChangedListener)
        tabLayout.addOnTabSelectedListener(onTabChangedListener)

    }

    private val searchChangedListener: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {

            // An emptied search box, for example after setText(""), also hides the soft keyboard.
            if (s == null || s.isEmpty()){
                hideSoftKeyboard(search)
            }
            // The text is forwarded only after the global listener has been set, so typing before
            // then has no effect beyond hiding the keyboard.
            if(isChallengeEventClubSearchInitialized()){
                listenerChallengeEventClubSearch.onItemClicked(s.toString())
            }


        }
    }

    private val onTabChangedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {

            if(selectedType==null){
                search.setText("")
            }
            // Restyles the custom view of the tab being left, and setOnSelectView below does the
            // same for the newly selected tab.
            viewPagerAdapter.setUnSelectView(tabLayout,tab!!.position,requireContext())
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewPagerAdapter.setOnSelectView(tabLayout,tab!!.position,requireContext())
            // For example, selecting position 2 sends the populate string as the value of the
            // challenge_list_filter segment.
            val countlyParamName=fragmentTitleList[tab.position]
            val segments = mapOf(CountlyKeyValueEnum.challenge_list_filter.name to countlyParamName)
            CountlyKeyValueEnum.challenge_list_filter.name.countlyCustomEvent(segments)

        }
    }

    /**
     * Clearing the search here triggers afterTextChanged, which forwards the empty string to the
     * search listener before navigation.
     */
    override fun onItemClicked(item: GetChallengesResponse) {

        search.setText("")
        hideSoftKeyboard(search)
        val bundle = bundleOf("challengeId" to item.id)
        // Video and photo challenges share one destination and are told apart by the extra
        // "eventType" entry, and an event type matching no branch leaves the user on this screen.
        when (item.eventType) {
            EventTypeEnum.WaterChallenge.value -> {
                findNavController().navigate(R.id.waterDetailFragment, bundle)
            }
            EventTypeEnum.StepChallenge.value -> {
                findNavController().navigate(R.id.stepChallengeDetailFragment, bundle)
            }
            EventTypeEnum.VideoChallenge.value -> {
                bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
                findNavController().navigate(R.id.mediaChallengeDetailFragment, bundle)
            }
            EventTypeEnum.PhotoChallenge.value -> {
                bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
                findNavController().navigate(R.id.mediaChallengeDetailFragment, bundle)
            }
            EventTypeEnum.MapChallenge.value -> {
                findNavController().navigate(R.id.mapChallengeDetailFragment, bundle)
            }
        }
    }

    /**
     * Bound to the activity's add icon in onResume, and opens the challenge suggestions screen.
     */
    private val addSetOnClickListener = View.OnClickListener { findNavController().navigate(R.id.challengeSuggestionsFragment) }

    private fun loadAdapterRecycler(){

    }
    private fun setObservers(){

    }

    /**
     * Runs on every resume, showing the nav bar with the back arrow, the add icon wired to this
     * fragment and the challenge list title, and hiding the left text, right text and profile
     * picture.
     */
    override fun onResume() {
        super.onResume()
        activity.let {
            val act = it as AppCompatActivity
            act.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE

            act.findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
            act.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE

            act.findViewById<ImageView>(R.id.icn).visibility = View.VISIBLE
            act.findViewById<ImageView>(R.id.icn).setImageResource(R.drawable.icn_add)
            act.findViewById<ImageView>(R.id.icn).setOnClickListener(addSetOnClickListener)

            act.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            act.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
            act.findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
            act.findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
            act.findViewById<TextView>(R.id.txtTitle).text = getString(R.string.challengeList)
        }
    }
}
