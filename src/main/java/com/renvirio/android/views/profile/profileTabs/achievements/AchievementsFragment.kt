/*
 * Shows the user's level, total points and badges on a profile tab. On the first view creation it
 * wires the score-history click, attaches the adapter, subscribes to two view-model state streams
 * and starts their loads. On later view creations it only subscribes again, with no new load. Each
 * stream reports Loading, Success or Failure: the points stream fills the header or shows an error
 * dialog, and the achievements stream fills the adapter or hides the section. Tapping a badge
 * opens a detail popup. The history row navigates to the summary screen and logs an analytics
 * event.
 */
package com.renvirio.android.views.profile.profileTabs.achievements

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.profile.GetUserAchievementsResponse
import com.renvirio.android.data.remote.model.profile.GetUserTotalPointLevelResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.AchievementsFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.views.profile.profileTabs.achievements.dialog.AchievementsPopupDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class AchievementsFragment :
    NewBaseFragment<AchievementsFragmentBinding>(AchievementsFragmentBinding::inflate) {

    private val viewModel: AchievementsViewModel by viewModel()

    /**
     * Lazy so that it is built on first use in loadAdapterRecycler, after
     * achievementsClickListener, declared further down, has been initialised.
     */
    private val achievementsAdapter: AchievementsAdapter by lazy {
        AchievementsAdapter(achievementsClickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Full setup only once; a recreated view just re-attaches the observers
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        } else {
            setObservers()
        }
    }

    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun setClickListener() {
        binding.rltMyScoreHistory.setOnClickListener(myScoreHistoryClickListener)
    }

    private fun loadInitData() {
        viewModel.getUserTotalPointLevel.load()
        viewModel.getUserAchievements.load()
    }

    private fun loadAdapterRecycler() {
        binding.recyclerAchievements.apply {
            adapter = achievementsAdapter
            setHasFixedSize(false)
            // With nested scrolling off, the list scrolls along with its parent instead of on its
            // own.
            isNestedScrollingEnabled = false
        }
    }

    private fun setObservers() {
        // Both observers are tied to viewLifecycleOwner and are removed when the view is
        // destroyed, which is why onViewCreated attaches them again for a recreated view.
        viewModel.getUserTotalPointLevel.state.observe(
            viewLifecycleOwner,
            getUserTotalPointLevelObserver
        )

        viewModel.getUserAchievements.state.observe(
            viewLifecycleOwner,
            getUserAchievementsObserver
        )
    }

    private val getUserTotalPointLevelObserver = Observer<UIState<GetUserTotalPointLevelResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                // Both streams write the same showLoading flag, so whichever stream reports last
                // sets its value.
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let { data ->
                    setupHeaderUI(data)
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                // Only the points request shows an error dialog; an achievements failure just
                // hides the section.
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private val getUserAchievementsObserver = Observer<UIState<List<GetUserAchievementsResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let { data ->
                    if (data.isEmpty()) {
                        binding.lnrAchievements.gone()
                    } else {
                        binding.lnrAchievements.show()
                        achievementsAdapter.setData(data)
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                binding.lnrAchievements.gone()
            }
        }
    }

    private fun setupHeaderUI(getUserTotalPointLevelResponse: GetUserTotalPointLevelResponse) {
        // Values are shown through toString; for example, level 3 and 120 points display as "3"
        // and "120".
        binding.txtMyLevel.text = getUserTotalPointLevelResponse.level.toString()
        binding.txtTotalPoint.text = getUserTotalPointLevelResponse.totalPoint.toString()
    }

    private val myScoreHistoryClickListener = View.OnClickListener {
        // Navigates first, then logs the enum constant's name as a custom Countly event.
        findNavController().navigate(R.id.gamificationSummaryFragment)
        CountlyKeyValueEnum.Profile_second_point_history.name.countlyCustomEvent()
    }

    private val achievementsClickListener = object :
        ClickListener<GetUserAchievementsResponse> {
        override fun onItemClicked(item: GetUserAchievementsResponse) {
            showBadge(item)
        }
    }

    fun showBadge(item: GetUserAchievementsResponse) {
        val badgeDetail = AchievementsPopupDialog(item)
        // Skipped while the host activity is finishing; otherwise the popup is added to this
        // fragment's child fragment manager under the tag "Achievements Popup".
        if (!requireActivity().isFinishing) {
            badgeDetail.show(childFragmentManager, "Achievements Popup")
        }
    }

    companion object {
        /**
         * Plain factory with no arguments, returning a new fragment on each call.
         */
        fun newInstance(): AchievementsFragment {
            return AchievementsFragment()
        }
    }
}
