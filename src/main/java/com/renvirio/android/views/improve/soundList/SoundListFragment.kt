/*
 * Shows a sound library screen with two modes: a six-tab pager of filtered sound lists, and a
 * two-column search grid that takes the pager's place while the search box holds text. Typing in
 * the search box and the grid's pagination callback both copy the search text and page number into
 * the view model and start a paged search load. That load's observer hands data to the adapter,
 * marks the last page or hides the grid. Tapping a grid item opens the media player, and tapping
 * save stores the row position so the save observer can refresh that row. onResume sets up the
 * host activity's toolbar and bottom navigation, and onDestroyView resets the toolbar background.
 */
package com.renvirio.android.views.improve.soundList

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
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.FragmentSoundListBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.helpers.enums.MediaFilterEnum
import com.renvirio.android.helpers.enums.VideoFilterEnum
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.hide
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.views.improve.soundList.viewPagerPages.SoundAdapter
import com.renvirio.android.views.improve.soundList.viewPagerPages.SoundListViewPagerFragment
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoundListFragment :
    NewBaseFragment<FragmentSoundListBinding>(FragmentSoundListBinding::inflate) {

    /**
     * Row position of the latest save tap, written by saveClickListener and read by
     * saveMediaContentObserver to refresh that row; only one position is held at a time.
     */
    var itemPosition = 0
    /**
     * Read from arguments in onViewCreated and reset to null in loadAdapterViewPager.
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments
     * at all.
     */
    var selectedType: Int? = null
    private lateinit var pagination: RecyclerViewPagination
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private val viewModel: SoundListViewModel by viewModel()
    /**
     * Lazy because the two listeners are declared further down; building the adapter eagerly would
     * run before those properties are initialized and pass null listeners.
     */
    private val adapter: SoundAdapter by lazy {
        SoundAdapter(soundClickListener, saveClickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedType = arguments?.getInt("selectedType")
        initialize()
    }

    private fun initialize() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again for each new view.
        setObservers()
        setClickListener()
        // This must run before any search load, because loadInitData and the search observer both
        // read the lateinit pagination created here.
        loadAdapterRecycler()
        loadAdapterViewPager()
    }

    private fun setObservers() {
        viewModel.getMediaContentsPagedBySearch.state.observe(
            viewLifecycleOwner,
            getMediaContentsPagedBySearchObserver
        )
        viewModel.saveMediaContent.state.observe(
            viewLifecycleOwner,
            saveMediaContentObserver
        )
    }

    private fun setClickListener() {
        binding.edtSearch.addTextChangedListener(edtSearchTextChangedListener)
    }

    private fun loadAdapterRecycler() {
        val manager = GridLayoutManager(requireContext(), 2)
        binding.recyclerSound.layoutManager = manager
        binding.recyclerSound.adapter = adapter
        // The pagination callback reuses loadInitData, so each page request sends the current
        // search text along with pagination.currentPage.
        pagination = RecyclerViewPagination(binding.recyclerSound) { loadInitData() }
    }

    private fun loadAdapterViewPager() {
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        val titleList = ArrayList<String>()
        titleList.add(getString(R.string.allSoundList))
        titleList.add(getString(R.string.meditaiton))
        titleList.add(getString(R.string.sleepSoundList))
        titleList.add(getString(R.string.forKids))
        titleList.add(getString(R.string.nature))
        titleList.add(getString(R.string.soundSaved))
        // Pages are added in the same order as titleList, and the tab mediator indexes titleList
        // by page position, so both lists must stay aligned at six entries.
        viewPagerAdapter.addFragment(SoundListViewPagerFragment.newInstance(MediaFilterEnum.All.value))
        viewPagerAdapter.addFragment(SoundListViewPagerFragment.newInstance(MediaFilterEnum.Meditation.value))
        viewPagerAdapter.addFragment(SoundListViewPagerFragment.newInstance(MediaFilterEnum.Sleep.value))
        viewPagerAdapter.addFragment(SoundListViewPagerFragment.newInstance(MediaFilterEnum.ForKids.value))
        viewPagerAdapter.addFragment(SoundListViewPagerFragment.newInstance(MediaFilterEnum.Nature.value))
        viewPagerAdapter.addFragment(SoundListViewPagerFragment.newInstance(MediaFilterEnum.Saved.value))
        // Only the saved-tab value causes a jump; any other value is dropped. Clearing both the
        // field and the arguments stops a recreated view from jumping again.
        if (selectedType != null) {
            // Opening on the saved tab is deferred until the pager is laid out
            if (selectedType == VideoFilterEnum.Saved.value)
                binding.viewPagerSound.postDelayed({
                    // The enum value is used directly as the page index, so it has to equal the
                    // saved tab's position in the list above.
                    binding.viewPagerSound.setCurrentItem(VideoFilterEnum.Saved.value, true)
                }, 100)
            selectedType = null
            arguments?.clear()
        }
        // A limit of six covers every page, so no tab's fragment is released when the user
        // switches tabs.
        binding.viewPagerSound.offscreenPageLimit = 6
        // With saving disabled, the pager does not restore its own page on recreation; the
        // starting page comes only from the argument handling above.
        binding.viewPagerSound.isSaveEnabled = false
        binding.viewPagerSound.adapter = viewPagerAdapter
        val tabLayoutMediator =
            TabLayoutMediator(binding.tabLayoutSound, binding.viewPagerSound) { tab, position ->
                tab.text = titleList[position]
                binding.viewPagerSound.setCurrentItem(tab.position)
            }
        tabLayoutMediator.attach()
    }

    private fun loadInitData() {
        // Reads the live text and the pagination page at call time, so a text change and a
        // scroll-triggered page both load with the latest values.
        viewModel.searchText = binding.edtSearch.text.toString()
        viewModel.pageNumber = pagination.currentPage
        viewModel.getMediaContentsPagedBySearch.load()
    }

    private val getMediaContentsPagedBySearchObserver = Observer<UIState<List<GetMediaContentResponse>>> {
        when (it) {
            is UIState.Loading -> {
                // The same flag drives the screen loader and the pagination, which are told when a
                // request starts and ends.
                showLoading.value = it.isLoading
                pagination.isLoading(it.isLoading)
            }
            is UIState.Success -> {
                val data = it.data
                if (data != null) {
                    // An empty result marks the last page; if it is page 1, there are no matches,
                    // so the grid is also hidden. A null data value changes nothing.
                    if (data.isEmpty()) {
                        if (pagination.currentPage == 1)
                            binding.recyclerSound.gone()
                        pagination.onLast(true)
                    } else {
                        adapter.setData(data)
                    }
                }
            }
            is UIState.Failure -> {
                // Errors are printed and also shown in a dialog built from the exception's title
                // and description.
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val saveMediaContentObserver = Observer<UIState<GetMediaContentResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let {
                    // Refreshes only the row recorded in itemPosition, using the item returned by
                    // the save call. A save failure is printed, with no dialog.
                    adapter.notifyItem(it, itemPosition)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
            }
        }
    }

    private val edtSearchTextChangedListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Empty text shows the pager and hides the grid, and any other text does the reverse. Both
        // branches call loadInitData, so clearing the box also sends a search with empty text.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString() == "") {
                binding.lytViewPagerSound.show()
                binding.recyclerSound.gone()

            } else {
                binding.lytViewPagerSound.gone()
                binding.recyclerSound.show()

            }
            loadInitData()
        }
    }

    private val soundClickListener = object : ClickListener<GetMediaContentResponse> {
        override fun onItemClicked(item: GetMediaContentResponse) {
            // The player destination gets the item's id under the key mediaContentId.
            val bundle = bundleOf("mediaContentId" to item.id)
            findNavController().navigate(
                R.id.customMediaPlayerFragment,
                bundle
            )
        }
    }

    private val saveClickListener = object : ClickListenerPosition<GetMediaContentResponse, Int> {
        override fun onItemClicked(item: GetMediaContentResponse, position: Int) {
            // The position is stored before the load starts so the save observer knows which row
            // to refresh. When the id is null, no save request is made.
            itemPosition = position
            item.id?.let {
                viewModel.mediaContentId = it
                viewModel.saveMediaContent.load()
            }
        }
    }

    /**
     * Each lookup casts the host to AppCompatActivity and expects its layout to contain these view
     * ids.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).show()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(
            R.color.homePageBackgroundColor
        )
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).show()
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            (activity as AppCompatActivity).getString(R.string.wellSounds)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).show()
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).hide()
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture)
            .gone()
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).gone()
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).gone()
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).show()
    }

    /**
     * Puts back the toolbar background that onResume replaced with the home page color.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(
            R.color.colorPrimary
        )
    }
}
