/*
 * Shows a video screen that switches between a six-tab pager of filtered video pages, shown while
 * the search box is empty, and a paged RecyclerView of search results, shown once text is typed.
 * Each text change resets pagination and calls loadInitData, which copies the search text and
 * current page into the view model and starts its search load; the pagination callback calls the
 * same method. The observer either replaces or extends loadedSearchItems, depending on the page,
 * and hands a copy to the adapter. onResume sets up the host activity's shared toolbar and bottom
 * navigation, and onDestroyView restores the toolbar colour.
 */
package com.renvirio.android.views.improve.videoList

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.VideoListFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.helpers.enums.MediaFilterEnum
import com.renvirio.android.helpers.enums.VideoFilterEnum
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.hide
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.views.improve.videoList.viewPagerPages.VideoListPagerAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoListFragment : NewBaseFragment<VideoListFragmentBinding>(VideoListFragmentBinding::inflate) {

    private val viewModel: VideoListViewModel by viewModel()
    private val adapter: SearchVideoListAdapter by lazy { SearchVideoListAdapter(videoClickListener) }
    /**
     * Holds every search result page fetched for the current query; the observer clears it
     * whenever page 1 arrives.
     */
    private val loadedSearchItems = arrayListOf<GetMediaContentResponse>()

    private lateinit var pagination: RecyclerViewPagination
    private lateinit var viewPagerAdapter: VideoListPagerAdapter

    var selectedType: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 when the key is missing, so selectedType is null only when the
        // fragment has no arguments at all.
        selectedType = arguments?.getInt("selectedType")

        initialize()
    }

    /**
     * The text watcher reads the lateinit pagination, which is assigned only in
     * loadAdapterRecycler, so a text change before that step would throw.
     */
    private fun initialize() {
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadAdapterViewPager()
    }

    private fun setObservers() {
        viewModel.getMediaContentsPagedBySearch.state.observe(
            viewLifecycleOwner, getMediaContentsPagedBySearchObserver
        )
    }

    private fun setClickListener() {
        binding.edtSearch.addTextChangedListener(edtSearchTextChangedListener)
    }

    private fun loadAdapterRecycler() {
        binding.recyclerVideo.adapter = adapter
        // Runs loadInitData again with whatever page the pagination helper currently holds, so
        // follow-up pages reuse the same search text.
        pagination = RecyclerViewPagination(binding.recyclerVideo) {
            loadInitData()
        }
    }

    private fun loadAdapterViewPager() {
        val mediaNames = arrayListOf(
            getString(R.string.allFilter), getString(R.string.exercise), getString(R.string.doYourself),
            getString(R.string.improvement), getString(R.string.history), getString(R.string.mySaved)
        )

        // This list must keep the same order as mediaNames, because each tab position indexes both
        // lists.
        val mediaFilterList = arrayListOf(
            MediaFilterEnum.All.value, MediaFilterEnum.Exercise.value, MediaFilterEnum.DoItYourself.value,
            MediaFilterEnum.SelfImprovement.value, MediaFilterEnum.History.value, MediaFilterEnum.Saved.value
        )

        binding.apply {
            // Fragmentten gönderilen değere göre seçili olan video türünü belirliyorum
            if (selectedType != null) {
                // The enum value is used directly as the pager position, so it must equal the
                // index of the saved tab in mediaNames; the switch is posted because the pager
                // adapter is only attached further down this block.
                if (selectedType == VideoFilterEnum.Saved.value) {
                    viewPagerVideo.postDelayed({
                        viewPagerVideo.setCurrentItem(VideoFilterEnum.Saved.value,true)
                    }, 100)
                }
                // Clearing both the field and the arguments keeps a recreated view from jumping to
                // the saved tab again.
                selectedType = null
                arguments?.clear()
            }

            viewPagerAdapter = VideoListPagerAdapter(this@VideoListFragment)
            viewPagerAdapter.mediaFilterList = mediaFilterList
            // A limit of 6 keeps all six filter pages alive, so switching tabs does not rebuild
            // them.
            viewPagerVideo.offscreenPageLimit = 6
            viewPagerVideo.isSaveEnabled = false
            viewPagerVideo.adapter = viewPagerAdapter
            TabLayoutMediator(tabLayout, viewPagerVideo) { tab: TabLayout.Tab, position: Int ->
                tab.text = mediaNames[position]
                viewPagerVideo.currentItem = tab.position
            }.attach()
        }
    }

    /**
     * These activity views are shared with other screens, so they are set again every time this
     * fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).show()
            findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.homePageBackgroundColor)
            findViewById<ImageView>(R.id.icnBack).show()
            findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
            findViewById<ImageView>(R.id.icn).hide()
            findViewById<CircleImageView>(R.id.messageProfilePicture).gone()
            findViewById<TextView>(R.id.txtTitle).show()
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.wellVideos)
            findViewById<TextView>(R.id.navBarRightText).gone()
            findViewById<TextView>(R.id.navBarLeftText).gone()
            findViewById<BottomNavigationView>(R.id.bottomNavigation).show()
        }
    }

    /**
     * Puts back the toolbar background that onResume replaced.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(
            R.color.colorPrimary
        )
    }

    private val edtSearchTextChangedListener: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Resetting first means the observer sees a fresh page count and discards results from
            // the previous query.
            pagination.resetCurrentPage()

            // Clearing the box brings the pager back, but a search with empty text is still loaded
            // below.
            if (s.toString() == "") {
                binding.lytViewPager.show()
                binding.recyclerVideo.gone()
            } else {
                binding.lytViewPager.gone()
                binding.recyclerVideo.show()
            }
            loadInitData()
        }
    }

    private fun loadInitData() {
        // Both view model fields must be set before load(), which reads them for the request.
        viewModel.searchText = binding.edtSearch.text.toString()
        viewModel.pageNumber = pagination.currentPage
        viewModel.getMediaContentsPagedBySearch.load()
    }

    private val videoClickListener = object : ClickListener<GetMediaContentResponse> {
        override fun onItemClicked(item: GetMediaContentResponse) {
            val bundle = bundleOf("mediaContentId" to item.id)
            findNavController().navigate(R.id.customMediaPlayerFragment, bundle)
        }
    }

    private val getMediaContentsPagedBySearchObserver = Observer<UIState<List<GetMediaContentResponse>?>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
                pagination.isLoading(state.isLoading)
            }
            is UIState.Success -> {
                val result = state.data
                if (result != null) {
                    // Page 1 marks a new query. For example, ten items on page 1 replace the list,
                    // and ten more on page 2 give the adapter twenty.
                    if (pagination.currentPage == 1) {
                        loadedSearchItems.clear()
                    }
                    // An empty page ends pagination, and on page 1 it also hides the list. A null
                    // result is ignored entirely.
                    if (result.isEmpty()) {
                        if (pagination.currentPage == 1) {
                            binding.recyclerVideo.gone()
                        }
                        pagination.onLast(true)
                    } else {
                        loadedSearchItems.addAll(result)
                        // A copy is passed, so later changes to loadedSearchItems do not change
                        // the adapter's data.
                        adapter.setData(loadedSearchItems.toList())
                    }
                }
            }
            is UIState.Failure -> {
                print(state.exception)

                // The failure's title and description are shown to the user in the base fragment's
                // dialog.
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }
}
