/*
 * Shows a list of suggestions for creating a webinar and opens the create screen when one is
 * tapped. onViewCreated reads an optional groupId argument, then registers the observer, triggers
 * the view model's load and attaches the adapter. The Loading, Success and Failure states from
 * that load set the loading flag, fill the adapter or show a dialog. A click passes the suggestion
 * id and any groupId to webinarCreateFragment and logs an analytics event. onResume sets up the
 * activity's shared toolbar and navigation, and onDestroyView resets the toolbar background.
 */
package com.renvirio.android.views.webinar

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
import com.renvirio.android.databinding.WebinarSuggestionFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.hide
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.views.challenges.challengesCreate.challengesSuggestions.SuggestionsAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class WebinarSuggestionFragment :
    NewBaseFragment<WebinarSuggestionFragmentBinding>(WebinarSuggestionFragmentBinding::inflate) {

    private val viewModel: WebinarSuggestionViewModel by viewModel()

    /**
     * Set only when the arguments contain groupId; otherwise it stays null and is left out of the
     * navigation bundle.
     */
    private var groupId: String? = null

    companion object {
        fun newInstance() = WebinarSuggestionFragment()
    }

    /**
     * Lazy, so the adapter is first built in onViewCreated, after suggestionClickListener,
     * declared further down, has been initialized.
     */
    private val adapter: SuggestionsAdapter by lazy {
        SuggestionsAdapter(suggestionClickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments!=null){
            if (requireArguments().containsKey("groupId")){
                groupId=requireArguments()?.getString("groupId").toString()
            }

        }
        initialize()
    }

    private val suggestionClickListener =
        object : ClickListener<GetSuggestionsResponse> {
            override fun onItemClicked(item: GetSuggestionsResponse) {
                val bundle=Bundle()
                bundle.putString("suggestionId",item?.id)
                groupId?.let {
                    bundle.putString("groupId",it)
                }

                findNavController().navigate(R.id.webinarCreateFragment, bundle)

                // The analytics payload pairs the suggestion title and id under the enum keys'
                // names, and the cast to Map<String, Any> lets it be passed to countlyCustomEvent.
                val result = mapOf(
                    CountlyKeyValueEnum.event_suggestion_name.name to item.suggestionTitle,
                    CountlyKeyValueEnum.event_suggestion_id.name to item.id
                )

                CountlyKeyValueEnum.event_suggestion_click.name.countlyCustomEvent(result as Map<String, Any>)
            }

        }

    /**
     * @method initialize
     * @desc Function used to initialize view
     */
    private fun initialize() {
        setObservers()
        loadInitData()
        loadAdapterRecycler()
    }

    /**
     * @method setObservers
     * @desc Function used to setObservers
     */
    private fun setObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view registers again.
        viewModel.getEventSuggestions.state.observe(viewLifecycleOwner, getEventSuggestionsObserver)
    }

    /**
     * Handles each UIState: Loading drives the shared showLoading flag, Success replaces the
     * adapter's items when data is non-null, and Failure shows the error's title and description
     * in a dialog.
     */
    private val getEventSuggestionsObserver =
        Observer<UIState<List<GetSuggestionsResponse>>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let { data -> adapter.setData(data) }
                }
                is UIState.Failure -> {
                    print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }

        }

    /**
     * @method loadInitData
     * @desc Function used to loadInitData
     */
    private fun loadInitData() {
        viewModel.getEventSuggestions.load()
    }

    /**
     * @method loadAdapterRecycler
     * @desc Function used to loadAdapterRecycler
     */
    private fun loadAdapterRecycler() {
        binding.recyclerWebinarSuggestions.adapter = adapter
    }

    /**
     * Runs on every resume, so the shared toolbar, title, back icon and bottom navigation are set
     * up again after returning from webinarCreateFragment or another screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).apply {
            val navBar = findViewById<AppBarLayout>(R.id.navBar)
            navBar.show()
            findViewById<Toolbar>(R.id.toolbar).background =
                ContextCompat.getDrawable(requireContext(), R.color.homePageBackgroundColor)
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.webinarsTitle)
            findViewById<TextView>(R.id.txtTitle).show()
            findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
            findViewById<ImageView>(R.id.icnBack).show()
            findViewById<ImageView>(R.id.icn).hide()
            findViewById<TextView>(R.id.navBarRightText).gone()
            findViewById<TextView>(R.id.navBarLeftText).gone()
            findViewById<BottomNavigationView>(R.id.bottomNavigation).show()
        }
    }

    /**
     * Puts the toolbar background back to colorPrimary, undoing the color set in onResume, because
     * the toolbar belongs to the activity and outlives this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).background =
            ContextCompat.getDrawable(requireContext(), R.color.colorPrimary)
    }

}
