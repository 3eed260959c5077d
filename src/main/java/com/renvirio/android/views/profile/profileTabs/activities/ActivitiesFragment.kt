/*
 * Shows a profile tab with three sections: the user's own clubs, specialist programs and
 * challenges. Each section is filled from its own view-model loader and hidden when its list comes
 * back empty or fails. On the first view creation the fragment binds the three RecyclerViews to
 * their adapters, attaches the title click handlers, registers the observers and then starts the
 * three loads. Later view creations only register the observers again against the new view
 * lifecycle. Each observer forwards loading flags to the shared showLoading value and pushes
 * successful lists into the matching adapter, while taps on programs and challenges navigate to
 * detail screens with the item id in a bundle.
 */
package com.renvirio.android.views.profile.profileTabs.activities

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.clubs.GetChallengesResponse
import com.renvirio.android.data.remote.model.clubs.GetClubResponse
import com.renvirio.android.data.remote.model.getPrograms.GetProgramsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ActivitiesFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ChallengeFilterEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.views.clubs.clubsList.ClubsAdapter
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList.NewAddedProgramsDecoration
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList.adapter.NewAddedProgramsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment itself is the click listener for challenge rows, which is why it is passed to
 * ChallengeActivitiesAdapter.
 */
class ActivitiesFragment :
    NewBaseFragment<ActivitiesFragmentBinding>(ActivitiesFragmentBinding::inflate),
    ClickListener<GetChallengesResponse> {


    companion object {
        fun newInstance(): ActivitiesFragment {
            return ActivitiesFragment()
        }
    }

    val viewModel: ActivitiesViewModel by viewModel()
    private val myClubActivitiesAdapter by lazy { ClubsAdapter() }
    /**
     * Kotlin runs property initializers in declaration order, so itemClickListener below is not
     * yet set when this line runs. The lazy delegate defers building the adapter until
     * loadAdapterRecycler first reads it, by which time the listener exists.
     */
    private val programActivitiesAdapter by lazy { NewAddedProgramsAdapter(itemClickListener) }
    private val challengeActivitiesAdapter by lazy { ChallengeActivitiesAdapter(this) }

    private val clubsTitleOnClickListener =
        View.OnClickListener {
            // Both title handlers send the same OWN filter value under the key "selectedType" and
            // differ only in their destination.
            val bundle = bundleOf("selectedType" to ChallengeFilterEnum.OWN.value)
            findNavController().navigate(R.id.clubsListFragment, bundle)
        }

    private val challengesTitleOnClickListener =
        View.OnClickListener {
            val bundle = bundleOf("selectedType" to ChallengeFilterEnum.OWN.value)
            findNavController().navigate(R.id.challengeDetailListFragment, bundle)
        }

    private val getMyOwnClubsObserver =
        Observer<UIState<List<GetClubResponse>?>> { state ->
            when (state) {
                is UIState.Loading -> {
                    // All three observers write into this one showLoading value, so the last
                    // loader to report decides what it holds.
                    showLoading.value = state.isLoading
                }

                is UIState.Success -> {
                    // A Success with null data changes nothing, so the section keeps whatever
                    // visibility it had before.
                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.lnrClubs.gone()
                        } else {
                            binding.lnrClubs.show()
                            myClubActivitiesAdapter.setData(it)
                        }

                    }
                }

                is UIState.Failure -> {
                    // On failure the exception is only printed to standard output, and the section
                    // is hidden just as it is for an empty list.
                    print(state.exception)
                    binding.lnrClubs.gone()
                }
            }
        }

    private val getMyActiveProgramsObserver =
        Observer<UIState<List<GetProgramsResponse>?>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }

                is UIState.Success -> {
                    // Same rules as the clubs observer, applied to the programs section.
                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.lnrPrograms.gone()
                        } else {
                            binding.lnrPrograms.show()
                            programActivitiesAdapter.setData(it)
                        }

                    }
                }

                is UIState.Failure -> {
                    print(state.exception)
                    binding.lnrPrograms.gone()
                }
            }
        }

    private val getChallengesObserver =
        Observer<UIState<List<GetChallengesResponse>?>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }

                is UIState.Success -> {
                    // Same rules again for the challenges section, using the adapter that routes
                    // taps back to onItemClicked.
                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.lnrChallenges.gone()
                        } else {
                            binding.lnrChallenges.show()
                            challengeActivitiesAdapter.setData(it)
                        }

                    }
                }

                is UIState.Failure -> {
                    print(state.exception)
                    binding.lnrChallenges.gone()
                }
            }
        }

    private val itemClickListener =
        object : ClickListener<GetProgramsResponse> {
            override fun onItemClicked(item: GetProgramsResponse) {
                // The detail screen receives only the program id, under the key "programId".
                val bundle = bundleOf("programId" to item.id)
                findNavController().navigate(
                    R.id.specialistProgramDetailFragment,
                    bundle
                )
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The flag lives on the base class, so the adapters, click listeners and initial loads are
        // set up only once for this fragment instance, even if its view is created again.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        } else {
            // Observers registered with viewLifecycleOwner are dropped when that view is
            // destroyed, so each recreated view must register them again or the sections would
            // stop updating.
            setObservers()
        }
    }


    private fun initialize() {
        loadAdapterRecycler()
        setClickListener()
        setObservers()
        // Loading runs after the observers are attached, so the states the loaders publish reach
        // the three sections.
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        binding.recyclerClubs.apply {
            adapter = myClubActivitiesAdapter
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
        }
        binding.recyclerPrograms.apply {
            adapter = programActivitiesAdapter
            setHasFixedSize(false)
            isNestedScrollingEnabled = false

            // This guard keeps a second NewAddedProgramsDecoration off the list if this setup runs
            // again on the same RecyclerView, which would otherwise stack the margin spacing.
            if (binding.recyclerPrograms.itemDecorationCount == 0) {
                addItemDecoration(
                    NewAddedProgramsDecoration(
                        requireContext().resources
                            .getDimension(R.dimen.margin5)
                    )
                )
            }
        }

        binding.recyclerChallenges.apply {
            adapter = challengeActivitiesAdapter
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
        }
    }

    private fun setClickListener() {
        binding.lytClubsTitle.setOnClickListener(clubsTitleOnClickListener)
        binding.lytChallengesTitle.setOnClickListener(challengesTitleOnClickListener)
    }

    private fun setObservers() {
        viewModel.getMyOwnClubs.state.observe(viewLifecycleOwner, getMyOwnClubsObserver)
        viewModel.getMySpecialistPrograms.state.observe(viewLifecycleOwner, getMyActiveProgramsObserver)
        viewModel.getChallenges.state.observe(viewLifecycleOwner, getChallengesObserver)
    }

    private fun loadInitData() {
        viewModel.getMyOwnClubs.load()
        viewModel.getMySpecialistPrograms.load()
        viewModel.getChallenges.load()
    }

    override fun onItemClicked(item: GetChallengesResponse) {
        val bundle = bundleOf("challengeId" to item.id)

        // An eventType that matches none of these values falls through without navigating, so the
        // tap does nothing.
        when (item.eventType) {
            EventTypeEnum.WaterChallenge.value -> findNavController().navigate(R.id.waterDetailFragment, bundle)
            EventTypeEnum.StepChallenge.value ->  {
                // Only an isDuel of exactly true opens the duel screen. A false or null value goes
                // to the ordinary step challenge detail.
                when (item.isDuel) {
                     true ->  findNavController().navigate(R.id.duelDetailFragment, bundle)
                    else ->  findNavController().navigate(R.id.stepChallengeDetailFragment, bundle)
                }
            }
            EventTypeEnum.VideoChallenge.value -> {
                // Video and photo challenges share one destination, and this extra "eventType"
                // entry is what tells that screen which kind it is showing.
                bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
                findNavController().navigate(R.id.mediaChallengeDetailFragment, bundle)
            }
            EventTypeEnum.PhotoChallenge.value -> {
                bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
                findNavController().navigate(R.id.mediaChallengeDetailFragment, bundle)
            }
            EventTypeEnum.MapChallenge.value -> findNavController().navigate(R.id.mapChallengeDetailFragment, bundle)
        }
    }


}
