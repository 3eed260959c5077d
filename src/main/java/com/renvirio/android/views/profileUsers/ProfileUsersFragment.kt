/*
 * Shows another user's profile and lets the viewer follow, message or challenge them. onCreate
 * reads the profile id and an isMe flag from the arguments and starts the header load.
 * onViewCreated then wires click handlers, observers and three list adapters and starts four more
 * loads. Every load reports through a UIState LiveData: Loading drives showLoading, Success fills
 * or hides a section, and Failure prints the exception, with all but the header also showing a
 * dialog. The fragment also changes views of the host activity's toolbar in onResume, on scroll
 * and in onDestroyView, so the host must be an AppCompatActivity that has those ids.
 */
package com.renvirio.android.views.profileUsers

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.profile.ClubResponse
import com.renvirio.android.data.remote.model.profile.GetMyProfileHeaderResponse
import com.renvirio.android.data.remote.model.profile.MyFriendAchievementsResponse
import com.renvirio.android.data.remote.model.profile.RecentlyActivitiesResponse
import com.renvirio.android.data.remote.model.profile.UserInterestsResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ProfileUsersFragmentBinding
import com.renvirio.android.helpers.customViews.StickyNestedScrollView
import com.renvirio.android.helpers.enums.FollowFollowersEnum
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.views.profileUsers.adapters.UserMyFriendAchievementsAdapter
import com.renvirio.android.views.profileUsers.adapters.UserPopularClubsAdapter
import com.renvirio.android.views.profileUsers.adapters.UserRecentlyActivitiesAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.android.ext.android.getKoinScope

class ProfileUsersFragment : NewBaseFragment<ProfileUsersFragmentBinding>(
    ProfileUsersFragmentClosure
) {
    // View model resolved through the fragment's Koin scope
    private val viewModel: ProfileUsersViewModel by run {
        val ownerProducer = ProfileUsersFragmentSpecialInlinedViewModelDefaultClosure(this)
        val factoryProducer = ProfileUsersFragmentSpecialInlinedViewModelDefaultClosure2(
            ownerProducer,
            null,
            null,
            getKoinScope()
        )
        // createViewModelLazy returns a Lazy, so the view model is built on first access, which
        // here is inside the onCreate coroutine or the observers set up in onViewCreated.
        createViewModelLazy(
            ProfileUsersViewModel::class,
            ProfileUsersFragmentSpecialInlinedViewModelDefaultClosure3(ownerProducer),
            factoryProducer
        )
    }

    /**
     * Defaults to false, so the follow, message and duel listeners are attached unless the
     * arguments set it to true before setClickListener runs.
     */
    private var isMe = false

    /**
     * Built lazily on first access in loadAdapterRecycler, passing getUserId() and a click
     * callback; it is created once and reused for every new view.
     */
    private val recentlyActivitiesAdapter by lazy { UserRecentlyActivitiesAdapter(getUserId(),ProfileUsersFragmentRecentlyActivitiesAdapterClosure2x1(this)) }
    private val popularClubsAdapter: UserPopularClubsAdapter by lazy(ProfileUsersFragmentPopularClubsAdapterClosure2)
    private val friendAchievementsAdapter: UserMyFriendAchievementsAdapter by lazy(ProfileUsersFragmentFriendAchievementsAdapterClosure2)

    /**
     * Also copied into viewModel.userProfileId; while it is null, the follow and message buttons
     * do nothing.
     */
    private var userProfileId: String? = null
    private var profilePicUrl: String? = null
    /**
     * Seeded from the header's followerCount and then stepped by one per follow response, so the
     * label updates without reloading the header.
     */
    private var followerCount: Int = 0
    /**
     * Filled from the header's duelSuggestionId; until then the duel button does nothing.
     */
    private var suggestionId:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block runs once the lifecycle reaches CREATED. The header load can finish before any
        // view exists, but LiveData hands its latest value to the observer added in onViewCreated,
        // so the result still reaches the screen.
        lifecycleScope.launchWhenCreated {
            if (arguments != null && requireArguments().containsKey("userProfileId")) {
                userProfileId = requireArguments().getString("userProfileId").toString()
                // Set before getUserProfileHeader.load() below, so the view model has the id when
                // the load starts.
                userProfileId?.let { viewModel.userProfileId = it }
            }

            if (arguments != null && requireArguments().containsKey("isMe")){
                isMe = requireArguments().getBoolean("isMe")
            }

            viewModel.getUserProfileHeader.load()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }


    /**
     * Listeners and observers go first, and adapters are attached before loadInitData, so list
     * data arriving from the loads always finds its RecyclerView ready.
     */
    private fun initialize() {
        setClickListener()
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }

    /**
     * Observing with viewLifecycleOwner removes these observers when the view is destroyed.
     * Because each observer is a field, the same instance is reattached to the next view.
     */
    private fun setObservers() =
        viewModel.apply {
            getUserProfileHeader.state.observe(viewLifecycleOwner, getUserProfileHeaderObserver)
            getUserRecentlyActivities.state.observe(
                viewLifecycleOwner,
                getUserRecentlyActivitiesObserver
            )
            getUserPopularClubs.state.observe(viewLifecycleOwner, getUserPopularClubsObserver)
            getUserInterests.state.observe(viewLifecycleOwner, getUserInterestsObserver)
            getMyFriendAchievements.state.observe(
                viewLifecycleOwner,
                getMyFriendAchievementsObserver
            )
            followUser.state.observe(viewLifecycleOwner, followUserObserver)
            checkConversation.state.observe(viewLifecycleOwner, checkConversationObserver)
        }


    /**
     * On Failure the header only prints the exception; unlike the other sections, it shows no
     * dialog.
     */
    private val getUserProfileHeaderObserver =
        Observer<UIState<GetMyProfileHeaderResponse>> {
            when (it) {
                is UIState.Loading -> showLoading.value = it.isLoading
                is UIState.Success -> {
                    it.data?.let { data -> setupHeaderUI(data) }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                }
            }
        }

    private val getUserRecentlyActivitiesObserver =
        Observer<UIState<List<RecentlyActivitiesResponse>>> {
            when (it) {
                is UIState.Loading -> showLoading.value = it.isLoading
                is UIState.Success -> {
                    // A null payload changes nothing. An empty list swaps the RecyclerView for
                    // txtNoData, and a non-empty one swaps back and hands the list to the adapter.
                    it.data?.let { data ->
                        if (data.isEmpty()) {
                            binding.rvRecentlyActivities.visibility = View.GONE
                            binding.txtNoData.visibility = View.VISIBLE
                        } else {
                            binding.rvRecentlyActivities.visibility = View.VISIBLE
                            binding.txtNoData.visibility = View.GONE
                            recentlyActivitiesAdapter.setData(data)
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title,it.exception.description)
                }
            }
        }


    private val getUserPopularClubsObserver =
        Observer<UIState<List<ClubResponse>>> {
            when (it) {
                is UIState.Loading -> showLoading.value = it.isLoading
                is UIState.Success -> {
                    // Same pattern as the activities section, toggling txtNoDataClubs and rvClub.
                    it.data?.let { data ->
                        if (data.isEmpty()) {
                            binding.txtNoDataClubs.visibility = View.VISIBLE
                            binding.rvClub.visibility = View.GONE
                        } else {
                            binding.txtNoDataClubs.visibility = View.GONE
                            binding.rvClub.visibility = View.VISIBLE
                            popularClubsAdapter.setData(data)
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title,it.exception.description)
                }
            }
        }

    private val getUserInterestsObserver =
        Observer<UIState<List<UserInterestsResponse>>> {
            when (it) {
                is UIState.Loading -> showLoading.value = it.isLoading
                is UIState.Success -> {
                    // An empty list hides the whole interests block; otherwise a new flow-layout
                    // adapter is built from the list.
                    it.data?.let { data ->
                        if (data.isEmpty()) {
                            binding.lytInterests.visibility = View.GONE
                        } else {
                            setupInterests(data)
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title,it.exception.description)
                }
            }
        }


    private val getMyFriendAchievementsObserver =
        Observer<UIState<List<MyFriendAchievementsResponse>>> {
            when (it) {
                is UIState.Loading -> showLoading.value = it.isLoading
                is UIState.Success -> {
                    // An empty list hides the achievements block; otherwise the adapter receives
                    // the data.
                    it.data?.let { data ->
                        if (data.isEmpty()) {
                            binding.lytMyFriendAchievements.visibility = View.GONE
                        } else {
                            friendAchievementsAdapter.setData(data)
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title,it.exception.description)
                }
            }
        }


    private val followUserObserver =
        Observer<UIState<UsersResponse>> {
            when (it) {
                is UIState.Loading -> showLoading.value = it.isLoading
                is UIState.Success -> {
                    // isFollowed 0 means the user is no longer followed, so the count drops; any
                    // other value raises it. Example: a header count of 10 and a response with
                    // isFollowed 1 shows 11, and a later response with 0 returns it to 10.
                    it.data?.let { data ->
                        data.isFollowed?.let { status ->
                            followerCount = if (status == 0) {
                                followerCount - 1
                            } else {
                                followerCount + 1
                            }
                            binding.txtFollowersCount.text = followerCount.toString()
                            setFollowButtonStatus(status)
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title,it.exception.description)
                }
            }
        }

    private val checkConversationObserver =
        Observer<UIState<CheckConversationResponse>>{
            when (it) {
                is UIState.Loading -> showLoading.value = it.isLoading
                is UIState.Success -> {
                    // Copies the conversation id and the partner's id, name, photo and two flags
                    // into the bundle the conversation screen receives.
                    it.data?.let { data ->
                        val bundle = bundleOf("conversationId" to data.conversationId)
                        bundle.putString("userProfileId", data.userId)
                        bundle.putString("userName", data.userName)
                        bundle.putString("userProfilePhoto", data.userProfilePhoto)
                        bundle.putBoolean(
                            "isSpecialistAvailable",
                            data.isSpecialistAvailable
                        )
                        bundle.putBoolean("showAttachment", data.showAttachment)

                        findNavController().navigate(
                            R.id.conversationFragment,
                            bundle
                        )
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title,it.exception.description)
                }
            }
        }


    /**
     * profilePicUrl is only set once the header supplies a photo URL, so earlier taps are ignored.
     */
    private val profilePictureOnClickListener = View.OnClickListener {
        profilePicUrl?.let { url ->
            Utils().showPhotoDetail(url, requireContext())
        }
    }

    private val btnFollowUnfollowClickListener = View.OnClickListener {
        // friendId is set before the load so the follow request targets the shown profile; the
        // same call serves both follow and unfollow.
        userProfileId?.let {
            viewModel.friendId = it
            viewModel.followUser.load()
        }
    }

    private val messageOnClickListener = View.OnClickListener {
        // Writes the id back to viewModel.userProfileId before checkConversation.load(); the
        // result navigates through checkConversationObserver.
        userProfileId?.let {
            viewModel.userProfileId = it
            viewModel.checkConversation.load()
        }
    }

    private val duelOnClickListener = View.OnClickListener {
        // Needs the duel suggestion id from the header and passes it, together with the profile
        // id, to the duel creation screen.
        suggestionId?.let {
            val bundle = bundleOf("suggestionId" to it)
            bundle.putString("userProfileId", userProfileId)
            findNavController().navigate(
                R.id.duelCreateFragment, bundle
            )
        }
    }

    /**
     * Tied to the sticky scroll view, it shows the activity's title text only while isShow is
     * true; onResume hides the title at first.
     */
    private val isShowListener = object : StickyNestedScrollView.IsShowListener {
        override fun isShow(isShow: Boolean) {
            if (isShow){
                (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
            }else{
                (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility = View.GONE
            }
        }
    }

    /**
     * The profile picture and the follow lists are always clickable, but the follow, message and
     * duel buttons get listeners only when isMe is false.
     */
    private fun setClickListener() {
        binding.imgProfilePicture.setOnClickListener(profilePictureOnClickListener)
        if (!isMe) {
            binding.btnFollow.setOnClickListener(btnFollowUnfollowClickListener)
            binding.btnMessage.setOnClickListener(messageOnClickListener)
            binding.btnDuel.setOnClickListener(duelOnClickListener)
        }
        // Both follow layouts open the same screen with this user's id, differing only in the
        // followType value (FOLLOWINGS here, FOLLOWERS below).
        binding.lytFollow.setOnClickListener {
            val bundle = bundleOf("userId" to userProfileId)
            bundle.putInt("followType", FollowFollowersEnum.FOLLOWINGS.value)
            findNavController().navigate(
                R.id.followFollowersFragment, bundle
            )
        }
        binding.lytFollowers.setOnClickListener {
            val bundle = bundleOf("userId" to userProfileId)
            bundle.putInt("followType", FollowFollowersEnum.FOLLOWERS.value)
            findNavController().navigate(
                R.id.followFollowersFragment, bundle
            )
        }

        binding.stickyNested.setEventListener(isShowListener)
    }

    private fun loadAdapterRecycler() {
        binding.rvRecentlyActivities.adapter = recentlyActivitiesAdapter
        binding.rvClub.adapter = popularClubsAdapter
        binding.rvFriendAchievements.adapter = friendAchievementsAdapter
    }

    /**
     * Starts the four section loads and copies txtNameSurname's current text into the activity
     * title. That text may still be the layout's initial value; setupHeaderUI overwrites it once
     * fullName arrives.
     */
    private fun loadInitData() {
        viewModel.getUserRecentlyActivities.load()
        viewModel.getUserPopularClubs.load()
        viewModel.getUserInterests.load()
        viewModel.getMyFriendAchievements.load()
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = binding.txtNameSurname.text
    }

    /**
     * Callable from outside this class; turns the numeric action type into a string for
     * redirectByModel together with the action id.
     */
    internal fun clickActivitiesListener(actionType: Int, actionId: String) {
        redirectByModel(actionType.toString(), actionId)
    }

    /**
     * A null field leaves its view unchanged, except that a null title hides txtJob, and a null or
     * empty bio hides txtBio. isBirthDay true only switches the icon to its active drawable, while
     * false leaves it as is.
     */
    private fun setupHeaderUI(response: GetMyProfileHeaderResponse) {
            response.fullName?.let {
                binding.txtNameSurname.text = it
                (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = it
            }
            response.title?.let { binding.txtJob.text = it } ?: run { binding.txtJob.visibility = View.GONE }
            response.location?.let { binding.txtLocation.text = it }
            response.birthDay?.let { binding.txtBirthday.text = it }
            response.bio?.let {
                if (it.isNotEmpty()) binding.txtBio.text = it else binding.txtBio.visibility = View.GONE
            } ?: run { binding.txtBio.visibility = View.GONE }
            response.followCount?.let { binding.txtFollowCount.text = it.toString() }
            response.followerCount?.let {
                binding.txtFollowersCount.text = it.toString()
                followerCount = it
            }
            response.badgeCount?.let { binding.txtBadgesCount.text = it.toString() }
            response.profilePhotoUrl?.let {
                Glide.with(requireContext()).load(it).into(binding.imgProfilePicture)
                profilePicUrl = it
            }
            response.isBirthDay?.let {
                if (it) binding.icnBirthday.setImageResource(R.drawable.icn_birthday_active)
            }
            // Styles the follow button from the header's isFollowed state, using the same rule as
            // follow responses.
            response.isFollowed?.let { setFollowButtonStatus(it) }
            response.duelSuggestionId?.let { suggestionId = it }
    }

    private fun setupInterests(list: List<UserInterestsResponse>) {
        // Each successful interests load replaces the flow layout's adapter with a new one built
        // from the list, this fragment and the binding.
        binding.flowLayout.adapter = ProfileUsersFragmentSetupInterestsClosure1x1(list, this, binding)
    }

    /**
     * 0 gives the filled "follow" style; any other value gives the outlined "unfollow" style.
     */
    private fun setFollowButtonStatus(isFollowed: Int) = with(binding.btnFollow) {
        if (isFollowed == 0) {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_add_profile, 0, 0, 0)
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.java)
            setTextColor(ContextCompat.getColor(context, R.color.whiteColor))
            text = getString(R.string.follow)

        } else {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_tick_black, 0, 0, 0)
            setBackgroundResource(R.drawable.rounded_transparent_stroke)
            // Clears the tint set by the follow branch, so the stroke drawable keeps its own
            // colors.
            backgroundTintList = null
            setTextColor(ContextCompat.getColor(context, R.color.silver_chalice))
            text = getString(R.string.unfollow)
        }
    }


    /**
     * Resets the shared activity views every time the fragment resumes. It shows the nav bar, back
     * arrow and bottom navigation, and hides the title, message picture, icon and both nav bar
     * texts, so the look set by other screens does not carry over.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
            findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.homePageBackgroundColor)
            findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
            findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
            findViewById<TextView>(R.id.txtTitle).visibility = View.GONE
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icn).visibility = View.GONE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        }

    }

    /**
     * Restores the toolbar background to colorPrimary, undoing the color set in onResume.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).apply {
            findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
        }
    }
}
