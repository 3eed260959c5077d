/*
 * Shows one filtered tab of a challenge leaderboard as a paged list. newInstance stores the
 * challenge id, filter type and challenge type in the arguments, and onActivityCreated reads them
 * back. On the first pass only, it builds the adapter and pagination, registers the observer and
 * requests a page. Each loadMore from pagination pushes the current page and filter into the view
 * model and loads again. The observer appends non-empty pages, marks the end on an empty page, and
 * shows a dialog on failure.
 */
package com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard.viewPagerFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.views.challenges.challengesDetail.adapters.LeaderBoardFilterBranchAdapter
import com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard.LeaderBoardViewModel
import kotlinx.android.synthetic.main.view_pager_fragment.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeaderBoardViewPagerFilterBranchFragment : BaseFragment() {

  private lateinit var leaderBoardAdapter: LeaderBoardFilterBranchAdapter
  private lateinit var pagination: RecyclerViewPagination
  var filterType: Int = 0
  var challengeId: String = ""
  var challengeType: Int = 0

  companion object {
    /**
     * These argument keys must match the keys read in onActivityCreated, or the values fall back
     * to 0 and a missing id.
     */
    fun newInstance(challengeId: String, filterType: Int, challengeType: Int): LeaderBoardViewPagerFilterBranchFragment {
      val args = Bundle()
      args.putInt("filterType", filterType)
      args.putInt("challengeType", challengeType)
      args.putString("challengeId", challengeId)
      val fragment = LeaderBoardViewPagerFilterBranchFragment()
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return getPersistentView(inflater, container, savedInstanceState,
        R.layout.view_pager_fragment)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    filterType = requireArguments().getInt("filterType")
    // A missing id becomes the text "null" through toString instead of throwing.
    challengeId = requireArguments().getString("challengeId").toString()
    challengeType = requireArguments().getInt("challengeType")
    // When the view is reused, the adapter and pagination already exist. Only the observer is
    // attached again to the new viewLifecycleOwner, and no page is requested.
    if (!hasInitializedRootView) {
      hasInitializedRootView = true
      initialize()
    } else {
      setObservers()
    }
  }


  //---------------------------------------------------------------------------------------------
  private val viewModel: LeaderBoardViewModel by viewModel()
  //---------------------------------------------------------------------------------------------

  private fun initialize() {
    //This is where we load our adapter
    loadAdapterRecycler()
    //This is where we are setting all the observers
    setObservers()
    //This is where we load our initial data
    loadInitData()
  }

  //--------------------------------------------------------------------------------------------------
  private fun loadAdapterRecycler() {
    leaderBoardAdapter = LeaderBoardFilterBranchAdapter(arrayListOf(), requireContext())
    rcylerParticipants.adapter = leaderBoardAdapter
    // Pagination must exist before loadInitData runs, because that method reads
    // pagination.currentPage. This is why initialize calls loadAdapterRecycler first.
    pagination = RecyclerViewPagination(rcylerParticipants, loadMore = {
      loadInitData()
    })
  }


  //This is where we are loading the initial data
  private fun loadInitData() {
    // Every field is assigned before load() because the view model's action reads them when it
    // executes.
    viewModel.apply {
      eventId = challengeId
      pageNumber = pagination.currentPage
      filterType = this@LeaderBoardViewPagerFilterBranchFragment.filterType
      getChallengesParticipant.load()
    }
  }
  //--------------------------------------------------------------------------------------------------

  //This is where all the observers are set
  private fun setObservers() {
    viewModel.getChallengesParticipant.state.observe(viewLifecycleOwner,
        getChallengesParticipantObserver)
  }

  //--------------------------------------------------------------------------------------------------
  private val getChallengesParticipantObserver = Observer<UIState<List<GetChallengeParticipantsResponse>>> { state ->
    if (state is UIState.Loading) {
      // Both the shared loading flag and pagination's loading flag follow the same state.
      showLoading.value = state.isLoading
      pagination.isLoading(state.isLoading)
    } else if (state is UIState.Success) {
      // A null data list is ignored: nothing is appended and the end of the list is not marked.
      state.data?.let {
        if (it.isEmpty()) {
          pagination.currentPage
          // An empty page is taken as the end of the results, so no rows are added.
          pagination.onLast(true)
        } else {
          // Pages are appended rather than replaced, so loading the same page twice would add its
          // rows twice.
          leaderBoardAdapter.leaderBoardList.addAll(it)
          leaderBoardAdapter.notifyDataSetChanged()
        }
      }
    } else if (state is UIState.Failure) {
      // The exception is written to standard output, then its title and description are shown in a
      // dialog.
      System.out.print(state.exception)
      showDialog(state.exception.title, state.exception.description)
    }
  }
}
