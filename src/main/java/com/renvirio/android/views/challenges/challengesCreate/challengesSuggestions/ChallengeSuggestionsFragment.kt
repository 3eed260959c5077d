/*
 * Shows a list of challenge suggestions fetched through the view model and sends a tapped
 * suggestion to the matching creation screen. On view creation it reads an optional groupId
 * argument, attaches the state observer, starts the load and then sets the adapter; a success
 * fills the adapter, and the loading flag goes to the base class's showLoading. A click builds a
 * bundle with the suggestion id, plus groupId when present, navigates by event type and logs a
 * Countly event. onResume sets up the host activity's toolbar and navigation views, and
 * onDestroyView resets the toolbar background.
 */
package com.renvirio.android.views.challenges.challengesCreate.challengesSuggestions

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.challenges.GetSuggestionsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.SelectChallengeTypeFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.hide
import com.renvirio.android.helpers.utils.show
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengeSuggestionsFragment :
    NewBaseFragment<SelectChallengeTypeFragmentBinding>(SelectChallengeTypeFragmentBinding::inflate) {

    private val viewModel: ChallengeSuggestionsViewModel by viewModel()

    private var groupId: String? = null

    /**
     * Lazy, so the adapter is built on first use in loadAdapterRecycler, after
     * suggestionClickListener below has been set; property initialisers run in declaration order,
     * so an eager adapter here would receive a null listener.
     */
    private val adapter: SuggestionsAdapter by lazy {
        SuggestionsAdapter(suggestionClickListener)
    }

    private val suggestionClickListener =
        object : ClickListener<GetSuggestionsResponse> {
            override fun onItemClicked(item: GetSuggestionsResponse) {
                val bundle = Bundle().apply {
                    putString("suggestionId", item.id)
                    // groupId is put in the bundle only when this fragment received one.
                    if (this@ChallengeSuggestionsFragment.groupId != null) putString(
                        "groupId",
                        this@ChallengeSuggestionsFragment.groupId
                    )
                }

                // Each branch navigates as a side effect and then yields the enum name logged as
                // challenge_suggestion_type. For example, a StepChallenge value with isDuel true
                // opens duelCreateFragment and logs "Duel". Event types that match no branch
                // navigate nowhere and log an empty type.
                val type: String = when {
                    item.eventType == EventTypeEnum.StepChallenge.value -> {
                        // A step challenge with a null isDuel also navigates nowhere and logs an
                        // empty type.
                        if (item.isDuel != null) {
                            if (item.isDuel) {
                                findNavController().navigate(R.id.duelCreateFragment, bundle)
                                EventTypeEnum.Duel.name
                            } else {
                                findNavController().navigate(R.id.stepChallengeCreateFragment, bundle)
                                EventTypeEnum.StepChallenge.name
                            }
                        } else ""
                    }

                    item.eventType == EventTypeEnum.WaterChallenge.value -> {
                        findNavController().navigate(R.id.waterChallengeCreateFragment, bundle)
                        EventTypeEnum.WaterChallenge.name
                    }

                    // Photo and video suggestions open the same mediaChallengeCreateFragment; only
                    // the logged type differs.
                    item.eventType == EventTypeEnum.PhotoChallenge.value -> {
                        findNavController().navigate(R.id.mediaChallengeCreateFragment, bundle)
                        EventTypeEnum.PhotoChallenge.name
                    }

                    item.eventType == EventTypeEnum.VideoChallenge.value -> {
                        findNavController().navigate(R.id.mediaChallengeCreateFragment, bundle)
                        EventTypeEnum.VideoChallenge.name
                    }

                    item.eventType == EventTypeEnum.MapChallenge.value -> {
                        findNavController().navigate(R.id.mapChallengeCreateFragment, bundle)
                        EventTypeEnum.MapChallenge.name
                    }

                    else -> ""
                }


                val countlyMap = mapOf(
                    CountlyKeyValueEnum.challenge_suggestion_name.name to item.suggestionTitle,
                    CountlyKeyValueEnum.challenge_suggestion_type.name to type,
                    CountlyKeyValueEnum.challenge_suggestion_id.name to item.id
                )
                // The map is cast to Map<String, Any> to fit countlyCustomEvent's parameter type.
                CountlyKeyValueEnum.challenge_suggestion_click.name.countlyCustomEvent(countlyMap as Map<String, Any>)

            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // arguments is checked first because requireArguments throws when the fragment has no
        // arguments.
        if (arguments != null && requireArguments().containsKey("groupId")) {
            groupId = requireArguments().getString("groupId").toString()
        }

        initialize()
    }

    private fun initialize() {
        setObservers()
        loanInitData()
        loadAdapterRecycler()
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, while the
        // view model and its state outlive the view.
        viewModel.getChallengeSuggestions.state.observe(viewLifecycleOwner, getChallengeSuggestionsObserver)
    }

    private fun loanInitData() {
        viewModel.getChallengeSuggestions.load()
    }

    private fun loadAdapterRecycler() {
        binding.recyclerChallengeTypes.adapter = adapter
    }

    /**
     * Loading forwards its flag to showLoading, Success with null data leaves the adapter
     * unchanged, and Failure only prints the exception.
     */
    private val getChallengeSuggestionsObserver = Observer<UIState<List<GetSuggestionsResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }

            is UIState.Success -> {
                state.data?.let { data -> adapter.setData(data) }
            }

            is UIState.Failure -> {
                print(state.exception)
            }
        }
    }

    /**
     * Runs on every resume, so returning to this screen reapplies the title, back arrow, toolbar
     * colour and visible bottom navigation to the views it finds in the host activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).show()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).background =
            ContextCompat.getDrawable(requireContext(), R.color.homePageBackgroundColor)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            (activity as AppCompatActivity).getString(R.string.challengesTypes)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).show()
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).show()
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).hide()
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).gone()
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).gone()
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).show()
    }

    /**
     * Puts the toolbar back to colorPrimary, undoing the homePageBackgroundColor applied in
     * onResume.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).background =
            ContextCompat.getDrawable(requireContext(), R.color.colorPrimary)
    }
}
