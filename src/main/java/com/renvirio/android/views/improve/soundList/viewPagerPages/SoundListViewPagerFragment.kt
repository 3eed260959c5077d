/*
 * Shows one filtered page of sound media contents in a two-column grid, fetching more pages as the
 * list scrolls and letting the user open or save an item. The filter string from the fragment
 * arguments and the pagination's current page are copied into the view model before each load.
 * Each load result comes back through a LiveData observer that adds to loadedItems and hands the
 * adapter a fresh copy. Save and like results replace the entry at itemPosition, which the save
 * click records before its request is sent.
 */
package com.renvirio.android.views.improve.soundList.viewPagerPages

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.FragmentSoundListViewPagerBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.helpers.enums.MediaFilterEnum
import com.renvirio.android.helpers.utils.gone
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoundListViewPagerFragment :
    NewBaseFragment<FragmentSoundListViewPagerBinding>(FragmentSoundListViewPagerBinding::inflate) {

    private val viewModel by viewModel<SoundListViewPagerViewModel>()

    private lateinit var pagination: RecyclerViewPagination

    /**
     * Lazy because the two listeners are declared further down and are not yet initialized when
     * this property's initializer would run. The adapter is first read in loadAdapterRecycler,
     * after construction.
     */
    private val adapter by lazy { SoundAdapter(soundClickListener, saveClickListener) }

    /**
     * Holds every item received across pages for this filter. Page 1 results reset it, and like or
     * save replies overwrite single entries.
     */
    private val loadedItems = mutableListOf<GetMediaContentResponse>()

    var mediaFilterType: String = MediaFilterEnum.All.value

    /**
     * Position of the item most recently save-clicked. The like and save observers use it to know
     * which row their reply belongs to.
     */
    var itemPosition: Int = 0

    companion object {
        /**
         * The filter goes under the "type" key, which onViewCreated reads back.
         */
        fun newInstance(type: String): SoundListViewPagerFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = SoundListViewPagerFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument the filter stays at the All value.
        if (arguments != null && requireArguments().containsKey("type")) {
            mediaFilterType = requireArguments().getString("type").toString()
        }
        initialize()
    }

    /**
     * Order matters: observers are attached first, and the pagination must exist before
     * loadInitData reads its currentPage, or the lateinit access throws.
     */
    private fun initialize() {
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }

    private fun setObservers() {
        viewModel.getMediaContentsPagedBySearch.state.observe(
            viewLifecycleOwner,
            getMediaContentsPagedBySearchObserver
        )
        viewModel.likeMediaContent.state.observe(viewLifecycleOwner, likeMediaContentObserver)
        viewModel.saveMediaContent.state.observe(viewLifecycleOwner, saveMediaContentObserver)
        viewModel.getShareUrl.state.observe(viewLifecycleOwner, getShareUrlObserver)
    }

    private val getMediaContentsPagedBySearchObserver =
        Observer<UIState<List<GetMediaContentResponse?>>> {
            when (it) {
                is UIState.Success -> {
                    it.data?.let { data ->
                        if (data.isEmpty()) {
                            // An empty first page hides the grid entirely. An empty later page
                            // leaves the shown items and only tells pagination that no more pages
                            // follow.
                            if (pagination.currentPage == 1)
                                binding.recyclerSoundViewPager.gone()
                            pagination.onLast(true)
                        } else {
                            // A page-1 reply replaces rather than appends, so reloading from the
                            // start does not duplicate items.
                            if (pagination.currentPage == 1) loadedItems.clear()
                            loadedItems.addAll(data.filterNotNull())
                            // toList gives the adapter a separate list rather than the mutable one
                            // this fragment keeps changing.
                            adapter.setData(loadedItems.toList())
                        }
                    }
                }
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                    // The loading flag drives both the shared spinner and the pagination helper.
                    pagination.isLoading(it.isLoading)
                }
                is UIState.Failure -> {
                    // Failures also surface to the user as a dialog using the exception's title
                    // and description.
                    System.out.print(it.exception)
                    showDialog(
                        title = it.exception.title,
                        message = it.exception.description
                    )
                }
            }
        }

    private val likeMediaContentObserver = Observer<UIState<GetMediaContentResponse>> {
        when (it) {
            is UIState.Success -> {
                it.data?.let { data ->
                    if (itemPosition in loadedItems.indices) loadedItems[itemPosition] = data
                    adapter.notifyItem(data, itemPosition)
                }
            }
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
            }
            else -> {}
        }
    }

    private val saveMediaContentObserver = Observer<UIState<GetMediaContentResponse>> {
        when (it) {
            is UIState.Success -> {
                it.data?.let { data ->
                    if (itemPosition in loadedItems.indices) loadedItems[itemPosition] = data
                    adapter.notifyItem(data, itemPosition)
                }
            }
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
            }
            else -> {}
        }
    }

    private val getShareUrlObserver =
        Observer<UIState<GetShareUrlResponse>> {
            when (it) {
                is UIState.Success -> {
                    // Nothing is shared until a successful reply arrives; the Loading state is
                    // ignored.
                    it.data?.let { data ->
                        shareUrl(
                            url = data.shareUrl,
                            text = data.shareText,
                            title = data.shareTitle
                        )
                    }
                }
                is UIState.Loading -> {
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(
                        title = it.exception.title,
                        message = it.exception.description
                    )
                }
            }
        }

    private fun loadAdapterRecycler() {
        binding.recyclerSoundViewPager.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.recyclerSoundViewPager.adapter = adapter
        // Each scroll-triggered request reruns loadInitData, which picks up whatever page the
        // pagination now reports.
        pagination = RecyclerViewPagination(recyclerView = binding.recyclerSoundViewPager) {
            loadInitData()
        }
    }

    private fun loadInitData() {
        // For example, the first call sends page 1 with the current filter, and that reply clears
        // loadedItems before adding.
        viewModel.pageNumber = pagination.currentPage
        viewModel.mediaFilter = mediaFilterType
        viewModel.getMediaContentsPagedBySearch.load()
    }

    private val soundClickListener = object : ClickListener<GetMediaContentResponse> {
        override fun onItemClicked(item: GetMediaContentResponse) {

            // The item id is passed under "mediaContentId" to the player destination, even if it
            // is null.
            val bundle = bundleOf("mediaContentId" to item.id)
            findNavController().navigate(R.id.customMediaPlayerFragment, bundle)
        }
    }

    private val saveClickListener = object : ClickListenerPosition<GetMediaContentResponse, Int> {
        override fun onItemClicked(item: GetMediaContentResponse, position: Int) {
            // The position is stored even when the id is null, but in that case no save request is
            // made.
            itemPosition = position
            item.id?.let {
                viewModel.mediaContentId = it
                viewModel.saveMediaContent.load()
            }
        }
    }
}
