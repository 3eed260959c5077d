/*
 * Shows the user's own ranking (points, place, photo) above a company leaderboard list that grows
 * page by page. On view creation it binds the adapter and pagination helper, attaches two LiveData
 * observers, then requests the ranking and the first leaderboard page. Each later page is
 * requested by the pagination callback, which copies the helper's current page into the view model
 * first. The observers fill the header views or append rows to the adapter's list.
 */
package com.renvirio.android.views.gamification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.gamification.GetMyRankingResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.GamificationLeaderboardFragmentBinding
import com.renvirio.android.helpers.customViews.RecyclerViewPagination

import de.hdodenhof.circleimageview.CircleImageView

import org.koin.androidx.viewmodel.ext.android.viewModel

class GamificationLeaderBoardFragment : BaseFragment() {

    private lateinit var binding: GamificationLeaderboardFragmentBinding
    private val viewModel: GamificationLeaderBoardViewModel by viewModel()
    /**
     * Lazy, so one adapter lives as long as the fragment instance and survives view recreation;
     * its list is therefore cleared whenever the view is rebuilt.
     */
    private val gamificationLeaderBoardAdapter by lazy { GamificationLeaderBoardAdapter(ArrayList(), getUserId()) }
    /**
     * Assigned in loadAdapterRecycler; the leaderboard observer and loadPagination both read it,
     * so it must be set before either runs.
     */
    private lateinit var pagination: RecyclerViewPagination


    private val getMyRankingObserver = Observer<UIState<GetMyRankingResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { rank ->
                    setupUI(rank)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
            }
        }
    }

    private val getCompanyLeaderboardObserver = Observer<UIState<List<GetMyRankingResponse>>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
                pagination.isLoading(it.isLoading)
            }
            is UIState.Success -> {
                it.data?.let { points ->
                    // An empty page means there is nothing more to load
                    if (points.isEmpty()) {
                        pagination.currentPage
                        pagination.onLast(true)

                    } else {
                        // Rows are appended, not replaced, so after two full pages of 20 the list
                        // holds 40 rows.
                        gamificationLeaderBoardAdapter.pointList.addAll(points)
                        gamificationLeaderBoardAdapter.notifyDataSetChanged()
                    }
                }
            }
            is UIState.Failure -> {
                print(it.exception)
            }
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = GamificationLeaderboardFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // Order matters: the pagination helper must exist before the observers fire or
        // loadPagination reads its current page.
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun setObservers() {
        // Bound to the view lifecycle, so the observers stop when the view is destroyed and are
        // attached again when it is recreated.
        viewModel.getMyRanking.state.observe(viewLifecycleOwner, getMyRankingObserver)
        viewModel.getCompanyLeaderboard.state.observe(viewLifecycleOwner, getCompanyLeaderboardObserver)
    }

    private fun loadInitData() {
        viewModel.getMyRanking.load()
        loadPagination()
    }

    private fun loadPagination() {
        // The view model's leaderboard request reads pageNumber when it runs, so the page is set
        // before calling load.
        viewModel.pageNumber = pagination.currentPage
        viewModel.getCompanyLeaderboard.load()
    }

    private fun loadAdapterRecycler() {
        // Empties rows kept by the lazily created adapter from an earlier view; otherwise they
        // would stay ahead of the reloaded pages.
        gamificationLeaderBoardAdapter.pointList.clear()
        binding.leaderBoardGamificationRecycler.adapter = gamificationLeaderBoardAdapter
        pagination = RecyclerViewPagination(binding.leaderBoardGamificationRecycler) {
            loadPagination()
        }
    }

    /**
     * Each field is optional; a null value leaves the matching view as it was. The ranking is
     * inserted into the placeFormat string resource.
     */
    private fun setupUI(response: GetMyRankingResponse) {
        response.totalPoint?.let {
            binding.txtPoint.text = it.toString()
        }
        response.ranking?.let {
            binding.txtRanking.text = String.format(getString(R.string.placeFormat), it)
        }
        response.profilePhotoUrl?.let {
            Glide.with(this).load(it).into(binding.leaderBoardProfilePhoto)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the activity's shared toolbar gets this screen's title and back
        // arrow whenever it returns to the foreground.
        with(activity as AppCompatActivity) {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.gamification_leaderBoard_title)
            findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
            findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
            findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
        }
    }
}
