/*
 * Builds a duel opponent picker: a search box above four tabbed pages, each one a
 * FriendListDuelViewPagerFragment created with its index. View setup runs from onViewCreated,
 * which first attaches the tab and search listeners and then builds the pager adapter and binds
 * the tabs to the pages. Every edit of the search text goes to the global listenerFriendSearch,
 * and leaving a tab empties the search box and that page's localList. Each resume rewrites the
 * host activity's toolbar and hides its bottom navigation.
 */
package com.renvirio.android.views.duel.duelCreateViewPager

import android.annotation.SuppressLint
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
import com.renvirio.android.helpers.globalVariables.listenerFriendSearch
import com.renvirio.android.views.duel.duelCreateViewPager.duelViewPagerPages.FriendListDuelViewPagerFragment
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter

import de.hdodenhof.circleimageview.CircleImageView

class FriendListDuelFragment : BaseFragment() {

    private lateinit var viewPagerAdapter: ViewPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.friend_list_duel_fragment, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // The tab listener is added before any tab exists; the mediator's attach creates the tabs
        // only after viewPagerAdapter is assigned, so viewPagerAdapter is set by the time those
        // callbacks can fire.
        setClickListener()
        loadAdapterRecycler()
    }

    private fun loadAdapterRecycler() {
        // Labels are read by tab position, so their order must match the page indices 0 to 3 added
        // below.
        val tabList: ArrayList<String> = ArrayList()
        tabList.add("")
        tabList.add(getString(R.string.myFriends))
        tabList.add(getString(R.string.departman))
        tabList.add(getString(R.string.location))

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        viewPagerAdapter.addFragment(FriendListDuelViewPagerFragment.newInstance(0))
        viewPagerAdapter.addFragment(FriendListDuelViewPagerFragment.newInstance(1))
        viewPagerAdapter.addFragment(FriendListDuelViewPagerFragment.newInstance(2))
        viewPagerAdapter.addFragment(FriendListDuelViewPagerFragment.newInstance(3))
        requireView().findViewById<ViewPager2>(R.id.viewPager)
            .apply {
                adapter = viewPagerAdapter
            }

        // With both flags true, the tabs are rebuilt when the adapter's data changes and page
        // switches animate. Each tab gets a custom view from the adapter, and the callback also
        // moves the pager to that tab's position.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout),
            requireView().findViewById<ViewPager2>(R.id.viewPager),
            true,
            true
        ) { tab, position ->
            tab.customView = viewPagerAdapter.tabView(position, requireContext(), tabList)
            requireView().findViewById<ViewPager2>(R.id.viewPager)
                .setCurrentItem(tab.position, true)
        }.attach()
    }

    private fun setClickListener() {
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(onTabClickListener)

        requireView().findViewById<EditText>(R.id.search)
            .addTextChangedListener(searchChangedListener)
    }

    private val onTabClickListener = object : TabLayout.OnTabSelectedListener {
        // The adapter restyles the custom view of the newly selected tab.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewPagerAdapter.setOnSelectView(
                requireView().findViewById<TabLayout>(R.id.tabLayout),
                tab!!.position,
                requireContext()
            )

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Setting empty text fires afterTextChanged, which hides the keyboard and sends an
            // empty query to listenerFriendSearch before the leaving page's local list is cleared.
            // The cast holds because all four pages added above are
            // FriendListDuelViewPagerFragment.
            requireView().findViewById<EditText>(R.id.search).setText("")
            (viewPagerAdapter.fragmentList[tab!!.position] as FriendListDuelViewPagerFragment).localList.clear()
            viewPagerAdapter.setUnSelectView(
                requireView().findViewById<TabLayout>(R.id.tabLayout),
                tab.position, requireContext()
            )
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private val searchChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(p0: Editable?) {
            // An emptied box also dismisses the keyboard, and the text, empty or not, is forwarded
            // to listenerFriendSearch on every change.
            if (p0 == null || p0.isEmpty()) {
                hideSoftKeyboard(requireView().findViewById<EditText>(R.id.search))
            }
            listenerFriendSearch.onItemClicked(p0.toString())
        }
    }

    /**
     * This runs on each resume so the activity's shared toolbar shows this screen again: the back
     * icon becomes the delete drawable, the right-hand text shows txtContinue, the title becomes
     * friendList, and the bottom navigation and message profile picture are hidden. The activity
     * layout must contain every one of these ids, since a missing view makes the property access
     * throw.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_delete)
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.GONE
            findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
            findViewById<TextView>(R.id.navBarRightText).visibility = View.VISIBLE
            findViewById<TextView>(R.id.navBarRightText).text = getString(R.string.txtContinue)
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.friendList)
        }
    }
}
