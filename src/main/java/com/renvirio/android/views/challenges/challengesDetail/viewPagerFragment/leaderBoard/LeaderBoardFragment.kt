/*
 * Shows a challenge leaderboard: a podium of up to three top participants above a ViewPager of
 * leaderboard pages, one page per filter. onViewCreated copies the fragment arguments into fields
 * before initialize runs, because the tab setup and the observer both read those fields.
 * initialize wires the tab listener, then the observer, then starts the first participant load.
 * One observer, bound to the view lifecycle, turns the view model's participant state into the
 * loading flag, the podium or an error dialog. Tab callbacks pass styling to the adapter, which
 * also builds each tab's custom view.
 */
package com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.enums.ChallengeTypeEnum
import com.renvirio.android.helpers.enums.LeaderBoardFilterTypeEnum
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard.viewPagerFragment.LeaderBoardViewPagerFilterBranchFragment
import com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard.viewPagerFragment.LeaderBoardViewPagerFilterFragment
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter
import kotlinx.android.synthetic.main.leader_board_fragment.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeaderBoardFragment : BaseFragment(){
    private val viewModel by viewModel<LeaderBoardViewModel>()

    private lateinit var viewPagerAdapter: ViewPagerAdapter

    /**
     * These defaults only last until onViewCreated, which overwrites all five fields from the
     * arguments.
     */
    var challengeId = ""
    var participantCount = ""
    var challengeType: Int = 0
    var hasBranchTarget: Boolean = false
    var hasFilter: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.leader_board_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "challengeId" makes getString return null, and toString() then gives the text
        // "null", not an empty string.
        challengeId = requireArguments().getString("challengeId").toString()
        participantCount = requireArguments().getString("participantCount").toString()
        // Missing int or boolean keys fall back to 0 and false, so a fragment built without
        // newInstance gets hasFilter false.
        challengeType = requireArguments().getInt("challengeType")
        hasBranchTarget = requireArguments().getBoolean("hasBranchTarget")
        hasFilter = requireArguments().getBoolean("hasFilter")

        initialize()
    }

    /**
     * The observer is registered before load() is called. The tab listener is added before the
     * mediator attaches the tabs.
     */
    private fun initialize() {
        setClickListener()
        setObservers()
        loadInitData()
    }

    /**
     * The paging and filter fields are assigned on the view model just before load() is triggered.
     * This first request asks for page 1, 20 items and filter type 0.
     */
    private fun loadInitData() {
        viewModel.eventId = challengeId

        viewModel.pageNumber = 1
        viewModel.pageSize = 20
        viewModel.filterType = 0
        viewModel.getChallengesParticipant.load()

        // participantCount is passed as a string argument to the participantFormat resource.
        requireView().txtInfoAdded.text = getString(R.string.participantFormat, participantCount)

        // Tab labels and adapter pages are added in the same order, because the mediator uses one
        // position to index both. For example, hasFilter and hasBranchTarget both true gives five
        // positions, 0 to 4, and the label at 0 is an empty string.
        val tabList = ArrayList<String>()

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)

        if(hasFilter){
            tabList.add("")
            tabList.add(getString(R.string.men))
            tabList.add(getString(R.string.women))
            tabList.add(">30")

            viewPagerAdapter.addFragment(LeaderBoardViewPagerFilterFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.NoFilter.value, challengeType))
            viewPagerAdapter.addFragment(LeaderBoardViewPagerFilterFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.Male.value, challengeType))
            viewPagerAdapter.addFragment(LeaderBoardViewPagerFilterFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.Female.value, challengeType))
            viewPagerAdapter.addFragment(LeaderBoardViewPagerFilterFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.ThirtyPlus.value, challengeType))

            // hasBranchTarget is only checked inside the filtered branch, so it has no effect when
            // hasFilter is false.
            if(hasBranchTarget){
                tabList.add(getString(R.string.branch))
                viewPagerAdapter.addFragment(LeaderBoardViewPagerFilterBranchFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.Branch.value, challengeType))
            }
        }else{
            // Without filters there is one page with no filter and one empty-label tab.
            tabList.add("")
            viewPagerAdapter.addFragment(LeaderBoardViewPagerFilterFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.NoFilter.value, challengeType))
        }

        requireView().viewPager.adapter = viewPagerAdapter

        // The mediator calls this strategy once per adapter position when attach runs, giving each
        // tab the adapter's custom view for the matching label.
        TabLayoutMediator(requireView().tabLayout, requireView().viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.customView = viewPagerAdapter.tabView(position, requireContext(), tabList)
            requireView().viewPager.setCurrentItem(tab.position, true)
        }).attach()
    }

    /**
     * Selection and unselection pass the tab's position to the adapter to restyle the tab views.
     * Reselecting the current tab does nothing.
     */
    private val onTabChangedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewPagerAdapter.setOnSelectView(requireView().tabLayout, tab!!.position, requireContext())
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            viewPagerAdapter.setUnSelectView(requireView().tabLayout, tab!!.position, requireContext())
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    /**
     * Loading only toggles the base fragment's showLoading flag. A Success with null data changes
     * nothing, and Failure prints the exception and shows its title and description in a dialog.
     */
    private val getChallengesParticipantObserver: Observer<UIState<List<GetChallengeParticipantsResponse>?>> =
        Observer { state ->
            if (state is UIState.Loading) {
                showLoading.value = state.isLoading

            } else if (state is UIState.Success) {
                state.data?.let {
                    // The list is read as ranked, with index 0 shown first. A result of five
                    // participants takes this branch and shows only indexes 0 to 2.
                    if(it.size >= 3){
                        Glide.with(this).load(it[0].mediaFileUrl).into(requireView().imgFirst)
                        Glide.with(this).load(it[1].mediaFileUrl).into(requireView().imgSecond)
                        Glide.with(this).load(it[2].mediaFileUrl).into(requireView().imgThird)

                        // Water challenges format the raw value with dayFormat. Step challenges
                        // first pass non-null values through Utils().getValue, and leave the text
                        // unchanged when a value is null. For any other challenge type the images
                        // load but the texts are not set.
                        if(challengeType == ChallengeTypeEnum.WATER.value){
                            requireView().txtFirstInfo.text = String.format(getString(R.string.dayFormat), it[0].challangeValue)
                            requireView().txtSecondInfo.text = String.format(getString(R.string.dayFormat), it[1].challangeValue)
                            requireView().txtThirdInfo.text = String.format(getString(R.string.dayFormat), it[2].challangeValue)
                        }
                        else if(challengeType == ChallengeTypeEnum.STEP.value){
                            it[0].challangeValue?.let { value ->
                                requireView().txtFirstInfo.text = String.format(getString(R.string.userStepFormat), Utils().getValue(value))
                            }
                            it[1].challangeValue?.let { value ->
                                requireView().txtSecondInfo.text = String.format(getString(R.string.userStepFormat), Utils().getValue(value))
                            }
                            it[2].challangeValue?.let { value ->
                                requireView().txtThirdInfo.text = String.format(getString(R.string.userStepFormat), Utils().getValue(value))
                            }
                        }
                    }else if(it.size == 2){
                        Glide.with(this).load(it[0].mediaFileUrl).into(requireView().imgFirst)
                        Glide.with(this).load(it[1].mediaFileUrl).into(requireView().imgSecond)
                        requireView().imgThird.visibility = View.GONE

                        if(challengeType == ChallengeTypeEnum.WATER.value){
                            requireView().txtFirstInfo.text = String.format(getString(R.string.dayFormat), it[0].challangeValue)
                            requireView().txtSecondInfo.text = String.format(getString(R.string.dayFormat), it[1].challangeValue)
                            requireView().txtThirdInfo.visibility = View.GONE
                        }
                        else if(challengeType == ChallengeTypeEnum.STEP.value){
                            it[0].challangeValue?.let { value ->
                                requireView().txtFirstInfo.text = String.format(getString(R.string.userStepFormat), Utils().getValue(value))
                            }
                            it[1].challangeValue?.let { value ->
                                requireView().txtSecondInfo.text = String.format(getString(R.string.userStepFormat), Utils().getValue(value))
                            }
                            requireView().txtThirdInfo.visibility = View.GONE
                        }
                    }else if(it.size == 1){
                        Glide.with(this).load(it[0].mediaFileUrl).into(requireView().imgFirst)
                        requireView().imgSecond.visibility = View.GONE
                        requireView().imgThird.visibility = View.GONE

                        if(challengeType == ChallengeTypeEnum.WATER.value){
                            requireView().txtFirstInfo.text = String.format(getString(R.string.dayFormat), it[0].challangeValue)
                            requireView().txtSecondInfo.visibility = View.GONE
                            requireView().txtThirdInfo.visibility = View.GONE
                        }
                        else if(challengeType == ChallengeTypeEnum.STEP.value){
                            it[0].challangeValue?.let { value ->
                                requireView().txtFirstInfo.text = String.format(getString(R.string.userStepFormat), Utils().getValue(value))
                            }
                            requireView().txtSecondInfo.visibility = View.GONE
                            requireView().txtThirdInfo.visibility = View.GONE
                        }
                    }
                }
            } else if (state is UIState.Failure) {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }

    /**
     * Observing with viewLifecycleOwner ties the observer to the view's lifecycle rather than the
     * fragment's, so it is dropped when the view is destroyed.
     */
    private fun setObservers() {
        viewModel.getChallengesParticipant.state.observe(
            viewLifecycleOwner,
            getChallengesParticipantObserver
        )
    }

    private fun setClickListener(){
        requireView().tabLayout.addOnTabSelectedListener(onTabChangedListener)
    }

    companion object {
        /**
         * The keys written here must match the ones read in onViewCreated. A null hasBranchTarget
         * is stored as false, because only an exact true passes the comparison.
         */
        fun newInstance(
            challengeId: String,
            challengeType: Int,
            participantCount: String,
            hasBranchTarget: Boolean?,
            hasFilter: Boolean
            ): LeaderBoardFragment {
            val args = Bundle()
            args.putString("challengeId", challengeId)
            args.putString("participantCount", participantCount)
            args.putInt("challengeType", challengeType)
            args.putBoolean("hasBranchTarget", hasBranchTarget == true)
            args.putBoolean("hasFilter", hasFilter)

            val fragment = LeaderBoardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
