/*
 * Shows one map challenge. It loads the challenge, its route images and its top three through the
 * view model, and each result arrives in a LiveData observer that fills the screen. setupUI
 * handles the challenge response: it records the button status, dates, cover URL, owner flag and
 * notification flag in fields that click handlers and the options sheet read later. Join and leave
 * results reuse the challenge observer, so the screen is rebuilt from the server's answer after
 * each toggle. A gesture-free map preview is hosted in a view whose lifecycle calls the fragment
 * forwards, and scrolling the app bar fades the toolbar in.
 */
package com.renvirio.android.views.map

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.challenges.EditChallengeEventModel
import com.renvirio.android.data.remote.model.challenges.map.GetMapChallengeResponse
import com.renvirio.android.data.remote.model.challenges.map.GetMapChallengeUserResponse
import com.renvirio.android.data.remote.model.challenges.map.GetRouteImagesResponse
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MapChallengeDetailFragmentBinding
import com.renvirio.android.helpers.enums.DeeplinkUrlTypeEnum
import com.renvirio.android.helpers.enums.FaqTypeEnum
import com.renvirio.android.helpers.enums.LeaderBoardFilterTypeEnum
import com.renvirio.android.helpers.enums.MapButtonStatus
import com.renvirio.android.helpers.enums.TranslateSourceTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.getPx
import com.renvirio.android.views.challenges.challengesDetail.step.ranked.ViewPagerAdapterForStep
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.math.abs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnMapReadyCallback so that showMap can pass the fragment itself to getMapAsync;
 * onMapReady then receives the map and stores it in map.
 */
class MapChallengeDetailFragment :
    NewBaseFragment<MapChallengeDetailFragmentBinding>(MapChallengeDetailFragmentBinding::inflate),
    OnMapReadyCallback {

    private val viewModel: MapChallengeDetailViewModel by viewModel()
    /**
     * Null until onMapReady runs. showMap and getLastLocation reach it through safe calls, so any
     * map change they attempt before then is skipped.
     */
    private var map: GoogleMap? = null

    /**
     * Copied from the navigation arguments in onViewCreated. It is then passed with each
     * navigation from this screen and handed to the view model before requests.
     */
    var challengeId: String? = null
    /**
     * Registered in loadInitData. The Google Fit dialog's switch launches it with both location
     * permissions, and a grant of either one runs showMap(true).
     */
    var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    val args: MapChallengeDetailFragmentArgs by navArgs()
    /**
     * Initialized in loadAdapterRecycler during onViewCreated. Observers only deliver once the
     * view lifecycle has started, so createViewPager finds it already set.
     */
    lateinit var viewPagerAdapter: ViewPagerAdapterForStep
    /**
     * Tab titles. The tab mediator hands this same list instance to tabView, so createViewPager
     * clears and refills it in place rather than replacing it.
     */
    val fragmentTitleList: MutableList<String> = mutableListOf()
    /**
     * setupUI keeps the raw server values here so the edit action can pass them on unformatted,
     * while the date labels show converted text instead.
     */
    var startDate: String? = null
    var endDate: String? = null
    var imgChallengeUrl: String? = null
    /**
     * Only true shows the edit and remove rows in the options sheet; null and false both hide
     * them.
     */
    var isOwner: Boolean? = null
    var conversationId: String? = null
    /**
     * Null hides the notification row in the options sheet. Otherwise the value picks the row's
     * label, and it is flipped locally after the server confirms a change.
     */
    var isNotificationPermitted: Boolean? = null
    /**
     * Last button status from the challenge response, compared against MapButtonStatus values.
     * showMap reads it to choose between joining and leaving.
     */
    var btStatus: Int? = null

    /**
     * Built on first access, which happens in the images observer; that observer also attaches it
     * to rvMapImages.
     */
    private val mediaAdapter: MapChallengeMediaAdapter by lazy(MapChallengeDetailFragmentMediaAdapterClosure2)

    /**
     * Injected. setupUI reads its polyline options to tell whether the user has already started a
     * route.
     */
    private val mapManager: MapManager by inject()

    /**
     * Lazy because requireContext needs the fragment to be attached; the first use is in
     * getLastLocation.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is inflated here and stored in the base class's binding before its root is
        // returned, so onViewCreated can use it.
        binding = MapChallengeDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        challengeId = args.challengeId
        // The map view needs onCreate forwarded before getMapAsync is called. onResume, onPause,
        // onLowMemory and onDestroy forward the rest of its lifecycle.
        binding.myLocation.onCreate(savedInstanceState)
        initialize()
    }

    /**
     * Order matters. Observers and listeners are set first and the pager adapter is created next.
     * Only then does loadInitData start the requests whose results need that adapter.
     */
    fun initialize() {
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()
    }

    fun setObservers() {
        // Each LiveData is bound to the view lifecycle, so updates stop when the view is destroyed
        // and the latest state is delivered again when it is recreated.
        viewModel.getMapChallenge.state.observe(viewLifecycleOwner, getMapChallengeObserver)
        viewModel.getMapChallengeTop3.state.observe(viewLifecycleOwner, getMapChallengeTop3Observer)
        viewModel.getMapChallengeMyRating.state.observe(
            viewLifecycleOwner,
            getMapChallengeMyRatingObserver
        )
        viewModel.getMapChallengeImages.state.observe(
            viewLifecycleOwner,
            getMapChallengeImagesObserver
        )
        // Join and leave return the same response type as the challenge load, so the same observer
        // redraws the screen with the new button status.
        viewModel.joinMapChallenge.state.observe(viewLifecycleOwner, getMapChallengeObserver)
        viewModel.leaveMapChallenge.state.observe(viewLifecycleOwner, getMapChallengeObserver)
        viewModel.cancelChallenge.state.observe(viewLifecycleOwner, cancelChallengeObserver)
        viewModel.updateUserConversationNotificationPermission.state.observe(viewLifecycleOwner,
            updateUserConversationNotificationPermissionObserver)
        viewModel.getShareUrl.state.observe(viewLifecycleOwner, getShareUrlObserver)
        viewModel.getEventTranslate.state.observe(viewLifecycleOwner, getEventTranslateObserver)
    }

    fun setClickListener() {
        // The start-route row and the map preview share one listener, and both open the full map
        // screen.
        binding.llStartRoute.setOnClickListener(rlStartRouteClickListener)
        binding.viewMap.setOnClickListener(rlStartRouteClickListener)
        binding.btJoinChallenge.setOnClickListener(btJoinChallengeClickListener)
        binding.tlMap.addOnTabSelectedListener(onTabChangedListener)
        binding.tvSeeAll.setOnClickListener(tvSeeAllClickListener)
        binding.lytMyRankView.root.setOnClickListener(lytMyRankViewClickListener)
        binding.ivBack.setOnClickListener(ivBackClickListener)
        binding.ivAddChallenge.setOnClickListener(ivAddChallengeClickListener)
        binding.ivMore.setOnClickListener(moreClickListener)
        binding.ivTranslate.setOnClickListener(ivTranslateClickListener)
        binding.ivInfo.setOnClickListener(ivInfoListener)
        binding.appBarLayout.addOnOffsetChangedListener(appBarOffsetChangedListener)
    }

    private fun loadAdapterRecycler() {
        viewPagerAdapter = ViewPagerAdapterForStep(childFragmentManager, lifecycle)
        // Only the first RecyclerView child is renumbered; the loop breaks as soon as it finds
        // one.
        for (it in binding.vpMap.children) {
            if (it is RecyclerView) {
                // Fixed id for the ViewPager2's inner RecyclerView
                val uniqueRecyclerId = 99999999
                it.id = uniqueRecyclerId
                break
            }
        }
        binding.vpMap.adapter = viewPagerAdapter
        // The callback runs for each tab when the mediator attaches and again when the adapter's
        // data changes, so every tab's custom view is rebuilt from the current titles.
        TabLayoutMediator(binding.tlMap, binding.vpMap) { tab, position ->
            tab.customView = viewPagerAdapter.tabView(position, requireContext(), fragmentTitleList)
            binding.vpMap.setCurrentItem(tab.position, true)
        }.attach()
    }

    fun loadInitData() {
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
                if (permission[Manifest.permission.ACCESS_FINE_LOCATION] == true || permission[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                    showMap(true)
                }
            }

        // The load calls take no arguments, so the id is placed on the view model before the three
        // requests start. The rating request waits until setupUI knows the user has joined.
        viewModel.eventId = challengeId
        viewModel.getMapChallenge.load()
        viewModel.getMapChallengeImages.load()
        viewModel.getMapChallengeTop3.load()
    }

    /**
     * Each field is applied only when non-null, so a partial response leaves earlier text, images
     * and stored fields as they were.
     */
    fun setupUI(response: GetMapChallengeResponse) {
        binding.apply {
            response.coverPhotoUrl?.let {
                Glide.with(ivChallengePhoto.context).load(it).into(ivChallengePhoto)
                imgChallengeUrl = it
            }

            response.title?.let { tvChallengeName.text = it }

            response.totalParticipants?.let { tvTotalParticipant.text = getString(R.string.participantFormat, it) }

            response.buttonStatus?.let {
                btStatus = it
                // Compound drawables are cleared first so the loading icon from an earlier Route
                // Awaited state does not remain. A status matching none of the three cases leaves
                // the button's background and text unchanged.
                btJoinChallenge.setCompoundDrawables(null, null, null, null)

                if (it == MapButtonStatus.NotJoined.value) { // Not Joined

                    btJoinChallenge.setBackgroundResource(R.drawable.rounded_map_join_background)
                    btJoinChallenge.text = btJoinChallenge.context.getString(R.string.join_and_plan_route)

                } else if (it == MapButtonStatus.Joined.value) { // Joined

                    btJoinChallenge.setBackgroundResource(R.drawable.rounded_map_joined_background)
                    btJoinChallenge.compoundDrawablePadding = getPx(0)
                    btJoinChallenge.text = getString(R.string.map_joined)

                } else if (it == MapButtonStatus.RouteAwaited.value) { //Route Awaited

                    btJoinChallenge.setBackgroundResource(R.drawable.rounded_map_awaited_background)
                    btJoinChallenge.setCompoundDrawables(ContextCompat.getDrawable(btJoinChallenge.context, R.drawable.icn_map_loading), null, null, null )
                    btJoinChallenge.compoundDrawablePadding = getPx(10)
                    btJoinChallenge.text = btJoinChallenge.context.getString(R.string.route_awaited)
                }
            }

            response.startDate?.let {
                tvStartDate.text = ConvertDateTime().convertDate(it)
                startDate = it
            }

            response.endDate?.let {
                tvEndDate.text = ConvertDateTime().convertDate(it)
                endDate = it
            }

            response.createdUserPhotoUrl?.let {
                Glide.with(ivCreatedPhoto.context).load(it).into(ivCreatedPhoto)
            }
            response.createdUserName?.let { tvCreatedInfo.text = it }
            response.description?.let { tvDescription.text = it }
            // The icon is only ever made visible here; the translate observer hides it after a
            // successful translation.
            response.canTranslate?.let { if (it) ivTranslate.visibility = View.VISIBLE }

            response.isNotificationPermitted?.let { isNotificationPermitted = it }
            response.isOwner?.let { isOwner = it }
            response.conversationId?.let { conversationId = it }

            // Joined and Route Awaited both count as participating: the user's own rating is
            // loaded and the start-route row is shown. For example, Joined with three stored
            // polyline points gives the green route_started label, while null or zero points gives
            // plan_the_route.
            if (btStatus == MapButtonStatus.Joined.value || btStatus == MapButtonStatus.RouteAwaited.value) {
                viewModel.getMapChallengeMyRating.load()
                llStartRoute.visibility = View.VISIBLE

                val polylineOption: PolylineOptions? = mapManager.getPolylineOption()
                if(polylineOption?.points != null) { // Polyline points present means the route has been started.
                    if (mapManager.getPolylineOption()?.points!!.size > 0) {
                        tvStartRoute.setBackgroundResource(R.drawable.rounded_background_green)
                        tvStartRoute.text = getString(R.string.route_started)
                    } else {
                        tvStartRoute.setBackgroundResource(R.drawable.rounded_map_decline_background)
                        tvStartRoute.text = getString(R.string.plan_the_route)
                    }
                } else {
                    tvStartRoute.setBackgroundResource(R.drawable.rounded_map_decline_background)
                    tvStartRoute.text = getString(R.string.plan_the_route)
                }

                // With isJoinClick false, showMap only sets up the preview and location; it never
                // joins or leaves.
                showMap(false)
                createViewPager(true)

            } else {
                // When not participating, the rank card and start-route row are hidden. Both
                // branches build the same filtered tabs.
                binding.lytMyRankView.root.visibility = View.GONE
                binding.llStartRoute.visibility = View.GONE
                createViewPager(true)
            }
        }
    }

    private val rlStartRouteClickListener = View.OnClickListener {
        val bundle = bundleOf("challengeId" to challengeId)
        findNavController().navigate(R.id.mapFragment, bundle)
    }

    /**
     * Settings applied here only reach a map that is already set; on the first call, onMapReady
     * applies them once getMapAsync delivers the map. With isJoinClick true the call acts as a
     * toggle on btStatus: NotJoined starts a join, Joined or RouteAwaited starts a leave, and null
     * or any other value does neither.
     */
    private fun showMap(isJoinClick: Boolean) {
        map?.uiSettings?.apply {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
        }

        if (permissionGranted()) {
            map?.isMyLocationEnabled = true
        }
        binding.myLocation.getMapAsync(this)

        if(isJoinClick) {
            if (btStatus != null) {
                if (btStatus == MapButtonStatus.NotJoined.value) {
                    viewModel.joinMapChallenge.load()
                } else if (btStatus == MapButtonStatus.Joined.value || btStatus == MapButtonStatus.RouteAwaited.value) {
                    viewModel.leaveMapChallenge.load()
                }
            }
        }

        // Runs on every call, so the preview is recentred even when no join or leave was
        // requested.
        getLastLocation()
    }

    /**
     * Without location permission, the user first sees the Google Fit dialog, whose switch
     * requests the permission; joining then continues from the permission callback.
     */
    private val btJoinChallengeClickListener = View.OnClickListener {
        if (permissionGranted()) {
            showMap(true)
        } else {
            showGoogleFitDialog()
        }
    }

    /**
     * Lets the adapter restyle the custom tab views as the selection moves; reselecting a tab
     * needs no change.
     */
    private val onTabChangedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewPagerAdapter.setOnSelectView(binding.tlMap, tab!!.position, requireContext())
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            viewPagerAdapter.setUnSelectView(binding.tlMap, tab!!.position, requireContext())
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private val tvSeeAllClickListener = View.OnClickListener {
        val bundle = bundleOf("challengeId" to challengeId)
        findNavController().navigate(R.id.mapSeeAllFragment, bundle)
    }

    private val lytMyRankViewClickListener = View.OnClickListener {
        val bundle = bundleOf("challengeId" to challengeId)
        findNavController().navigate(R.id.myRoutesFragment, bundle)
    }

    private val ivBackClickListener = View.OnClickListener {
        requireActivity().onBackPressed()
    }

    /**
     * Makes the rank card visible, undoing the hide in setupUI's non-participating branch.
     * Distance is divided by 1000 before it goes into the kmFormat string.
     */
    private fun setupMyRatingUI(response: GetMapChallengeUserResponse) {
        binding.lytMyRankView.apply {
            root.visibility = View.VISIBLE
            response.photoUrl?.let {
                Glide.with(ivPhoto.context).load(it).into(ivPhoto)
            }

            response.rating?.let {
                // The rank is shown with a trailing dot, so a rating of 4 reads as "4.".
                tvRanking.text = "$it."
            }

            response.userName?.let {
                tvUserName.text = "$it."
            }

            response.distance?.let { distance ->
                tvDistance.text = tvDistance.context.getString(R.string.kmFormat, distance / 1000)
            }

            // A routeCount above 1 picks the plural icon; 1, 0 and negative values get the
            // singular one.
            response.routeCount?.let {
                if (it > 1) {
                    ivRoute.setImageDrawable(ContextCompat.getDrawable(ivRoute.context,
                        R.drawable.icn_map_simple_plural))
                } else {
                    ivRoute.setImageDrawable(ContextCompat.getDrawable(ivRoute.context,
                        R.drawable.icn_map_simple_singular))
                }
            }
        }
    }

    /**
     * Fewer than three entries hide the whole leaderboard block, so the podium is never half
     * filled. Otherwise only indices 0 to 2 are used and further entries are ignored. Each podium
     * slot opens that user's profile when tapped.
     */
    private fun setupTopThree(response: List<GetMapChallengeUserResponse>) {
        binding.apply {
            if (response.size < 3) {
                llLeaderboard.visibility = View.GONE
            } else {
                response.forEachIndexed { index, getMapChallengeUserResponse ->
                    if (index == 0) {
                        getMapChallengeUserResponse.photoUrl?.let {
                            Glide.with(ivLeader.context).load(it).into(ivLeader)
                        }

                        getMapChallengeUserResponse.userName?.let { tvFirstName.text = it }

                        getMapChallengeUserResponse.rating?.let {
                            tvLeaderRank.visibility = View.VISIBLE
                            tvLeaderRank.text = "$it."
                        }

                        lytFirst.setOnClickListener {
                            goToProfile(getMapChallengeUserResponse.userId,
                                getMapChallengeUserResponse.isSpecialist)
                        }

                    } else if (index == 1) {
                        getMapChallengeUserResponse.photoUrl?.let {
                            Glide.with(ivSecond.context).load(it).into(ivSecond)
                        }

                        getMapChallengeUserResponse.userName?.let { tvSecondName.text = it }

                        getMapChallengeUserResponse.rating?.let {
                            tvSecondRank.visibility = View.VISIBLE
                            tvSecondRank.text = "$it."
                        }

                        lytSecond.setOnClickListener {
                            goToProfile(getMapChallengeUserResponse.userId,
                                getMapChallengeUserResponse.isSpecialist)
                        }

                    } else if (index == 2) {
                        getMapChallengeUserResponse.photoUrl?.let {
                            Glide.with(ivThird.context).load(it).into(ivThird)
                        }

                        getMapChallengeUserResponse.userName?.let { tvThirdName.text = it }

                        getMapChallengeUserResponse.rating?.let {
                            tvThirdRank.visibility = View.VISIBLE
                            tvThirdRank.text = "$it."
                        }

                        lytThird.setOnClickListener {
                            goToProfile(getMapChallengeUserResponse.userId,
                                getMapChallengeUserResponse.isSpecialist)
                        }
                    }
                }
            }
        }
    }

    /**
     * isSpecialist picks the destination: true opens the specialist profile keyed by specialistId,
     * false opens the user profile keyed by userProfileId, and null does nothing.
     */
    private fun goToProfile(userId: String?, isSpecialist: Boolean?) {
        val bundle: Bundle
        if (isSpecialist != null) {
            if (isSpecialist) {
                bundle = bundleOf("specialistId" to userId)
                findNavController().navigate(R.id.specialistProfileFragment, bundle)
            } else {
                bundle = bundleOf("userProfileId" to userId)
                findNavController().navigate(R.id.profileUsersFragment, bundle)
            }
        }
    }

    /**
     * Titles and fragments are cleared and re-added in the same order, so title n always labels
     * fragment n. With hasFilter true there are four tabs, for NoFilter, Male, Female and
     * ThirtyPlus; false gives a single NoFilter tab; null leaves both empty. notifyDataSetChanged
     * then makes the mediator rebuild the tabs.
     */
    private fun createViewPager(hasFilter: Boolean?) {
        fragmentTitleList.clear()
        viewPagerAdapter.apply {
            removeAllFragment()

            if (hasFilter != null) {
                if (hasFilter) {
                    fragmentTitleList.add(getString(R.string.stepChallengeAllFilter))
                    fragmentTitleList.add(getString(R.string.men))
                    fragmentTitleList.add(getString(R.string.women))
                    fragmentTitleList.add(">30")

                    addFragment(MapChallengeRankedListFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.NoFilter.value))
                    addFragment(MapChallengeRankedListFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.Male.value))
                    addFragment(MapChallengeRankedListFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.Female.value))
                    addFragment(MapChallengeRankedListFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.ThirtyPlus.value))

                } else {
                    fragmentTitleList.add(getString(R.string.allFilter))
                    addFragment(MapChallengeRankedListFragment.newInstance(challengeId, LeaderBoardFilterTypeEnum.NoFilter.value))

                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Builds the options sheet's rows at run time from stored fields, after the sheet is already
     * shown. The rows come in this order: edit and remove for owners, then share and support, then
     * notification when its flag is known, then cancel. Every action dismisses the sheet.
     */
    private fun dialogMore() {
        val dialog = BottomSheetDialog(requireActivity())
        val view =
            requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_challenge_club_detail_dialog,
                null)
        dialog.setContentView(view)
        dialog.show()

        val lytAction = view.findViewById<LinearLayout>(R.id.lytAction)

        if (isOwner == true) {
            val tvEdit = TextView(requireContext()).apply {
                text = getString(R.string.edit)
            }
            addLytView(lytAction, tvEdit)

            val tvRemove = TextView(requireContext()).apply {
                text = getString(R.string.remove)
            }
            addLytView(lytAction, tvRemove)

            tvEdit.setOnClickListener {
                val editModel = EditChallengeEventModel()
                editModel.id = challengeId
                // Title and description are read back from the views, so after a translation the
                // edit screen receives the translated text.
                editModel.title = binding.tvChallengeName.text.toString()
                editModel.description = binding.tvDescription.text.toString()
                editModel.eventStartTime = startDate
                editModel.eventEndTime = endDate
                editModel.mediaUrl = imgChallengeUrl
                val bundle = bundleOf( "editModel" to editModel)
                findNavController().navigate(R.id.challengeEventEditFragment, bundle)
                dialog.dismiss()
            }
            tvRemove.setOnClickListener {
                // Nothing happens without an id. When there is one, it is set on the view model
                // again before the cancel request.
                challengeId?.let {
                    viewModel.eventId = challengeId
                    viewModel.cancelChallenge.load()
                    dialog.dismiss()
                }
            }
        }

        val tvShareChallengeUrl = TextView(requireContext()).apply {
            text = getString(R.string.shareUrl)
        }
        addLytView(lytAction, tvShareChallengeUrl)

        val tvSupport = TextView(requireContext()).apply {
            text = getString(R.string.support)
        }
        addLytView(lytAction, tvSupport)

        isNotificationPermitted?.let { notificationPermitted ->
            val tvNotification = TextView(requireContext())

            // The label offers the opposite of the current state.
            if (notificationPermitted) {
                tvNotification.text = getString(R.string.notificationClose)
            } else {
                tvNotification.text = getString(R.string.notificationOpen)
            }
            addLytView(lytAction, tvNotification)

            tvNotification.setOnClickListener {
                // The request uses the view model's conversationId. Its observer flips
                // isNotificationPermitted on success, so the next sheet shows the other label.
                conversationId?.let {
                    viewModel.conversationId = conversationId
                    viewModel.updateUserConversationNotificationPermission.load()
                    dialog.dismiss()
                }
            }
        }

        val tvCancel = TextView(requireContext()).apply {
            text = getString(R.string.cancel)
        }

        addLytView(lytAction, tvCancel)

        tvShareChallengeUrl.setOnClickListener {
            // The share request is typed with the STEPCHALLENGE deeplink value, and its result
            // reaches getShareUrlObserver.
            viewModel.type = DeeplinkUrlTypeEnum.STEPCHALLENGE.value
            viewModel.getShareUrl.load()
            dialog.dismiss()
        }

        tvSupport.setOnClickListener {
            val bundle = bundleOf("faqType" to FaqTypeEnum.Challenge.value)
            findNavController().navigate(R.id.supportFaqFragment, bundle)
            dialog.dismiss()
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Each time the fragment returns to the front, the map view is resumed, the host activity's
     * nav bar items are hidden and the bottom navigation is shown.
     */
    override fun onResume() {
        super.onResume()
        binding.myLocation.onResume()
        (activity as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
            findViewById<ImageView>(R.id.icnBack).visibility = View.GONE
            findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
            findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
            findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        binding.myLocation.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.myLocation.onLowMemory()
    }

    /**
     * Restores the host toolbar's primary colour, then forwards destruction to the map view.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
        binding.myLocation.onDestroy()
    }

    /**
     * Does nothing when challengeId is null; otherwise it opens the invite-friends screen for that
     * id.
     */
    private val ivAddChallengeClickListener = View.OnClickListener {
        challengeId?.let { id ->
            val bundle = bundleOf("challengeId" to id)
            findNavController().navigate(
                R.id.inviteChallengeFriendsFragment,
                bundle
            )
        }
    }

    private val moreClickListener = View.OnClickListener {
        dialogMore()
    }

    /**
     * Translation is keyed by challengeId with the CHALLENGE source type; a null id sends no
     * request.
     */
    private val ivTranslateClickListener = View.OnClickListener {
        challengeId?.let {
            viewModel.sourceId = it
            viewModel.translateSourceType = TranslateSourceTypeEnum.CHALLENGE.value
            viewModel.getEventTranslate.load()
        }
    }

    private val ivInfoListener = View.OnClickListener {
        val bundle = bundleOf("challengeId" to challengeId)
        findNavController().navigate(R.id.challengeRulesFragment, bundle)
    }

    /**
     * Shared by the load, join and leave requests. A failure shows the exception's title and
     * description in a dialog.
     */
    private val getMapChallengeObserver = Observer<UIState<GetMapChallengeResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { data ->
                    setupUI(data)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * Failures here, and in the notification and translate observers, are only printed; no dialog
     * is shown.
     */
    private val getMapChallengeMyRatingObserver =
        Observer<UIState<GetMapChallengeUserResponse>> { response ->
            when (response) {
                is UIState.Loading -> {
                    showLoading.value = response.isLoading
                }
                is UIState.Success -> {
                    response.data?.let { data ->
                        setupMyRatingUI(response = data)
                    }
                }
                is UIState.Failure -> {
                    print(response.exception)
                }
            }
        }

    private val getMapChallengeTop3Observer =
        Observer<UIState<List<GetMapChallengeUserResponse>>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading

                }
                is UIState.Success -> {
                    it.data?.let { data ->
                        setupTopThree(data)
                    }
                }
                is UIState.Failure -> {
                    print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }

    /**
     * On each success the adapter is attached and its data replaced with the new list.
     */
    private val getMapChallengeImagesObserver =
        Observer<UIState<List<GetRouteImagesResponse>>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading

                }
                is UIState.Success -> {
                    it.data?.let { data ->
                        binding.rvMapImages.adapter = mediaAdapter
                        mediaAdapter.setData(data)
                    }
                }
                is UIState.Failure -> {
                    print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }

    /**
     * Any non-null success payload triggers the confirmation dialog; the payload's content is not
     * read.
     */
    private val cancelChallengeObserver = Observer<UIState<String>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading

            }
            is UIState.Success -> {
                it.data?.let {
                    showDialog(
                        getString(R.string.success),
                        getString(R.string.deleteChallenge),
                        MapChallengeDetailFragmentCancelChallengeObserverClosure1x1x1x1(this)
                    )
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * Only the local flag is toggled, and a null flag stays null.
     */
    private val updateUserConversationNotificationPermissionObserver = Observer<UIState<String>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let {
                    isNotificationPermitted = isNotificationPermitted?.not()
                }
            }
            is UIState.Failure -> {
                print(it.exception)
            }
        }
    }

    /**
     * Loading is ignored here, so the shared loading indicator is never shown for share requests.
     */
    private val getShareUrlObserver = Observer<UIState<GetShareUrlResponse>> {
        when (it) {
            is UIState.Loading -> {
            }
            is UIState.Success -> {
                it.data?.let { url ->
                    shareUrl(url.shareUrl, url.shareText, url.shareTitle)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * The translated title and description replace the shown ones, and the translate icon is
     * hidden so it cannot be tapped again.
     */
    private val getEventTranslateObserver = Observer<UIState<GetEventTranslateResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading

            }
            is UIState.Success -> {
                it.data?.let { res ->
                    binding.tvChallengeName.text = res.title
                    binding.tvDescription.text = res.description
                    binding.ivTranslate.visibility = View.GONE
                }
            }
            is UIState.Failure -> {
                print(it.exception)
            }
        }
    }

    /**
     * The offset is zero or negative as the bar collapses, so its absolute value measures the
     * scroll. Each 100 px band steps the toolbar from transparent through alpha20, alpha40,
     * alpha60 and alpha80 to white at 500 or more, and the title appears from 300. For example,
     * -250 gives alpha40 with an empty title, and -350 gives alpha60 with the challenge name.
     */
    private val appBarOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val lastVerticalOffset = verticalOffset
            val updatedVerticalOffset = abs(lastVerticalOffset)
            var toolbarColor = ContextCompat.getColor(requireContext(), R.color.transparent)
            if (updatedVerticalOffset in 0..99) {
                toolbarColor = ContextCompat.getColor(requireContext(), R.color.transparent)
                binding.tvTitle.text = ""
            } else if (updatedVerticalOffset in 100..199) {
                toolbarColor = ContextCompat.getColor(requireContext(), R.color.transparent_alpha20)
                binding.tvTitle.text = ""
            } else if (updatedVerticalOffset in 200..299) {
                toolbarColor = ContextCompat.getColor(requireContext(), R.color.transparent_alpha40)
                binding.tvTitle.text = ""
            } else if (updatedVerticalOffset in 300..399) {
                toolbarColor = ContextCompat.getColor(requireContext(), R.color.transparent_alpha60)
                binding.tvTitle.text = binding.tvChallengeName.text
            } else if (updatedVerticalOffset in 400..499) {
                toolbarColor = ContextCompat.getColor(requireContext(), R.color.transparent_alpha80)
                binding.tvTitle.text = binding.tvChallengeName.text
            } else if (updatedVerticalOffset >= 500) {
                toolbarColor = ContextCompat.getColor(requireContext(), R.color.whiteColor)
                binding.tvTitle.text = binding.tvChallengeName.text
            }
            // The colour is set only when it differs from the current one, so repeated callbacks
            // within the same band leave the toolbar alone.
            if ((binding.toolbar.background as ColorDrawable).color != toolbarColor) {
                binding.toolbar.setBackgroundColor(toolbarColor)
            }
        }

    /**
     * All gestures are turned off, so the map takes no input and stays a static preview; the
     * viewMap click listener opens the full map screen. The my-location layer is enabled only when
     * either location permission is held.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        map?.let {
            it.uiSettings.isZoomControlsEnabled = false
            it.uiSettings.isMyLocationButtonEnabled = false
            it.uiSettings.setAllGesturesEnabled(false)

            if ((ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                it.isMyLocationEnabled = true
            }
        }
    }

    /**
     * Either fine or coarse location counts. onMapReady writes the same check out inline.
     */
    private fun permissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * If the map is not ready when the location arrives, the camera move is skipped. Otherwise the
     * preview is centred on the user at zoom 16.
     */
    private fun getLastLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            // The last known location may be missing
            if (location != null) {
                this.map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude,
                    location.longitude), 16f))
            }
        }
    }

    /**
     * The window is made transparent and full width so the custom layout's own background shows.
     * Any change of the switch, on or off, requests both location permissions and closes the
     * dialog; the close area only dismisses it.
     */
    private fun showGoogleFitDialog() {
        val customDialog = Dialog(requireContext())
        val view: View = layoutInflater.inflate(R.layout.custom_google_fit_popup, null)
        customDialog.setContentView(view)
        customDialog.show()

        customDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        view.startAnimation(AnimationUtils.loadAnimation(requireContext(),
            R.anim.nav_default_pop_enter_anim))

        val lytClose: FrameLayout = view.findViewById(R.id.lytClose)
        val switchGoogleFit: SwitchCompat = view.findViewById(R.id.switchGoogleFit)

        switchGoogleFit.setOnCheckedChangeListener { _, _ ->
            requestPermissionLauncher?.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
            )

            customDialog.dismiss()
        }

        lytClose.setOnClickListener {
            customDialog.dismiss()
        }
    }
}
