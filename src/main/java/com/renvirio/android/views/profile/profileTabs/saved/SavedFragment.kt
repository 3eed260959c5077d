/*
 * Shows the saved tab of a profile as four sections: saved sounds, saved videos, assigned videos
 * and saved contents. On the first onViewCreated it wires the header clicks, attaches the
 * adapters, asks the view model to load all four lists and then registers observers. When the view
 * is created again, only the observers are registered again. Each observer turns a UIState into
 * the shared loading flag, shows or hides its section, and fills its adapter. Tapping an item
 * opens the player or the content detail with the item's id; tapping a header opens a full list
 * filtered to saved items.
 */
package com.renvirio.android.views.profile.profileTabs.saved

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.getContent.GetContentResponse
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.SavedFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ContentFilterEnum
import com.renvirio.android.helpers.enums.VideoFilterEnum
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.views.home.adapters.ContentsAdapter
import com.renvirio.android.views.improve.MediaContentsBySoundAdapter
import com.renvirio.android.views.improve.MediaContentsByVideoAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base class inflates SavedFragmentBinding and supplies binding, hasInitializedRootView and
 * showLoading, which this class reads and writes.
 */
class SavedFragment : NewBaseFragment<SavedFragmentBinding>(SavedFragmentBinding::inflate) {

    /**
     * Resolved through Koin's viewModel delegate, so the view model and its four loaders are tied
     * to this fragment.
     */
    private val viewModel: SavedViewModel by viewModel()

    /**
     * Lazy is needed because the listener fields passed in are declared further down. Property
     * initializers run in declaration order, so creating the adapter eagerly would hand it a
     * listener that is not yet initialized. The adapters are first read in loadAdapterRecycler,
     * after construction has finished.
     */
    private val savedSoundsAdapter by lazy { MediaContentsBySoundAdapter(savedSoundsListListener) }
    private val savedVideosAdapter by lazy { MediaContentsByVideoAdapter(savedVideosListListener) }
    private val assignedVideosAdapter by lazy { MediaContentsByVideoAdapter(assignedVideosListListener) }
    private val savedContentsAdapter by lazy { ContentsAdapter(savedContentsListListener) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once the flag is set, adapters, click listeners and data loads are not repeated; only
        // observers are attached for the new view lifecycle owner.
        if (hasInitializedRootView) {
            setObservers()
        } else {
            hasInitializedRootView = true
            initialize()
        }
    }

    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        // The load calls only start the fetches. Their results reach the screen through the
        // observers registered on the next line.
        loadInitData()
        setObservers()
    }


    /**
     * Each header row opens the full list for its section. The assigned-videos row gets a listener
     * with an empty body.
     */
    private fun setClickListener() {
        binding.apply {
            rltSavedSounds.setOnClickListener(savedSoundsListClickListener)
            rltSavedVideos.setOnClickListener(savedVideosListClickListener)
            rltAssignedVideos.setOnClickListener(assignedVideosListClickListener)
            rltSavedContents.setOnClickListener(savedContentsListClickListener)
        }
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner ties each registration to the current view, so a
        // re-created view registers the same observer instances again under its new owner.
        viewModel.getSavedSounds.state.observe(viewLifecycleOwner, getSavedSoundsObserver)
        viewModel.getSavedVideos.state.observe(viewLifecycleOwner, getSavedVideosObserver)
        viewModel.getAssignedVideos.state.observe(viewLifecycleOwner, getAssignedVideosObserver)
        viewModel.getSavedContents.state.observe(viewLifecycleOwner, getSavedContentsObserver)
    }

    /**
     * Each RecyclerView gets the lazily created adapter for its section.
     */
    private fun loadAdapterRecycler() {
        binding.apply {
            recyclerSavedSounds.adapter = savedSoundsAdapter
            recyclerSavedVideos.adapter = savedVideosAdapter
            recyclerAssignedVideos.adapter = assignedVideosAdapter
            recyclerSavedContents.adapter = savedContentsAdapter
        }
    }

    /**
     * The four loads are independent, but all of them report Loading into the same showLoading
     * value. Whichever loader reported last decides whether the spinner is shown.
     */
    private fun loadInitData() {
        viewModel.getSavedSounds.load()
        viewModel.getSavedVideos.load()
        viewModel.getAssignedVideos.load()
        viewModel.getSavedContents.load()
    }

    // Observer
    private val getSavedSoundsObserver = Observer<UIState<List<GetMediaContentResponse>>> { uiState ->
        when (uiState) {
            is UIState.Loading -> showLoading.value = uiState.isLoading
            is UIState.Success -> {
                // A null data list is skipped, so the section keeps its previous visibility. With
                // an empty list the section is hidden. With three sounds the section is shown and
                // the adapter receives all three.
                uiState.data?.let {
                    if (it.isEmpty()) {
                        binding.lytSavedSounds.gone()
                    } else {
                        binding.lytSavedSounds.show()
                        savedSoundsAdapter.setData(it)
                    }
                }
            }
            is UIState.Failure -> {
                // The exception is only printed, and the whole sound section is hidden. The
                // loading flag is not changed in this branch.
                val errorMessage = uiState.exception
                print(errorMessage)
                binding.lytSavedSounds.gone()
            }
        }
    }

    /**
     * Follows the same rules as the sound observer, applied to lytSavedVideos and
     * savedVideosAdapter.
     */
    private val getSavedVideosObserver = Observer<UIState<List<GetMediaContentResponse>>> { uiState ->
        when (uiState) {
            is UIState.Loading -> showLoading.value = uiState.isLoading
            is UIState.Success -> {
                uiState.data?.let {
                    if (it.isEmpty()) {
                        binding.lytSavedVideos.gone()
                    } else {
                        binding.lytSavedVideos.show()
                        savedVideosAdapter.setData(it)
                    }
                }
            }
            is UIState.Failure -> {
                val errorMessage = uiState.exception
                print(errorMessage)
                binding.lytSavedVideos.gone()
            }
        }
    }

    /**
     * Follows the same rules as the sound observer, applied to lytAssignedVideos and
     * assignedVideosAdapter.
     */
    private val getAssignedVideosObserver =
        Observer<UIState<List<GetMediaContentResponse>>> { uiState ->
            when (uiState) {
                is UIState.Loading -> showLoading.value = uiState.isLoading
                is UIState.Success -> {
                    uiState.data?.let {
                        if (it.isEmpty()) {
                            binding.lytAssignedVideos.gone()
                        } else {
                            binding.lytAssignedVideos.show()
                            assignedVideosAdapter.setData(it)
                        }
                    }
                }
                is UIState.Failure -> {
                    val errorMessage = uiState.exception
                    print(errorMessage)
                    binding.lytAssignedVideos.gone()
                }
            }
        }

    /**
     * Follows the same pattern, but holds GetContentResponse items and drives the saved-contents
     * section.
     */
    private val getSavedContentsObserver = Observer<UIState<List<GetContentResponse>>> { uiState ->
        when (uiState) {
            is UIState.Loading -> showLoading.value = uiState.isLoading
            is UIState.Success -> {
                uiState.data?.let {
                    if (it.isEmpty()) {
                        binding.lytSavedContents.gone()
                    } else {
                        binding.lytSavedContents.show()
                        savedContentsAdapter.setData(it)
                    }
                }
            }
            is UIState.Failure -> {
                val errorMessage = uiState.exception
                print(errorMessage)
                binding.lytSavedContents.gone()
            }
        }
    }

    // Listener
    private val savedSoundsListListener = object : ClickListener<GetMediaContentResponse> {
        override fun onItemClicked(item: GetMediaContentResponse) {
            // The key "mediaContentId" is the name the player destination has to read, so renaming
            // it on one side breaks the hand-off.
            val bundle = bundleOf("mediaContentId" to item.id)
            findNavController().navigate(R.id.customMediaPlayerFragment, bundle)
        }
    }

    private val savedVideosListListener = object : ClickListener<GetMediaContentResponse> {
        // Same navigation as a saved sound: both open customMediaPlayerFragment with the item id.
        override fun onItemClicked(item: GetMediaContentResponse) {
            val bundle = bundleOf("mediaContentId" to item.id)
            findNavController().navigate(R.id.customMediaPlayerFragment, bundle)
        }
    }

    private val assignedVideosListListener = object : ClickListener<GetMediaContentResponse> {
        override fun onItemClicked(item: GetMediaContentResponse) {
            val bundle = bundleOf("mediaContentId" to item.id)
            findNavController().navigate(R.id.customMediaPlayerFragment, bundle)
        }
    }

    private val savedContentsListListener = object : ClickListener<GetContentResponse> {
        override fun onItemClicked(item: GetContentResponse) {
            // Contents use the key "contentId" and open contentDetailFragment instead of the media
            // player.
            val bundle = bundleOf("contentId" to item.id)
            findNavController().navigate(R.id.contentDetailFragment, bundle)
        }
    }

    // Click Listener
    private val savedSoundsListClickListener = View.OnClickListener {
        // The sound list is also filtered with VideoFilterEnum.Saved.value under the key
        // "selectedType".
        val bundle = bundleOf("selectedType" to VideoFilterEnum.Saved.value)
        findNavController().navigate(R.id.soundListFragment, bundle)
    }

    private val savedVideosListClickListener = View.OnClickListener {
        val bundle = bundleOf("selectedType" to VideoFilterEnum.Saved.value)
        findNavController().navigate(R.id.videoListFragment, bundle)
    }

    private val assignedVideosListClickListener = View.OnClickListener {

    }

    private val savedContentsListClickListener = View.OnClickListener {
        // Contents take their filter from ContentFilterEnum.SAVED rather than VideoFilterEnum.
        val bundle = bundleOf("selectedType" to ContentFilterEnum.SAVED.value)
        findNavController().navigate(R.id.contentListFragment, bundle)
    }


    companion object {
        /**
         * Builds the fragment with no arguments; all of its data comes from the view model.
         */
        fun newInstance() = SavedFragment()
    }
}
