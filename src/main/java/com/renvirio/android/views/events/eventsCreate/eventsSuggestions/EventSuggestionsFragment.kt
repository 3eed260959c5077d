/*
 * Shows a list of event suggestions fetched through the view model and, when one is tapped, opens
 * the event creation screen with the suggestion id and any group id, then logs the tap as a
 * Countly custom event. onViewCreated reads the optional group id and then calls initialize, which
 * registers the state observer, triggers the load and attaches the adapter. The observer sends
 * loading flags to showLoading, successful data to the adapter and failures to a dialog. onResume
 * sets up the activity's shared toolbar and bottom navigation for this screen, and onDestroyView
 * restores the toolbar background.
 */
package com.renvirio.android.views.events.eventsCreate.eventsSuggestions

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
import com.renvirio.android.databinding.EventSuggestionsFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.hide
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.views.challenges.challengesCreate.challengesSuggestions.SuggestionsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventSuggestionsFragment :
    NewBaseFragment<EventSuggestionsFragmentBinding>(EventSuggestionsFragmentBinding::inflate) {

    /**
     * Stays null unless the caller's arguments contain a "groupId" key, and is only forwarded to
     * the create screen when set.
     */
    private var groupId: String? = null
    private val viewModel by viewModel<EventSuggestionsViewModel>()
    /**
     * Lazy because suggestionClickListener is declared further down, and property initializers run
     * in order, so building the adapter eagerly would pass it a listener that is not yet
     * initialized.
     */
    private val adapter by lazy { SuggestionsAdapter(suggestionClickListener) }

    private val getEventSuggestionsObserver =
        Observer<UIState<List<GetSuggestionsResponse>>> { state ->
            if (state is UIState.Loading)
                showLoading.value = state.isLoading
            else if (state is UIState.Success) {
                // A success with null data leaves the adapter's current list untouched.
                state.data?.let { adapter.setData(it) }
            } else if (state is UIState.Failure) {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }

    private val suggestionClickListener = object : ClickListener<GetSuggestionsResponse> {
        override fun onItemClicked(item: GetSuggestionsResponse) {
            val bundle = Bundle().apply {
                putString("suggestionId", item.id)
                // When no group id was given, the create screen receives no "groupId" key at all
                // rather than a null value.
                if (groupId != null) putString("groupId", groupId)
            }

            findNavController().navigate(R.id.eventCreateFragment, bundle)
            val segmentation = mapOf(
                CountlyKeyValueEnum.event_suggestion_name.name to item.suggestionTitle,
                CountlyKeyValueEnum.event_suggestion_id.name to item.id
            )
            CountlyKeyValueEnum.event_suggestion_click.name.countlyCustomEvent(segmentation as Map<String, Any>)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null && requireArguments().containsKey("groupId")) {
            // Read only when the key is present, so a fragment opened without a group keeps
            // groupId null.
            groupId = requireArguments().getString("groupId").toString()
        }
        initialize()
    }

    private fun initialize() {
        setObservers()
        loadInitData()
        loadAdapterRecycler()
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so a re-created
        // view registers a fresh observer and the old one is dropped.
        viewModel.getEventSuggestions.state.observe(
            viewLifecycleOwner,
            getEventSuggestionsObserver
        )
    }

    private fun loadInitData() {
        // Runs on every view creation, so coming back to this screen from the back stack fetches
        // the suggestions again.
        viewModel.getEventSuggestions.load()
    }

    private fun loadAdapterRecycler() {
        binding.recyclerEventSuggestions.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The toolbar, title, icons and bottom navigation belong to the hosting activity, which
        // must be an AppCompatActivity with these view ids.
        val mainActivity = activity as AppCompatActivity
        mainActivity.findViewById<AppBarLayout>(R.id.navBar).show()
        mainActivity.findViewById<Toolbar>(R.id.toolbar).run {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.color.homePageBackgroundColor
            )
        }
        mainActivity.findViewById<TextView>(R.id.txtTitle).run {
            text = mainActivity.getString(R.string.eventsSmallCaps)
            show()
        }
        mainActivity.findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        mainActivity.findViewById<ImageView>(R.id.icnBack).show()
        mainActivity.findViewById<ImageView>(R.id.icn).hide()
        mainActivity.findViewById<TextView>(R.id.navBarRightText).gone()
        mainActivity.findViewById<TextView>(R.id.navBarLeftText).gone()
        mainActivity.findViewById<BottomNavigationView>(R.id.bottomNavigation).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val mainActivity = activity as AppCompatActivity
        // Resets the shared toolbar to colorPrimary so screens shown after this one do not keep
        // the home page background set in onResume.
        mainActivity.findViewById<Toolbar>(R.id.toolbar).background = ContextCompat.getDrawable(
            requireContext(),
            R.color.colorPrimary
        )
    }
}
