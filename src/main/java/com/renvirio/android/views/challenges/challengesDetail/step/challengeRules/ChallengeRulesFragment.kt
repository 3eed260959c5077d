/*
 * Shows the rules of one step challenge in a list. The challenge id comes in through the fragment
 * arguments and is handed to the view model. The view model's loader result flows back through a
 * single observer into the adapter. While the fragment is resumed, it reshapes the host activity's
 * shared nav bar, toolbar and bottom navigation. It resets the toolbar color when its view, or the
 * fragment itself, is destroyed.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.challengeRules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.GetStepChallengeDetailResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.StepChallengeRulesFragmentBinding
import com.renvirio.android.views.challenges.challengesDetail.stepDetail.challengeRules.ChallengeRulesAdapter
import com.renvirio.android.views.challenges.challengesDetail.stepDetail.challengeRules.ChallengeRulesViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengeRulesFragment : BaseFragment() {

    /**
     * Stays null when the arguments lack the key, in which case no data is loaded.
     */
    var challengeId: String? = null
    private lateinit var binding: StepChallengeRulesFragmentBinding
    private val viewModel: ChallengeRulesViewModel by viewModel()
    /**
     * Created on first access in loadAdapterRecycler and kept for the fragment's lifetime, so a
     * recreated view gets the same adapter attached again.
     */
    private val rulesAdapter: ChallengeRulesAdapter  by lazy {
        ChallengeRulesAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StepChallengeRulesFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read in onViewCreated, so the id is set just before initialize uses it in loadInitData.
        arguments?.apply {
            if (containsKey("challengeId"))
                challengeId = getString("challengeId").toString()
        }

        initialize()
    }

    /**
     * Observers are registered before loadInitData starts the request, so the Loading, Success and
     * Failure states it produces reach getStepChallengeDetailObserver.
     */
    private fun initialize() {
        setClickListener()
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }

    private val getStepChallengeDetailObserver = Observer<UIState<List<GetStepChallengeDetailResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {
                // Loading carries a flag, so this one branch both shows and hides the shared
                // loading indicator.
                showLoading.value = state.isLoading
            }

            is UIState.Success -> {
                // A success with null data leaves the rules already in the adapter unchanged.
                state.data?.let {
                    rulesAdapter.setRules(it)
                }
            }

            is UIState.Failure -> {
                print(state.exception)
                // The exception's title and description are shown to the user in a dialog.
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private fun setObservers() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // registered again with the next view.
        viewModel.getStepChallengeDetail.state.observe(viewLifecycleOwner, getStepChallengeDetailObserver)
    }

    private fun loadAdapterRecycler() {
        binding.rcyclerChallengeRules.adapter = rulesAdapter
    }

    private fun loadInitData() {
        // With no challenge id, the view model is not touched and the list stays empty.
        challengeId?.let {
            viewModel.challengeId = it
            viewModel.getStepChallengeDetail.load()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every lookup casts the host to AppCompatActivity and expects these ids in its layout; a
        // different host or a missing view makes these calls throw.
        val navBar = (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar)
        navBar.visibility = View.VISIBLE

        val toolbar = (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundResource(R.color.homePageBackgroundColor)

        val txtTitle = (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle)
        txtTitle.visibility = View.VISIBLE
        txtTitle.text =  getString(R.string.details)

        val back = (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
        back.visibility = View.VISIBLE
        back.setImageResource(R.drawable.icn_arrow_left)

        // The icon is made INVISIBLE and keeps its space in the bar, while the two side texts
        // below are GONE.
        val icon = (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn)
        icon.visibility = View.INVISIBLE

        val rightText = (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText)
        rightText.visibility = View.GONE

        val leftText = (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText)
        leftText.visibility = View.GONE

        val bottomNavigationView = (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation)
        bottomNavigationView.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()

        val toolbar = (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundResource(R.color.colorPrimary)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Sets the toolbar back to colorPrimary after the color applied in onResume; onDestroy
        // repeats the same step.
        val toolbar = (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundResource(R.color.colorPrimary)
    }

    private fun setClickListener() {

    }
}
