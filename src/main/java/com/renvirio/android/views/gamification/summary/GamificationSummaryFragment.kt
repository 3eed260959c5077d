/*
 * Shows a summary screen with a points total and two swipeable tabs, one for experience points and
 * one for the "what" page, hosted in a ViewPager linked to a TabLayout. Once the activity is
 * created, initialize sets up the tabs, subscribes to the view model's ranking state and then
 * starts the ranking load. Loading states drive showLoading, a successful response writes its
 * totalPoint into txtPoint, and a failure is only printed. Each time the fragment resumes, it sets
 * up the host activity's navigation bar for this screen.
 */
package com.renvirio.android.views.gamification.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.gamification.GetMyRankingResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.GamificationSummaryFragmentBinding
import com.renvirio.android.views.gamification.summary.viewPagerPaged.gamificationSummaryPoint.GamificationSummaryPointFragment
import com.renvirio.android.views.gamification.summary.viewPagerPaged.gamificationSummaryWhat.GamificationSummaryWhatFragment
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class GamificationSummaryFragment : BaseFragment() {
    private lateinit var binding: GamificationSummaryFragmentBinding
    private val viewModel by viewModel<GamificationSummaryViewModel>()

    private lateinit var viewPagerAdapter: ViewPagerAdapter



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is created without attaching it to container, because the fragment manager
        // attaches the returned view itself.
        binding = GamificationSummaryFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup runs here, after onCreateView, so binding is already set and viewLifecycleOwner is
        // available to the observers.
        initialize()
    }

    private fun initialize(){
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        // The load starts after setObservers, so the fragment is already observing when the load
        // posts its states.
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        // Titles are looked up by tab position, so their order must match the addFragment calls
        // below: index 0 goes with the points page and index 1 with the "what" page.
        val fragmentTitleList: ArrayList<String> = arrayListOf()
        fragmentTitleList.add(getString(R.string.experiencePoints))
        fragmentTitleList.add(getString(R.string.titleWhat))

        viewPagerAdapter = ViewPagerAdapter(
            childFragmentManager,
            lifecycle
        )

        viewPagerAdapter.addFragment(GamificationSummaryPointFragment.newInstance())
        viewPagerAdapter.addFragment(GamificationSummaryWhatFragment.newInstance())

        binding.viewPagerGamification.adapter = viewPagerAdapter

        TabLayoutMediator(
            binding.tabLayoutGamification,
            binding.viewPagerGamification
        ) { tab, pos ->
            tab.text = fragmentTitleList[pos]
            binding.viewPagerGamification.setCurrentItem(tab.position, true)
        }.attach()
    }
    private fun setObservers(){
        // Tying the observer to viewLifecycleOwner removes it when the fragment's view is
        // destroyed, so it never touches a stale binding.
        viewModel.getMyRanking.state.observe(viewLifecycleOwner,getMyRankingObserver)
    }
    private fun loadInitData(){
        viewModel.getMyRanking.load()
    }

    //observer get my ranking
    private val getMyRankingObserver = Observer<UIState<GetMyRankingResponse?>>{
        when (it) {
            is UIState.Loading -> {
                // Forwards the loading flag to showLoading, so the spinner follows each Loading
                // state.
                showLoading.value = it.isLoading
            }

            is UIState.Success -> {
                // A null response body is ignored, and the points text keeps whatever it showed
                // before.
                it.data?.let { it1 -> setupUI(it1) }
            }
            is UIState.Failure -> {
                // The failure is only printed, and the screen keeps its previous content.
                it.exception.let { exception ->
                    print(exception)
                }
            }
        }
    }

    private fun setupUI(dataModel: GetMyRankingResponse){
        // A null totalPoint leaves txtPoint unchanged; otherwise the value is placed into the
        // pointFormat string.
        dataModel.totalPoint?.also {
            binding.txtPoint.text = String.format(getString(R.string.pointFormat),it)
        }



    }

    override fun onResume() {
        super.onResume()
        // Requires the host to be an AppCompatActivity whose layout contains every id looked up
        // below, since a missing view would fail on access.
        val context = activity as AppCompatActivity
        context.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        context.findViewById<TextView>(R.id.txtTitle).text = context.getString(R.string.summary)
        // INVISIBLE hides the icon but keeps its space in the bar, while the side texts below use
        // GONE and give their space up.
        context.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        context.findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
        context.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        context.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        context.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        val profile = context.findViewById<CircleImageView>(R.id.messageProfilePicture)
        profile.visibility = View.GONE
    }
    private fun setClickListener(){

    }

}
