/*
 * Shows one shared route photo from a map challenge: the poster's picture and name, the photo,
 * like state and count, share time, description and a follow button. The route image id from the
 * navigation arguments goes to the view model, which loads the detail, and LiveData observers pass
 * each result to setupUI. setupUI also keeps the poster's user id and photo URL for the click
 * listeners. The like request's state goes through the same observer as the detail load, so a like
 * result is drawn as a full detail response. onResume restyles the host activity's bars, and
 * teardown resets the toolbar background.
 */
package com.renvirio.android.views.map.sharePhotoDetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.challenges.map.GetMapChallengeSharedPhotoDetailResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MapChallengeSharedPhotoDetailFragmentBinding
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapChallengeSharedPhotoDetailFragment :
    NewBaseFragment<MapChallengeSharedPhotoDetailFragmentBinding>(MapChallengeSharedPhotoDetailFragmentBinding::inflate) {

    private val viewModel: MapChallengeSharedPhotoDetailViewModel by viewModel()
    val args: MapChallengeSharedPhotoDetailFragmentArgs by navArgs()
    /**
     * These stay null until onViewCreated or setupUI fills them. Until then the follow listener
     * does nothing and the photo listener passes a null URL.
     */
    private var routeImageId: String? = null
    private var userProfileId: String? = null
    private var routeImageUrl: String? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is copied here because the navArgs delegate reads the fragment's arguments, which
        // are only read once the view exists.
        routeImageId = args.routeImageId
        initialize()
    }

    /**
     * Observers and click listeners are attached before the detail request is started.
     */
    fun initialize() {
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()
    }

    fun setObservers() {
        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again when the view is recreated.
        viewModel.getMapChallengeSharedPhotoDetail.state.observe(
            viewLifecycleOwner,
            getMapChallengeSharedPhotoDetailObserver
        )

        // This reuses the detail observer, so a successful like response goes through setupUI and
        // refreshes every field it carries.
        viewModel.likeRouteImage.state.observe(
            viewLifecycleOwner,
            getMapChallengeSharedPhotoDetailObserver
        )

        viewModel.followUser.state.observe(
            viewLifecycleOwner,
            followUserObserver
        )
    }

    fun setClickListener() {
        binding.btFollow.setOnClickListener(btFollowUnfollowClickListener)
        binding.ivLike.setOnClickListener(ivLikeClickListener)
        binding.ivChallenge.setOnClickListener(ivChallengeClickListener)
    }

    fun loadInitData() {
        // The id is set before load() so the view model's request uses this screen's image.
        viewModel.routeImageId = routeImageId
        viewModel.getMapChallengeSharedPhotoDetail.load()
    }

    /**
     * Each field is applied only when it is non-null. A response without a field leaves that view
     * showing whatever it showed before.
     */
    private fun setupUI(data: GetMapChallengeSharedPhotoDetailResponse) {
        data.profilePhotoUrl?.let { url ->
            Glide.with(binding.profilePicture.context).load(url).into(binding.profilePicture)
        }

        data.username?.let {
            binding.tvFullName.text = it
        }

        data.routeImageUrl?.let {
            Glide.with(binding.ivChallenge.context).load(it).into(binding.ivChallenge)
            // Kept so a tap on the photo can open it full size.
            routeImageUrl = it
        }

        data.isLiked?.let { isLiked: Boolean ->
            if (isLiked) {
                binding.ivLike.setImageResource(R.drawable.icn_like_black_active)
            } else {
                binding.ivLike.setImageResource(R.drawable.icn_like_black)
            }
        }


        data.likeCount?.let {
            binding.tvLikeCount.text = it.toString()
        }

        data.shareDate?.let {
            // The share date becomes display text through ConvertDateTime, using the text view's
            // context.
            binding.tvTime.text = ConvertDateTime().findBetweenTime(binding.tvTime.context, it)
        }

        data.description?.let {
            binding.tvDescription.text = it
        }

        data.userId?.let {
            // Kept for the follow button, which sends it as friendId.
            userProfileId = it
        }

        data.isFollowed?.let {
            changeButtonBackground(it)
        }

    }

    private fun loadAdapterRecycler() {

    }

    /**
     * Loading switches the base class's loading indicator. Success with null data is ignored.
     * Failure prints the exception and shows its title and description in a dialog.
     */
    private val getMapChallengeSharedPhotoDetailObserver =
        Observer<UIState<GetMapChallengeSharedPhotoDetailResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let {
                    setupUI(it)
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }

    }

    /**
     * Only the follow button is updated here, from the returned user's isFollowed, so other
     * details are not reloaded after a follow.
     */
    private val followUserObserver =
        Observer<UIState<UsersResponse>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Success -> {
                    state.data?.isFollowed?.let {
                        changeButtonBackground(it)
                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
            }

        }

    /**
     * A value of 0 means not followed. Any other value, for example 1 or -1, gets the unfollow
     * text, the gray background and quickSilver text.
     */
    private fun changeButtonBackground(isFollowed: Int) {
        if (isFollowed == 0) {
            binding.btFollow.text = getString(R.string.follow)
            binding.btFollow.setBackgroundResource(R.drawable.rounded_challenge_button_background)
            binding.btFollow.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.java
                )
            )
        } else {
            binding.btFollow.text = getString(R.string.unfollow)
            binding.btFollow.setBackgroundResource(R.drawable.rounded_challenge_button_background_gray)
            binding.btFollow.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.quickSilver
                )
            )
        }
    }

    /**
     * The same request is sent whether the button reads follow or unfollow. The button is then
     * restyled from the isFollowed value in the result.
     */
    private val btFollowUnfollowClickListener = View.OnClickListener {
        userProfileId?.let {
            viewModel.friendId = it
            viewModel.followUser.load()
        }
    }
    private val ivLikeClickListener = View.OnClickListener {
        // No id is passed here. The request relies on viewModel.routeImageId, which loadInitData
        // already set.
        viewModel.likeRouteImage.load()
    }
    private val ivChallengeClickListener = View.OnClickListener {
        // Opens the photo using the URL cached by setupUI.
        Utils().showPhotoDetail(routeImageUrl, requireContext())
    }

    /**
     * Every cast assumes the host is an AppCompatActivity and that these views exist in its
     * layout. Each resume shows the app bar, back arrow and bottom navigation, and hides the
     * title, icon and side texts.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE

        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.whiteSmoke)

        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle)
            .visibility =
            View.GONE

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE

        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation)
            .visibility =
            View.VISIBLE
    }

    /**
     * The toolbar background is reset both here and in onDestroyView, so it goes back to
     * colorPrimary when this view is torn down and again when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
    }


}
