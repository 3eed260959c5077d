/*
 * Shows a paged list of media content filtered by a type taken from the fragment arguments, and
 * lets the user open, like, save or share each item. On view creation the fragment registers
 * observers on the view model's request states, attaches the adapter and pagination, then requests
 * the current page. Later pages are requested through the pagination callback, and every page
 * result is added to loadedItems, which is cleared when page 1 comes back. Like, save and share
 * pass their target through shared fields (viewModel.mediaContentId, itemPosition) that the click
 * listeners set before calling load(). The observers then read those fields when the results
 * arrive.
 */
package com.renvirio.android.views.improve.videoList.viewPagerPages

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.VideoListViewPagerFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.helpers.enums.DeeplinkUrlTypeEnum
import com.renvirio.android.helpers.enums.MediaFilterEnum
import com.renvirio.android.helpers.utils.gone
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoListViewPagerFragment :
    NewBaseFragment<VideoListViewPagerFragmentBinding>(VideoListViewPagerFragmentBinding::inflate) {

    private lateinit var pagination: RecyclerViewPagination
    private val viewModel: VideoListViewPagerViewModel by viewModel()
    /**
     * Lazy, so the adapter is built on first access in loadAdapterRecycler. By then the listener
     * properties declared further down have already been initialized and are not null.
     */
    private val adapter: VideoListAdapter by lazy {
        VideoListAdapter(
            videoClickListener,
            likeClickListener,
            saveClickListener,
            shareClickListener
        )
    }


    /**
     * Starts as the All filter and is replaced by the "type" argument when one is present.
     */
    var mediaFilterType: String = MediaFilterEnum.All.value
    /**
     * Position of the most recent like or save click. Each click overwrites it, and the like and
     * save observers use whatever value it holds when their result arrives.
     */
    var itemPosition = 0
    /**
     * Holds the items of every page received since the last page-1 result. The adapter is given a
     * toList() copy rather than this mutable list.
     */
    private val loadedItems = mutableListOf<GetMediaContentResponse>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "type" key is the one newInstance writes.
        arguments?.let {
            if (it.containsKey("type")) {
                mediaFilterType = it.getString("type").toString()
            }
        }
        initialize()
    }

    /**
     * Observers are registered before the first load so its states are delivered.
     * loadAdapterRecycler must run before loadInitData, because loadInitData reads the lateinit
     * pagination, and reading it before assignment throws UninitializedPropertyAccessException.
     */
    private fun initialize() {
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }

    private val getMediaContentsPagedBySearchObserver =
        Observer<UIState<List<GetMediaContentResponse>>> { uiState ->
            when (uiState) {
                is UIState.Loading -> {
                    showLoading.value = uiState.isLoading
                    pagination.isLoading(uiState.isLoading)
                }

                is UIState.Success -> {
                    uiState.data?.let {
                        // An empty page on page 1 means there are no results at all, so the list
                        // is hidden. On any page, onLast(true) marks the end of the data for the
                        // pagination object.
                        if (it.isEmpty()) {
                            if (pagination.currentPage == 1) {
                                binding.recyclerVideo.gone()
                            }
                            pagination.onLast(true)
                        } else {
                            // A page-1 result replaces the list instead of appending to it. For
                            // example, pages 1 and 2 of 10 items give 20 items, and a new page-1
                            // result resets the list to 10.
                            if (pagination.currentPage == 1) {
                                loadedItems.clear()
                            }
                            loadedItems.addAll(it)
                            adapter.setData(loadedItems.toList())
                        }
                    }
                }

                is UIState.Failure -> {
                    uiState.exception.let { exceptionX ->
                        System.out.print(exceptionX)
                        showDialog(
                            exceptionX.title,
                            exceptionX.description
                        )
                    }
                }
            }
        }
    private val likeMediaContentObserver =
        Observer<UIState<GetMediaContentResponse>> { uiState ->
            when (uiState) {
                is UIState.Loading -> {
                    showLoading.value = uiState.isLoading
                }

                is UIState.Success -> {
                    uiState.data?.let {
                        // The index check protects against a list that shrank between the click
                        // and the response. The adapter is notified either way.
                        if (itemPosition in loadedItems.indices) loadedItems[itemPosition] = it
                        adapter.notifyItem(it, itemPosition)
                    }
                }

                is UIState.Failure -> {
                    uiState.exception.let { exceptionX ->
                        System.out.print(exceptionX)
                    }
                }
            }
        }
    private val saveMediaContentObserver =
        Observer<UIState<GetMediaContentResponse>> { uiState ->
            when (uiState) {
                is UIState.Loading -> {
                    showLoading.value = uiState.isLoading
                }

                is UIState.Success -> {
                    uiState.data?.let {
                        if (itemPosition in loadedItems.indices) loadedItems[itemPosition] = it
                        adapter.notifyItem(it, itemPosition)
                    }
                }

                is UIState.Failure -> {
                    uiState.exception.let { exceptionX ->
                        System.out.print(exceptionX)
                    }
                }
            }
        }
    /**
     * Loading is ignored here, so no progress indicator is shown while the share URL is being
     * fetched.
     */
    private val getShareUrlObserver =
        Observer<UIState<GetShareUrlResponse>> { uiState ->
            when (uiState) {
                is UIState.Loading -> {
                }

                is UIState.Success -> {
                    uiState.data?.let {
                        shareUrl(it.shareUrl, it.shareText, it.shareTitle)
                    }
                }

                is UIState.Failure -> {
                    uiState.exception.let { exceptionX ->
                        System.out.print(exceptionX)
                        showDialog(exceptionX.title, exceptionX.description)
                    }
                }
            }
        }

    /**
     * Observers are bound to viewLifecycleOwner, so LiveData removes them when the view is
     * destroyed and this method adds them again when the view is recreated.
     */
    private fun setObservers() {
        viewModel.getMediaContentsPagedBySearch.state.observe(
            viewLifecycleOwner,
            getMediaContentsPagedBySearchObserver
        )
        viewModel.likeMediaContent.state.observe(
            viewLifecycleOwner,
            likeMediaContentObserver
        )
        viewModel.saveMediaContent.state.observe(
            viewLifecycleOwner,
            saveMediaContentObserver
        )
        viewModel.getShareUrl.state.observe(
            viewLifecycleOwner,
            getShareUrlObserver
        )
    }

    private fun loadAdapterRecycler() {
        binding.recyclerVideo.adapter = adapter
        // The callback reuses loadInitData, which reads pagination.currentPage at call time, so
        // the page requested is whatever page the pagination object holds at that moment.
        pagination = RecyclerViewPagination(binding.recyclerVideo) {
            loadInitData()
        }
    }

    private val videoClickListener = object : ClickListener<GetMediaContentResponse> {
        override fun onItemClicked(item: GetMediaContentResponse) {
            val bundle = bundleOf("mediaContentId" to item.id)
            findNavController().navigate(R.id.customMediaPlayerFragment, bundle)
        }
    }

    private val likeClickListener = object : ClickListenerPosition<GetMediaContentResponse, Int> {
        override fun onItemClicked(item: GetMediaContentResponse, position: Int) {
            // The position is stored before load() so the observer knows which row to replace. It
            // is stored even when the id is null, in which case no request is made.
            itemPosition = position
            item.id?.let {
                viewModel.mediaContentId = it
                viewModel.likeMediaContent.load()
            }
        }
    }
    private val saveClickListener = object : ClickListenerPosition<GetMediaContentResponse, Int> {
        override fun onItemClicked(item: GetMediaContentResponse, position: Int) {
            itemPosition = position
            item.id?.let {
                viewModel.mediaContentId = it
                viewModel.saveMediaContent.load()
            }
        }
    }
    /**
     * Only stores the id and opens the sheet; the request is sent when the sheet's action is
     * tapped. If the id is null, mediaContentId keeps the value from an earlier click.
     */
    private val shareClickListener = object : ClickListener<GetMediaContentResponse> {
        override fun onItemClicked(item: GetMediaContentResponse) {
            item.id?.let {
                viewModel.mediaContentId = it
            }
            bottomSheetDialog()
        }
    }

    /**
     * load() takes no arguments, so the page number and filter are placed on the view model before
     * it is called.
     */
    private fun loadInitData() {
        viewModel.pageNumber = pagination.currentPage
        viewModel.mediaFilter = mediaFilterType
        viewModel.getMediaContentsPagedBySearch.load()
    }

    companion object {
        /**
         * Stores the filter under "type", the key onViewCreated reads back.
         */
        fun newInstance(type: String): VideoListViewPagerFragment {
            return VideoListViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    private fun bottomSheetDialog() {
        val dialog = BottomSheetDialog(requireActivity())
        // Inflated with a null parent, so the view is attached only through setContentView on the
        // dialog.
        val view = requireActivity().layoutInflater.inflate(
            R.layout.bottom_sheet_challenge_club_detail_dialog, null
        )
        dialog.setContentView(view)
        dialog.show()
        val lytAction = view.findViewById<LinearLayout>(R.id.lytAction)
        // Both options are plain TextViews created in code and added to lytAction, with the action
        // option first and cancel second.
        val tvAction = TextView(requireContext())
        tvAction.text = getString(R.string.shareUrl)
        addLytView(lytAction, tvAction)
        val tvCancel = TextView(requireContext())
        tvCancel.text = getString(R.string.cancel)
        addLytView(lytAction, tvCancel)
        tvAction.setOnClickListener {
            // The deeplink type is set just before the request. The dialog closes right away, and
            // the result is handled by getShareUrlObserver.
            viewModel.type = DeeplinkUrlTypeEnum.MEDIACONTENT.value
            viewModel.getShareUrl.load()
            dialog.dismiss()
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }
}
