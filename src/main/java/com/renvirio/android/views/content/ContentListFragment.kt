/*
 * Shows articles as six tabbed pages, each a ContentFilterFragment built with one
 * ContentFilterEnum value, under a search field and a configured activity header. onViewCreated
 * reads an optional "selectedType" argument, wires the search and tab listeners, then builds the
 * pager and tabs, and can jump to the tab that argument asks for. Tab selection writes the current
 * position to the global filterTypeList. Each search edit is forwarded to the global
 * listenerContentSearch when one is registered. Leaving a tab clears the search text, and each
 * onResume re-applies the activity's header views.
 */
package com.renvirio.android.views.content

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.helpers.enums.ContentFilterEnum
import com.renvirio.android.helpers.globalVariables.isListenerContentSearch
import com.renvirio.android.helpers.globalVariables.listenerContentSearch
import com.renvirio.android.helpers.globalVariables.filterTypeList
import com.renvirio.android.views.content.contentFilter.ContentFilterFragment
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.android.synthetic.main.content_list_fragment.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class ContentListFragment : BaseFragment(){

    /**
     * Holds the requested ContentFilterEnum value until loadInitData has acted on it; null means
     * no request is pending.
     */
    var selectedType : Int? = null
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    private val viewModel: ContentListViewModel by viewModel()

    companion object {
        fun newInstance(): ContentListFragment {
            return ContentListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.content_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 when the key is absent, so this is null only when the fragment has
        // no arguments at all.
        selectedType = arguments?.getInt("selectedType")

        // Listeners are attached before the tabs are attached in loadInitData, so the tab listener
        // also receives the mediator's initial selection.
        initialize()
    }

    private fun initialize(){
        setClickListener()
        loadInitData()
    }

    private fun loadInitData() {

        // Titles are in the same order as the pages added below, so position n gets title n.
        val fragmentTitleList = mutableListOf(
            getString(R.string.addNew),
            getString(R.string.forYou),
            getString(R.string.expertAdvice),
            getString(R.string.mySaved),
            getString(R.string.myRead),
            getString(R.string.allFilter))

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        viewPagerAdapter.addFragment(ContentFilterFragment.newInstance(ContentFilterEnum.NEW.value))
        viewPagerAdapter.addFragment(ContentFilterFragment.newInstance(ContentFilterEnum.FORYOU.value))
        viewPagerAdapter.addFragment(ContentFilterFragment.newInstance(ContentFilterEnum.EXPERTADVICE.value))
        viewPagerAdapter.addFragment(ContentFilterFragment.newInstance(ContentFilterEnum.SAVED.value))
        viewPagerAdapter.addFragment(ContentFilterFragment.newInstance(ContentFilterEnum.ISREAD.value))
        viewPagerAdapter.addFragment(ContentFilterFragment.newInstance(ContentFilterEnum.NOFILTER.value))

        this.viewPagerContent.adapter = viewPagerAdapter

        // With six pages, a limit of 6 keeps every page's fragment alive while the user switches
        // tabs.
        viewPagerContent.offscreenPageLimit = 6

        // Builds each tab's custom view from the adapter and the title list by position.
        TabLayoutMediator(tabLayout, viewPagerContent, true, true) { tab, position ->
            tab.customView = viewPagerAdapter.tabView(position, requireContext(), fragmentTitleList)
            this.viewPagerContent.setCurrentItem(tab.position, true)

        }.attach()

        // Open the tab requested through the arguments, then consume the request
        if(selectedType != null){
            // Maps the requested value to a page index: SAVED 3, ISREAD 4, FORYOU 1, EXPERTADVICE
            // 2. Any other value posts nothing, and the pager stays on its current page.
            if(selectedType == ContentFilterEnum.SAVED.value) {
                // Posting with a 100 ms delay makes the switch run after this method returns and
                // the attached pager has been laid out.
                viewPagerContent.postDelayed({viewPagerContent.setCurrentItem(3, true)}, 100)
            }
            else if(selectedType == ContentFilterEnum.ISREAD.value) {
                viewPagerContent.postDelayed({viewPagerContent.setCurrentItem(4, true)}, 100)
            }
            else if(selectedType == ContentFilterEnum.FORYOU.value) {
                viewPagerContent.postDelayed({viewPagerContent.setCurrentItem(1, true)}, 100)
            }
            else if(selectedType == ContentFilterEnum.EXPERTADVICE.value) {
                viewPagerContent.postDelayed({viewPagerContent.setCurrentItem(2, true)}, 100)
            }

            // Clearing the field and the arguments consumes the request, so the jump happens only
            // once.
            selectedType = null
            arguments?.clear()
        }

    }

    private fun setClickListener(){

        search.addTextChangedListener(searchChangedListener)

        tabLayout.addOnTabSelectedListener(onTabChangedListener)

    }

    private val onTabChangedListener = object : TabLayout.OnTabSelectedListener{
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

            // The search text is cleared on leaving a tab only while no requested tab is pending.
            if(selectedType == null){
                search.setText("")
            }
            viewPagerAdapter.setUnSelectView(tabLayout, tab!!.position, requireContext())
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewPagerAdapter.setOnSelectView(tabLayout, tab!!.position, requireContext())

            // Publishes the selected position through a global so other code can read the active
            // tab.
            filterTypeList = tab.position
        }
    }

    private val searchChangedListener = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {

            // Hides the keyboard once the field becomes empty, for example after onTabUnselected
            // clears it.
            if(s == null || s.isEmpty()){
                hideSoftKeyboard(search)
            }

            // Every edit, including empty text, is sent to the registered search listener.
            if(isListenerContentSearch()){
                listenerContentSearch.onItemClicked(s.toString())
            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Runs each time the fragment resumes, because the header views belong to the activity and
     * other screens change them. The activity must be an AppCompatActivity that holds these ids.
     */
    override fun onResume() {
        super.onResume()

        //Set Header Text & Icon
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.articles)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.INVISIBLE

        //Back Button
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
    }

}
