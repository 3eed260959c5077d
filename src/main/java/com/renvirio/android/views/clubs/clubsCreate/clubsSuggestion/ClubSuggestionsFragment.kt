/*
 * Runs the club suggestion screen. When the view is created it observes the view model's
 * suggestion state, starts the load and attaches the adapter. Each state update goes to the
 * loading flag, the adapter's rows or an error dialog. Tapping a suggestion opens the club
 * creation screen with the suggestion's id and records an analytics event. While the screen is
 * resumed it sets up the activity's shared toolbar and bottom navigation, and it restores the
 * toolbar background when its view is destroyed.
 */
package com.renvirio.android.views.clubs.clubsCreate.clubsSuggestion

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.clubs.clubSuggestion.GetClubSuggestionsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ClubSuggestionsFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.hide
import com.renvirio.android.helpers.utils.show

import org.koin.androidx.viewmodel.ext.android.viewModel

class ClubSuggestionsFragment : NewBaseFragment<ClubSuggestionsFragmentBinding>(ClubSuggestionsFragmentBinding::inflate){

    private val viewModel: ClubSuggestionsViewModel by viewModel()
    /**
     * Created lazily so that suggestionClickListener, declared further down and initialised later
     * in construction, is already set when the adapter is first built.
     */
    private val adapter by lazy { ClubSuggestionRecyclerAdapter (suggestionClickListener)  }

    /**
     * Loading sets the base class's showLoading flag, and Success replaces the adapter rows.
     * Failure shows a dialog with the exception's title and description, and any other state is
     * ignored.
     */
    private val getClubSuggestionsObserver =
        Observer<UIState<List<GetClubSuggestionsResponse>>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    // A Success with null data leaves the rows already shown unchanged.
                    it.data?.let {
                        adapter.setData(it)
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
                else -> {}
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        setObservers()
        loadInitData()
        loadAdapterRecycler()
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view registers again.
        viewModel.getClubSuggestions.state.observe(viewLifecycleOwner, getClubSuggestionsObserver)
    }

    private fun loadInitData() {
        // Called from every onViewCreated, so coming back to this screen from the back stack
        // requests the suggestions again.
        viewModel.getClubSuggestions.load()
    }

    private fun loadAdapterRecycler() {
        binding.recyclerClubSuggestions.adapter = adapter
    }

    private val suggestionClickListener = object : ClickListener<GetClubSuggestionsResponse> {
        override fun onItemClicked(item: GetClubSuggestionsResponse) {
            // The suggestion id is passed to the club creation destination under the argument key
            // suggestionId.
            val bundle = bundleOf("suggestionId" to item.id)
            findNavController().navigate(R.id.clubCreateFragment, bundle)
            // Both !! assertions throw a NullPointerException when the item has no title or id,
            // and this happens after navigation has already been requested.
            CountlyKeyValueEnum.club_suggestion_click.name.countlyCustomEvent(
                mapOf(
                    Pair(CountlyKeyValueEnum.club_suggestion_name.name, item.suggestionTitle!!),
                    Pair(CountlyKeyValueEnum.club_suggestion_id.name, item.id!!),
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).show()
            findViewById<Toolbar>(R.id.toolbar).background =
                ContextCompat.getDrawable(requireContext(), R.color.homePageBackgroundColor)
            findViewById<TextView>(R.id.txtTitle).text = this.getString(R.string.clubs)
            findViewById<TextView>(R.id.txtTitle).show()
            findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
            findViewById<ImageView>(R.id.icnBack).show()
            findViewById<ImageView>(R.id.icn).hide()
            findViewById<TextView>(R.id.navBarRightText).gone()
            findViewById<TextView>(R.id.navBarLeftText).gone()
            findViewById<BottomNavigationView>(R.id.bottomNavigation).show()


        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).apply {
            // Puts back colorPrimary in place of the homePageBackgroundColor set in onResume, so
            // screens shown afterwards get the default toolbar background.
            findViewById<Toolbar>(R.id.toolbar).background =
                ContextCompat.getDrawable(requireContext(), R.color.colorPrimary)
        }
    }
}
