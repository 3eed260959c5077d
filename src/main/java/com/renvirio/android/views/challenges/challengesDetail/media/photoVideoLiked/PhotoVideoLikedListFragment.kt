/*
 * Shows a paged list of the users who liked one challenge photo or video, with the media id and
 * event type taken from the fragment arguments. After the view is created, initialize wires the
 * adapter and pagination, attaches one shared observer to both liker states, and starts the first
 * load. Each load copies the id and current page into the view model and fires either the video or
 * the photo liker request. The observer then fills the list or shows the empty layout, and tapping
 * a user opens their profile.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.photoVideoLiked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.PhotoVideoLikedListFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.helpers.enums.EventTypeEnum

import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class PhotoVideoLikedListFragment : BaseFragment(), ClickListener<UsersResponse> {
    lateinit private var binding: PhotoVideoLikedListFragmentBinding


    val viewModel by viewModel<MediaChallengeLikedListViewModel>()
    private lateinit var pagination: RecyclerViewPagination

    /**
     * Starts with an empty list. Items are added only by the likers observer, and the fragment
     * itself receives item clicks as the adapter's ClickListener.
     */
    private val likedListAdapter: PhotoVideoLikedListAdapter by lazy {
        PhotoVideoLikedListAdapter(
            arrayListOf(),
            this
        )
    }
  /**
   * Compared against EventTypeEnum values in loadInitData. With the default 0, or any value that
   * matches neither video nor photo, no request is made.
   */
  var   eventType :Int =0
    var eventPhotoVideoId: String = ""

    companion object {
        fun newInstance() = PhotoVideoLikedListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            PhotoVideoLikedListFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are optional. A missing id keeps the empty default, and a null string is
        // also turned into an empty one by orEmpty.
        if (arguments != null && requireArguments().containsKey("eventPhotoVideoId")) {
            eventPhotoVideoId = requireArguments().getString("eventPhotoVideoId").orEmpty()
        }

        if (arguments != null && requireArguments().containsKey("eventType")) {
            eventType = requireArguments().getInt("eventType")
        }

        // Runs after the arguments are read because loadInitData copies eventPhotoVideoId into the
        // view model.
        initialize()
    }

    /**
     * Order matters: loadAdapterRecycler creates the lateinit pagination that loadInitData and the
     * observer both read, so it must run first.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        binding.rcyclerWhoLiked.adapter = likedListAdapter
        // The callback reloads through loadInitData, which reads pagination.currentPage, so later
        // pages go through the same request path as the first.
        pagination = RecyclerViewPagination(binding.rcyclerWhoLiked) {
            loadInitData()
        }
    }

    private fun loadInitData() {
        viewModel.eventPhotoVideoId = eventPhotoVideoId
        viewModel.pageNumber = pagination.currentPage
        if (eventType==EventTypeEnum.VideoChallenge.value)
        viewModel.getVideoChallengeLikers.load()
        else if (eventType == EventTypeEnum.PhotoChallenge.value)
            viewModel.getPhotoChallengeLikers.load()
    }

    private fun setObservers() {
        // Photo and video states share one observer, so results from either request update the
        // same list in the same way.
        viewModel.getPhotoChallengeLikers.state.observe(viewLifecycleOwner, getMediaChallengeLikersObserver)

        viewModel.getVideoChallengeLikers.state.observe(viewLifecycleOwner, getMediaChallengeLikersObserver)
    }

    private fun setClickListener() {
    }

    /**
     * On Success, an empty result on page 1 shows lytEmpty and hides the list, and any empty
     * result calls onLast(true). A non-empty page 1 clears the adapter first, so reloading page 1
     * replaces rows instead of duplicating them. Later pages append: 20 users on page 1, then 20
     * on page 2, gives 40 rows. Null data changes nothing.
     */
    private val getMediaChallengeLikersObserver: Observer<UIState<List<UsersResponse>>> =
        Observer { state ->
            when (state) {
                is UIState.Loading -> {
                    pagination.isLoading(state.isLoading)
                }
                is UIState.Success -> {
                    state.data?.let { response ->
                        response.run {
                            if (this.isEmpty()) {
                                if (pagination.currentPage == 1) {
                                    binding.lytEmpty.visibility = View.VISIBLE
                                    binding.rcyclerWhoLiked.visibility = View.GONE

                                }
                                pagination.onLast(true)
                            } else {
                                binding.lytEmpty.visibility = View.GONE
                                binding.rcyclerWhoLiked.visibility = View.VISIBLE
                                if (pagination.currentPage == 1) {
                                    likedListAdapter.personList.clear()
                                }
                                likedListAdapter.personList.addAll(this)
                                likedListAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
            }
        }

    /**
     * Passes the liker's id under userProfileId to the profile destination.
     */
    override fun onItemClicked(item: UsersResponse) {
        val bundle = bundleOf("userProfileId" to item.id)
        findNavController().navigate(R.id.profileUsersFragment, bundle)
    }

    /**
     * Re-applies the shared activity chrome each time the fragment comes to the front: a
     * whiteSmoke toolbar, the whoLiked title, a back arrow and bottom navigation, with the other
     * nav bar icon and texts hidden.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE

        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.whiteSmoke)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).setText(getString(R.string.whoLiked))
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(
            R.drawable.icn_arrow_left
        )
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
    }

    /**
     * Restores the colorPrimary toolbar background that onResume replaced with whiteSmoke.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
    }

    /**
     * Does the same restore when only the view is torn down, so the toolbar is reset even while
     * the fragment instance stays on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
    }


}
