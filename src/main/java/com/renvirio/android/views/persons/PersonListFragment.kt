/*
 * Hosts a tabbed person list: a ViewPager2 with four PersonsFilterFragment pages, one per
 * PersonFilterEnum value, linked to a TabLayout through TabLayoutMediator. Once the activity is
 * created, the search and tab listeners are registered first, then the pages, adapter and tabs are
 * built. Changing tabs restyles the tab views through the adapter, stores the selected index in
 * the global filterTypeList and clears the search box. Search text goes to the global
 * listenerPersonSearch whenever one is set, and onResume reconfigures the host activity's
 * navigation bar for this screen.
 */
package com.renvirio.android.views.persons

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.helpers.enums.PersonFilterEnum
import com.renvirio.android.helpers.globalVariables.filterTypeList
import com.renvirio.android.helpers.globalVariables.isListenerPersonSearch
import com.renvirio.android.helpers.globalVariables.listenerPersonSearch
import com.renvirio.android.views.persons.personsFilter.PersonsFilterFragment
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter
import de.hdodenhof.circleimageview.CircleImageView

class PersonListFragment : BaseFragment() {

    private var viewModel: PersonListViewModel? = null

    /**
     * Created in loadInitData. The tab listeners read it, which works because tabs only exist
     * after the mediator attaches, and that happens after this is assigned.
     */
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    companion object {
        fun newInstance() = PersonListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.person_list_fragment, container, false)
    }

    /**
     * Setup runs here because it relies on requireView(), which by this point returns the view
     * inflated in onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // Listeners are registered before the tabs are created, so the tab listener is already in
        // place when attach() adds the tabs.
        setClickListener()
        loadInitData()
    }

    private fun loadInitData() {
        // Tab labels indexed by page position, in the same order as the fragments added below.
        // tabView uses them to build each tab.
        val list = arrayListOf("", getString(R.string.myFriends), getString(R.string.departman), getString(R.string.location))

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        viewPagerAdapter.addFragment(PersonsFilterFragment.newInstance(PersonFilterEnum.NOFILTER.value))
        viewPagerAdapter.addFragment(PersonsFilterFragment.newInstance(PersonFilterEnum.FRIEND.value))
        viewPagerAdapter.addFragment(PersonsFilterFragment.newInstance(PersonFilterEnum.DEPARTMENT.value))
        viewPagerAdapter.addFragment(PersonsFilterFragment.newInstance(PersonFilterEnum.LOCATION.value))

        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = viewPagerAdapter

        // Creates one tab per adapter page. For each position, the custom tab view is built from
        // the label list and the matching page index.
        TabLayoutMediator(requireView().findViewById(R.id.tabLayout), requireView().findViewById(R.id.viewPager)) { tab, position ->
            tab.customView = viewPagerAdapter.tabView(position, requireContext(), list)

            requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(tab.position, true)
        }.attach()
    }

    private fun setClickListener() {
        requireView().findViewById<EditText>(R.id.search).addTextChangedListener(searchChangedListener)
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(onTabChangedListener)
    }

    private val onTabChangedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Clearing the text triggers afterTextChanged with an empty value, which hides the
            // keyboard and sends the empty query to the search listener.
            requireView().findViewById<EditText>(R.id.search).setText("")
            // The tab is assumed non-null. The adapter restyles the tab at this position as
            // unselected.
            viewPagerAdapter.setUnSelectView(requireView().findViewById(R.id.tabLayout), tab!!.position, requireContext())
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewPagerAdapter.setOnSelectView(requireView().findViewById(R.id.tabLayout), tab!!.position, requireContext())
            // Stores the page index in a shared global. Going by the order the pages were added, 0
            // is no filter, 1 friends, 2 department and 3 location.
            filterTypeList = tab.position
        }
    }

    private val searchChangedListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The keyboard is hidden only when the box becomes empty. Non-empty text keeps it
            // open.
            if (s == null || s.isEmpty())
                hideSoftKeyboard(requireView().findViewById<EditText>(R.id.search))
            // Every change, including an empty one, is forwarded to the global search listener,
            // but only when isListenerPersonSearch() reports that one is set.
            if (isListenerPersonSearch()) {
                listenerPersonSearch.onItemClicked(s.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Runs on every return to this screen, so the shared toolbar and bottom navigation are reset
     * to this screen's layout each time. The casts require the host to be an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text=getString(R.string.personsList)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility=View.INVISIBLE
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility=View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility=View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility=View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility=View.GONE

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_delete)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility=View.VISIBLE
    }
}
