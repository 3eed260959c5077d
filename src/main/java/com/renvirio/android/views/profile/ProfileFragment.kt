/*
 * Runs the profile screen: a header filled from a profile-header load, five icon tabs that drive a
 * non-swipeable ViewPager2, links to messages, settings, edit and follow lists, and a chain of
 * tooltips shown on the first visit. onViewCreated reads an optional tab index and the user id,
 * then initialize wires the click listeners and the observer, builds the pager and starts the
 * header load. Header states go from viewModel.getMyProfileHeader.state through
 * getMyProfileHeaderObserver into setupHeaderUI, which also stores the photo URL that the picture
 * click uses later. Each tab listener moves the pager, resets all five buttons through
 * setupDefaultTab and then highlights its own button. onResume reshapes the host activity's chrome
 * every time the screen comes back.
 */
package com.renvirio.android.views.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.profile.GetMyProfileHeaderResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ProfileFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.FollowFollowersEnum
import com.renvirio.android.helpers.globalVariables.listenerProfileGoToMeasurements
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.helpers.utils.ViewPager2ViewHeightAnimator
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.getPx
import com.renvirio.android.views.profile.profileTabs.achievements.AchievementsFragment
import com.renvirio.android.views.profile.profileTabs.activities.ActivitiesFragment
import com.renvirio.android.views.profile.profileTabs.firstTab.ProfileFirstFragment
import com.renvirio.android.views.profile.profileTabs.measurements.ProfileMeasurementsFragment
import com.renvirio.android.views.profile.profileTabs.saved.SavedFragment
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter
import de.hdodenhof.circleimageview.CircleImageView
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : NewBaseFragment<ProfileFragmentBinding>(ProfileFragmentClosure) {

    private val viewModel by viewModel<ProfileViewModel>()
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Stays empty until a header response with a photo URL arrives, so a picture tap before that
     * passes an empty URL to showPhotoDetail.
     */
    private var imgProfileUrl = ""
    /**
     * Sent as "userId" to the follow lists, so it must be read before setClickListener's listeners
     * can fire.
     */
    private var userProfileId = ""
    /**
     * Null means no tab was requested; it is set only when the arguments hold the key.
     */
    private var selectTabPosition: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // The containsKey check matters because getInt returns 0 for a missing key, which
            // would otherwise queue a delayed jump to page 0.
            if (requireArguments().containsKey("selectTabPosition"))
                selectTabPosition = requireArguments().getInt("selectTabPosition")
        }
        userProfileId = getUserId()
        initialize()
    }

    private fun initialize() {

        // setObservers runs before loadInitData so that the observer is attached before the header
        // load publishes its states.
        setClickListener()
        setObservers()
        loadAdapterRecycler()
        loadViewPager()
        loadInitData()

    }

    fun loadAdapterRecycler() {

    }

    fun loadInitData() {

        // Only starts the load; results reach the UI only through the observer registered in
        // setObservers.
        viewModel.getMyProfileHeader.load()

    }

    fun setObservers() {

        // Bound to viewLifecycleOwner, so the observer stops with the view and never touches
        // binding after the view is destroyed.
        viewModel.getMyProfileHeader.state.observe(
            viewLifecycleOwner,
            getMyProfileHeaderObserver
        )

    }

    fun setClickListener() {

        binding.profilePicture.setOnClickListener(profilePictureOnClickListener)
        binding.icnMessage.setOnClickListener {
            findNavController().navigate(R.id.messageListFragment)
        }
        binding.icnSettings.setOnClickListener {
            findNavController().navigate(R.id.settingsFragment)
        }
        binding.icnEdit.setOnClickListener {
            findNavController().navigate(R.id.editProfileFragment)
        }
        // Both follow rows open the same destination; only the followType value in the arguments
        // differs.
        binding.rltFollowing.setOnClickListener(followingOnClickListener)
        binding.rltFollowers.setOnClickListener(followersOnClickListener)

        binding.tabFirst.setOnClickListener(tabFirstOnClickListener)
        binding.tabSecond.setOnClickListener(tabSecondOnClickListener)
        binding.tabThird.setOnClickListener(tabThirdOnClickListener)
        binding.tabFourth.setOnClickListener(tabFourthOnClickListener)
        binding.tabFifth.setOnClickListener(tabFifthOnClickListener)

        binding.nestedProfile.addScrollViewListener(binding.lytTitle)
        // Publishes this screen's listener through the shared global so code outside this class
        // can ask it to jump to the measurements page; each new view replaces the previous value.
        listenerProfileGoToMeasurements = listenerProfileGoToMeasurementsInit

    }

    private fun loadViewPager() {

        // The adapter uses childFragmentManager and this fragment's lifecycle, so the page
        // fragments are owned by this screen.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        // The order of these calls fixes the page indices 0 to 4 that the tab listeners and the
        // measurements jump rely on, with ProfileMeasurementsFragment at index 2.
        viewPagerAdapter.addFragment(ProfileFirstFragment())
        viewPagerAdapter.addFragment(AchievementsFragment())
        viewPagerAdapter.addFragment(ProfileMeasurementsFragment())
        viewPagerAdapter.addFragment(ActivitiesFragment())
        viewPagerAdapter.addFragment(SavedFragment())
        // Swiping is off, so the page changes only through setCurrentItem from the tabs, the
        // requested position or the measurements listener.
        binding.viewPager.isUserInputEnabled = false
        // A limit of 5 with five pages keeps every page attached once created.
        binding.viewPager.offscreenPageLimit = 5
        // the kept view comes back with a fresh adapter: its pages are not restored from the old one's
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = viewPagerAdapter

        // The height animator gets the pager before the page-change callback that receives it is
        // registered.
        val pageAnimator = ViewPager2ViewHeightAnimator()
        pageAnimator.viewPager2 = binding.viewPager
        binding.viewPager.registerOnPageChangeCallback(
            ProfileFragmentLoadViewPagerClosure1x1(
                pageAnimator,
                this,
                binding
            )
        )
        selectTabPosition?.let {
            // The jump is deferred by 500 ms; for example, an argument of 2 animates to the
            // measurements page half a second after setup.
            binding.viewPager.postDelayed({
                binding.viewPager.setCurrentItem(selectTabPosition!!, true)
            }, 500)
        }
        // The tab tooltips are shown only on the first profile visit
        if (PreferenceConnector.readBoolean("profileFirstOpen", true)) {
            // The flag is written right away rather than after the tooltips show, so even if the
            // view goes away within these 200 ms the tooltips are never offered again.
            binding.viewPager.postDelayed({
                showToolTip()
            }, 200)
            PreferenceConnector.writeBoolean(
                "profileFirstOpen",
                false
            )
        }

    }

    private fun setupHeaderUI(response: GetMyProfileHeaderResponse) {

        // Each field is applied only when it is non-null; a missing value leaves the view's
        // current text or image.
        response.fullName?.let {
            binding.txtNameSurname.text = it
        }
        response.followCount?.let {
            // The count goes through toInt() before display, so a fractional value such as 12.0 is
            // shown as 12.
            binding.txtFollows.text = it.toInt().toString()
        }
        response.followerCount?.let {
            binding.txtFollowers.text = it.toInt().toString()
        }
        response.profilePhotoUrl?.let {
            Glide.with(binding.profilePicture.context).load(it)
                .into(binding.profilePicture)
            // Stored for profilePictureOnClickListener, which opens the photo detail with this
            // URL.
            imgProfileUrl = it
        }

    }

    private fun setupDefaultTab() {

        // Resets all five tab buttons to the idle look (no tint, hidden label, 65 dp square) so
        // that the caller can highlight exactly one.
        binding.lytFirst.backgroundTintList = null
        binding.lytSecond.backgroundTintList = null
        binding.lytThird.backgroundTintList = null
        binding.lytFourth.backgroundTintList = null
        binding.lytFifth.backgroundTintList = null
        binding.txtFirstTabName.visibility = View.GONE
        binding.txtSecondTabName.visibility = View.GONE
        binding.txtThirdTabName.visibility = View.GONE
        binding.txtFourthTabName.visibility = View.GONE
        binding.txtFifthTabName.visibility = View.GONE
        // Assigning new LayoutParams replaces whatever params the button had, including any
        // margins or weight from the layout.
        binding.lytFirst.layoutParams =
            LinearLayout.LayoutParams(getPx(65), getPx(65))
        binding.lytSecond.layoutParams =
            LinearLayout.LayoutParams(getPx(65), getPx(65))
        binding.lytThird.layoutParams =
            LinearLayout.LayoutParams(getPx(65), getPx(65))
        binding.lytFourth.layoutParams =
            LinearLayout.LayoutParams(getPx(65), getPx(65))
        binding.lytFifth.layoutParams =
            LinearLayout.LayoutParams(getPx(65), getPx(65))

    }

    /**
     * The tooltips are built from fifth to first because each one's hidden handler receives the
     * next tooltip, which must already exist; only the first is shown directly, and dismissing
     * each one leads on through the chain to the fifth.
     */
    private fun showToolTip() {

        // The last two tooltips are capped at half the screen width and the first three at
        // systemWidth / 1.5; with a width of 1080 that is 540 versus 720.
        val toolTipFifth = Tooltip.Builder(requireContext())
            .anchor(binding.lytFifth, 0, 0, false)
            .maxWidth(systemWidth / 2)
            .text(R.string.tooltipFifthDescription)
            .arrow(true)
            .styleId(R.style.ToolTipAltStyle)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .overlay(false)
            .create().doOnHidden {
                // Only the last tooltip in the chain hides the mask, so it stays up while the tour
                // moves between tabs.
                binding.profileMask.visibility = View.GONE
            }.doOnShown {
                // Shown only if it is gone, so a mask left visible by the previous tooltip is not
                // touched.
                if (binding.profileMask.visibility == View.GONE) {
                    binding.profileMask.visibility = View.VISIBLE
                }
            }

        val toolTipFourth = Tooltip.Builder(requireContext())
            .anchor(binding.lytFourth, 0, 0, false)
            .maxWidth(systemWidth / 2)
            .text(R.string.tooltipFourthDescription)
            .arrow(true)
            .styleId(R.style.ToolTipAltStyle)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .overlay(false)
            .create().doOnHidden(ProfileFragmentShowToolTipToolTipFourthClosure(toolTipFifth, this)).doOnShown {
                if (binding.profileMask.visibility == View.GONE) {
                    binding.profileMask.visibility = View.VISIBLE
                }
            }

        val toolTipThird = Tooltip.Builder(requireContext())
            .anchor(binding.lytThird, 0, 0, false)
            .maxWidth((systemWidth / 1.5).toInt())
            .text(R.string.tooltipThirdDescription)
            .arrow(true)
            .styleId(R.style.ToolTipAltStyle)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .overlay(false)
            .create().doOnHidden((ProfileFragmentShowToolTipToolTipThirdClosure(toolTipFourth, this))).doOnShown {
                if (binding.profileMask.visibility == View.GONE) {
                    binding.profileMask.visibility = View.VISIBLE
                }
            }

        val toolTipSecond = Tooltip.Builder(requireContext())
            .anchor(binding.lytSecond, 0, 0, false)
            .maxWidth((systemWidth / 1.5).toInt())
            .text(R.string.tooltipSecondDescription)
            .arrow(true)
            .styleId(R.style.ToolTipAltStyle)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .overlay(false)
            .create().doOnHidden((ProfileFragmentShowToolTipToolTipSecondClosure(toolTipThird, this))).doOnShown {
                if (binding.profileMask.visibility == View.GONE) {
                    binding.profileMask.visibility = View.VISIBLE
                }
            }

        val toolTipFirst = Tooltip.Builder(requireContext())
            .anchor(binding.lytFirst, 0, 0, false)
            .maxWidth((systemWidth / 1.5).toInt())
            .text(R.string.tooltipFirstDescription)
            .arrow(true)
            .styleId(R.style.ToolTipAltStyle)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .overlay(false)
            .create().doOnHidden((ProfileFragmentShowToolTipClosure(toolTipSecond, this))).doOnShown {
                // The first tooltip raises the mask unconditionally, starting the dimmed state for
                // the whole chain.
                binding.profileMask.visibility = View.VISIBLE
            }
        // With TOUCH_ANYWHERE_CONSUME, any touch closes the current tooltip and is swallowed,
        // which fires the hidden handler and moves the tour on.
        toolTipFirst.show(binding.lytFirst, Tooltip.Gravity.BOTTOM, true)

    }

    private val profilePictureOnClickListener = View.OnClickListener {

        Utils().showPhotoDetail(imgProfileUrl, requireContext())

    }
    private val followingOnClickListener = View.OnClickListener {

        // The same userProfileId goes to both follow lists; only the FOLLOWINGS or FOLLOWERS value
        // changes which list is shown.
        val args = bundleOf("followType" to FollowFollowersEnum.FOLLOWINGS.value, "userId" to userProfileId)
        findNavController().navigate(
            R.id.followFollowersFragment, args
        )

    }
    private val followersOnClickListener = View.OnClickListener {

        val args = bundleOf("followType" to FollowFollowersEnum.FOLLOWERS.value, "userId" to userProfileId)
        findNavController().navigate(
            R.id.followFollowersFragment, args
        )

    }
    /**
     * Every tab listener follows the same sequence: animate the pager to its index, reset all
     * buttons, tint its own button, show its label, enlarge it to 70 dp and send a Countly event
     * named after the tab.
     */
    private val tabFirstOnClickListener = View.OnClickListener {

        binding.viewPager.setCurrentItem(0, true)
        // The reset must come before the highlight, because setupDefaultTab clears the tint, label
        // and size on every button, including this one.
        setupDefaultTab()
        binding.lytFirst.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.orange_500
        )
        binding.txtFirstTabName.visibility = View.VISIBLE
        binding.lytFirst.layoutParams =
            LinearLayout.LayoutParams(getPx(70), getPx(70))

        CountlyKeyValueEnum.Profile_first_tab.name.countlyCustomEvent()
    }
    private val tabSecondOnClickListener = View.OnClickListener {

        binding.viewPager.setCurrentItem(1, true)
        setupDefaultTab()
        binding.lytSecond.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.teal_400
        )
        binding.txtSecondTabName.visibility = View.VISIBLE
        binding.lytSecond.layoutParams =
            LinearLayout.LayoutParams(getPx(70), getPx(70))

        CountlyKeyValueEnum.Profile_second_tab.name.countlyCustomEvent()
    }
    private val tabThirdOnClickListener = View.OnClickListener {

        binding.viewPager.setCurrentItem(2, true)
        setupDefaultTab()
        binding.lytThird.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.light_blue_200
        )
        binding.txtThirdTabName.visibility = View.VISIBLE
        binding.lytThird.layoutParams =
            LinearLayout.LayoutParams(getPx(70), getPx(70))

        CountlyKeyValueEnum.Profile_third_tab.name.countlyCustomEvent()
    }
    private val tabFourthOnClickListener = View.OnClickListener {

        binding.viewPager.setCurrentItem(3, true)
        setupDefaultTab()
        binding.lytFourth.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.blue_a200
        )
        binding.txtFourthTabName.visibility = View.VISIBLE
        binding.lytFourth.layoutParams =
            LinearLayout.LayoutParams(getPx(70), getPx(70))

        CountlyKeyValueEnum.Profile_forth_tab.name.countlyCustomEvent()
    }
    private val tabFifthOnClickListener = View.OnClickListener {

        binding.viewPager.setCurrentItem(4, true)
        setupDefaultTab()
        binding.lytFifth.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            R.color.pink_200
        )
        binding.txtFifthTabName.visibility = View.VISIBLE
        binding.lytFifth.layoutParams =
            LinearLayout.LayoutParams(getPx(70), getPx(70))

        CountlyKeyValueEnum.Profile_fifth_tab.name.countlyCustomEvent()
    }
    /**
     * Called through the shared global; false is ignored, and true switches to page 2 after 200 ms
     * without touching the tab buttons' look.
     */
    private val listenerProfileGoToMeasurementsInit = object : ClickListener<Boolean> {
        override fun onItemClicked(item: Boolean) {
            if (item) {
                binding.viewPager.postDelayed({
                    binding.viewPager.setCurrentItem(2, true)
                }, 200)
            }
        }
    }
    /**
     * A loading state forwards its flag to the base class's showLoading; a success with null data
     * changes nothing; a failure is only printed, leaving the header as it was.
     */
    private val getMyProfileHeaderObserver = Observer<UIState<GetMyProfileHeaderResponse>> { state ->

        if (state is UIState.Loading) {
            showLoading.value = state.isLoading
        } else if (state is UIState.Success) {
            state.data?.let {
                setupHeaderUI(it)
            }
        } else if (state is UIState.Failure) {
            print(state.exception)
        }

    }
    /**
     * Runs on every resume, so coming back from screens that show the nav bar restores this
     * layout; the host must be an AppCompatActivity whose layout contains each of these ids, or
     * the cast or the visibility access throws.
     */
    override fun onResume() {

        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.INVISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE

    }

    companion object {
        /**
         * Creates the fragment without arguments, so selectTabPosition stays null and no tab jump
         * is queued.
         */
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

}
