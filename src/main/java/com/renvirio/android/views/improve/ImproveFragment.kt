/*
 * Builds a scrollable screen of content sections, each fed by its own loader on ImproveViewModel.
 * On the first view creation it wires the header click handlers, observes every loader's state
 * with the view lifecycle, attaches adapters and banner pagers, and then starts each load. The
 * observers share one pattern: Loading drives the shared showLoading value, Success with an empty
 * list hides that section's container, a non-empty list fills its adapter or pager, and Failure
 * hides the container. Item and header listeners turn a tap into a navigation call carrying ids in
 * a Bundle, and most also send an analytics event. A coroutine reads user information to decide
 * whether the appointment button shows and to fill appointmentId, which that button's listener
 * reads at tap time.
 */
package com.renvirio.android.views.improve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.getContent.GetContentResponse
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.programs.getProgramsForImprove.GetProgramsForImproveResponse
import com.renvirio.android.data.remote.model.social.HeadlinesResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistResponse
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ImproveFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ActionTypeEnum
import com.renvirio.android.helpers.enums.ContentFilterEnum
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.getPx
import com.renvirio.android.views.home.adapters.ContentsAdapter
import com.renvirio.android.views.home.adapters.SpecialistsFeedAdapter
import com.renvirio.android.views.social.headlinePager.HeadlinesViewPagerAdapter
import com.zhpan.bannerview.BannerViewPager
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base class inflates the layout through ImproveFragmentBinding::inflate. binding,
 * showLoading, showDialog, redirectByModel and hasInitializedRootView are used here without being
 * declared, so they come from NewBaseFragment.
 */
class ImproveFragment :
    NewBaseFragment<ImproveFragmentBinding>(ImproveFragmentBinding::inflate) {

    /**
     * Both pagers are assigned only in loadAdapterRecycler. Reading either one before that
     * assignment throws UninitializedPropertyAccessException, so any observer that touches them
     * must not run earlier.
     */
    private lateinit var mHighlightContentsViewPager: BannerViewPager<HeadlinesResponse>
    private lateinit var mSpecialForYouViewPager: BannerViewPager<GetContentResponse>

    /**
     * Koin's viewModel() delegate resolves the ImproveViewModel lazily, on first access, and
     * scopes it to this fragment.
     */
    private val viewModel: ImproveViewModel by viewModel()
    /**
     * Starts with an empty list. specialistsObserver later replaces the contents of the adapter's
     * own specialist list in place instead of building a new adapter.
     */
    private val specialistAdapter by lazy {
        SpecialistsFeedAdapter(arrayListOf(), specialistListener)
    }
    /**
     * All five ContentsAdapter instances share contentsListener. A tap in any of these sections
     * therefore navigates to the same detail screen. Only item.filterType in the analytics event
     * tells the sections apart.
     */
    private val expertsAdvicesAdapter by lazy { ContentsAdapter(listener = contentsListener) }
    private val sportAdapter by lazy { ContentsAdapter(listener = contentsListener) }
    private val cultureAdapter by lazy { ContentsAdapter(listener = contentsListener) }
    private val parentAdapter by lazy { ContentsAdapter(listener = contentsListener) }
    private val selfImprovementAdapter by lazy { ContentsAdapter(listener = contentsListener) }
    /**
     * These listeners are declared further down the class, and properties initialise in
     * declaration order. Wrapping the adapters in lazy delays building them until
     * loadAdapterRecycler first reads them, by which point the listeners are set.
     */
    private val videosAdapter by lazy { MediaContentsByVideoAdapter(videoClickListener = videoClickListener) }
    private val soundsAdapter by lazy { MediaContentsBySoundAdapter(soundClickListener = soundClickListener) }
    /**
     * The click handler is passed as a function reference, so the adapter calls
     * specialistProgramsClickListener directly with the tapped program's id.
     */
    private val specialistProgramsAdapter by lazy {
        SpecialistProgramsAdapter(arrayListOf(), specialistProgramsClickListener = ::specialistProgramsClickListener)
    }
    /**
     * Stays "" unless loadInitData's coroutine finds an appointment.
     * btnHasAppointmentOnClickListener sends whatever value it holds at the moment of the tap.
     */
    private var appointmentId = ""

    /**
     * The id travels under the "programId" key, so the detail destination must read that same key.
     */
    internal fun specialistProgramsClickListener(id: String) {
        val navToSpecialistProgramDetailFragment = Bundle()
        navToSpecialistProgramDetailFragment.putString("programId", id)
        findNavController().navigate(R.id.specialistProgramDetailFragment, navToSpecialistProgramDetailFragment)
    }

    /**
     * The soft input mode is set on the activity's window, not on this fragment's view. It stays
     * in effect after this screen is left unless something else changes it. It is set before the
     * base class inflates the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A false flag means this fragment has never built its view, so everything is set up and
        // loaded. On a later view creation (for example after returning from a destination pushed
        // from here), only the observers are registered again. Their earlier registrations ended
        // with the previous view lifecycle, while the view model's states are kept.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        } else {
            setObservers()
        }
    }

    /**
     * Loads start last so that every observer is already registered when the loaders begin.
     * Observers bound to viewLifecycleOwner receive values only once the view is started. Because
     * of that, the pagers assigned in loadAdapterRecycler are set before any Success reaches them,
     * even though setObservers runs first.
     */
    private fun initialize() {
        setClickListener()
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }

    private fun setClickListener() {
        binding.rlExpertsAdvices.setOnClickListener(expertsContentListClickListener)
        binding.rlSpecialForYou.setOnClickListener(contentListClickListener)
        binding.rlSpecialist.setOnClickListener(specialistClickListener)
        binding.rlVideos.setOnClickListener(rltVideosClickListener)
        binding.rlSounds.setOnClickListener(rltSoundsClickListener)
        binding.rlPrograms.setOnClickListener(rlProgramsClickListener)
        binding.btnHasAppointment.setOnClickListener(btnHasAppointmentOnClickListener)
    }

    /**
     * Each state is observed with viewLifecycleOwner rather than the fragment itself, so these
     * registrations end when the view is destroyed. onViewCreated repeats them for every new view.
     * checkConversation is observed alongside the list loaders even though its result triggers
     * navigation rather than filling a section.
     */
    private fun setObservers() {
        viewModel.getHighlightContents.state.observe(
            viewLifecycleOwner,
            highlightContentsObserver
        )
        viewModel.getSpecialists.state.observe(viewLifecycleOwner, specialistsObserver)
        viewModel.getExpertsAdvices.state.observe(viewLifecycleOwner, expertsAdvicesObserver)
        viewModel.getSpecialForYou.state.observe(viewLifecycleOwner, specialForYouObserver)
        viewModel.getContentsBySport.state.observe(viewLifecycleOwner, getContentsBySportObserver)
        viewModel.getContentsByCulture.state.observe(
            viewLifecycleOwner,
            getContentsByCultureObserver
        )
        viewModel.getContentsByParent.state.observe(viewLifecycleOwner, getContentsByParentObserver)
        viewModel.getContentsBySelfImprove.state.observe(
            viewLifecycleOwner,
            getContentsBySelfImproveObserver
        )
        viewModel.checkConversation.state.observe(viewLifecycleOwner, checkConversationObserver)
        viewModel.getMediaContentsByVideo.state.observe(
            viewLifecycleOwner,
            getMediaContentsByVideoObserver
        )
        viewModel.getMediaContentsBySound.state.observe(
            viewLifecycleOwner,
            getMediaContentsBySoundObserver
        )
        viewModel.getProgramsForImprove.state.observe(
            viewLifecycleOwner,
            getProgramsForImproveObserver
        )
    }

    /**
     * The two pagers are found with requireView().findViewById, while the recycler views are
     * reached through binding. This must run after the view exists, which onViewCreated
     * guarantees.
     */
    private fun loadAdapterRecycler() {

        mHighlightContentsViewPager =
            requireView().findViewById(R.id.highlightContentsViewPager)
        binding.rvSpecialist.adapter = specialistAdapter
        binding.rvExpertsAdvices.adapter = expertsAdvicesAdapter
        mSpecialForYouViewPager =
            requireView().findViewById(R.id.specialForYouViewPager)
        binding.rvSport.adapter = sportAdapter
        binding.rvCulture.adapter = cultureAdapter
        binding.rvParent.adapter = parentAdapter
        binding.rvSelfImprovement.adapter = selfImprovementAdapter
        binding.rvPrograms.adapter = specialistProgramsAdapter
        binding.rvVideo.adapter = videosAdapter
        binding.rvSound.adapter = soundsAdapter
    }

    /**
     * Eleven independent loads are started one after another, and each reports back through its
     * own observer. Sections therefore fill in whatever order the results arrive.
     */
    private fun loadInitData() {
        viewModel.getHighlightContents.load()
        viewModel.getSpecialists.load()
        viewModel.getExpertsAdvices.load()
        viewModel.getSpecialForYou.load()
        viewModel.getContentsBySport.load()
        viewModel.getContentsByCulture.load()
        viewModel.getContentsByParent.load()
        viewModel.getContentsBySelfImprove.load()
        viewModel.getMediaContentsByVideo.load()
        viewModel.getMediaContentsBySound.load()
        viewModel.getProgramsForImprove.load()

        // Runs on the main dispatcher because it changes the button's visibility directly.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // A null result hides the button and leaves appointmentId at "".
                if (viewModel.getInformationUser() == null) {
                    binding.btnHasAppointment.visibility = View.GONE
                    return@launch
                }

                // Example: hasAppointment 0 hides the button. Any other value, such as 1, shows it
                // and stores appointmentId, and a null appointmentId is stored as "".
                // getInformationUser is called a second time here. If that second call returns
                // null, information?.hasAppointment is null, which is not 0, so the button becomes
                // visible with appointmentId "".
                val information = viewModel.getInformationUser()
                if (information?.hasAppointment == 0) {
                    binding.btnHasAppointment.visibility = View.GONE
                } else {
                    binding.btnHasAppointment.visibility = View.VISIBLE
                    appointmentId = information?.appointmentId ?: ""
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * A null data in Success leaves the section untouched, keeping whatever visibility it had
     * before. A non-empty list rebuilds the headline pager with looping on, an indicator sized by
     * getPx(30) wide and getPx(3) high, and a fresh HeadlinesViewPagerAdapter on each Success.
     */
    private val highlightContentsObserver =
        Observer<UIState<List<HeadlinesResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    // showLoading is a single value shared by every observer in this class. It
                    // therefore reflects whichever loader most recently reported a Loading state.
                    showLoading.value = state.isLoading
                }
                is UIState.Success -> {
                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.rlHeadLines.visibility = View.GONE
                        } else {
                            binding.rlHeadLines.visibility = View.VISIBLE
                            mHighlightContentsViewPager.apply {
                                setCanLoop(true)
                                setIndicatorSliderWidth(getPx(30))
                                setIndicatorHeight(getPx(3))
                                adapter =
                                    HeadlinesViewPagerAdapter(
                                        requireContext(),
                                        highlightContentsClickListener
                                    )
                                // Hands the pager the fragment's own lifecycle (not
                                // viewLifecycleOwner's) before create(it) builds the pages from
                                // the list.
                                lifecycleRegistry = lifecycle
                                create(it)
                            }
                        }
                    }

                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    binding.rlHeadLines.visibility = View.GONE

                }
                else -> Unit
            }
        }

    /**
     * On a non-empty list the adapter's backing list is cleared, refilled in place, and fully
     * rebound with notifyDataSetChanged.
     */
    private val specialistsObserver =
        Observer<UIState<List<GetSpecialistResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Success -> {
                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.llSpecialist.visibility = View.GONE
                        } else {
                            binding.llSpecialist.visibility = View.VISIBLE
                            specialistAdapter.specialist.run {
                                clear()
                                addAll(it)
                            }
                            specialistAdapter.notifyDataSetChanged()
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    binding.llSpecialist.visibility = View.GONE

                }
                else -> Unit
            }
        }

    /**
     * setData hands the whole list to the ContentsAdapter. A Failure hides llExpertsAdvices the
     * same way an empty list does.
     */
    private val expertsAdvicesObserver =
        Observer<UIState<List<GetContentResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }

                is UIState.Success -> {

                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.llExpertsAdvices.visibility = View.GONE
                        } else {
                            binding.llExpertsAdvices.visibility = View.VISIBLE
                            expertsAdvicesAdapter.setData(it)
                        }
                    }

                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    binding.llExpertsAdvices.visibility = View.GONE

                }
                else -> Unit
            }
        }

    /**
     * setCanLoop returns the pager, which lets setIndicatorView attach the separate
     * indicatorViewForYou view in the same chain. A new SpecialForYouAdapter is created each time
     * a non-empty list arrives.
     */
    private val specialForYouObserver =
        Observer<UIState<List<GetContentResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }

                is UIState.Success -> {
                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.llSpecialForYou.visibility = View.GONE
                        } else {
                            mSpecialForYouViewPager.setCanLoop(true)
                                .setIndicatorView(binding.indicatorViewForYou)
                                .adapter =
                                SpecialForYouAdapter(requireContext(), specialForYouClickListener)
                            // As with the headlines pager, the fragment's lifecycle is assigned
                            // before create(it) lays out the pages.
                            mSpecialForYouViewPager.lifecycleRegistry = lifecycle
                            mSpecialForYouViewPager.create(it)
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    binding.llSpecialForYou.visibility = View.GONE

                }
                else -> Unit
            }
        }

    /**
     * Sport section. llSport is the container toggled, and sportAdapter receives the list.
     */
    private val getContentsBySportObserver =
        Observer<UIState<List<GetContentResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }

                is UIState.Success -> {
                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.llSport.visibility = View.GONE
                        } else {
                            binding.llSport.visibility = View.VISIBLE
                            sportAdapter.setData(it)
                        }

                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    binding.llSport.visibility = View.GONE

                }
                else -> Unit
            }
        }

    /**
     * Culture section. llCulture is toggled, and cultureAdapter receives the list.
     */
    private val getContentsByCultureObserver =
        Observer<UIState<List<GetContentResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }

                is UIState.Success -> {
                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.llCulture.visibility = View.GONE
                        } else {
                            binding.llCulture.visibility = View.VISIBLE
                            cultureAdapter.setData(it)
                        }

                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    binding.llCulture.visibility = View.GONE

                }
                else -> Unit
            }
        }

    /**
     * Parent section. llParent is toggled, and parentAdapter receives the list.
     */
    private val getContentsByParentObserver =
        Observer<UIState<List<GetContentResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }

                is UIState.Success -> {
                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.llParent.visibility = View.GONE
                        } else {
                            binding.llParent.visibility = View.VISIBLE
                            parentAdapter.setData(it)
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    binding.llParent.visibility = View.GONE

                }
                else -> Unit
            }
        }

    /**
     * Self-improvement section. llSelfImprovement is toggled, and selfImprovementAdapter receives
     * the list.
     */
    private val getContentsBySelfImproveObserver =
        Observer<UIState<List<GetContentResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Success -> {
                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.llSelfImprovement.visibility = View.GONE
                        } else {
                            binding.llSelfImprovement.visibility = View.VISIBLE
                            selfImprovementAdapter.setData(it)
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    binding.llSelfImprovement.visibility = View.GONE

                }
                else -> Unit
            }
        }

    /**
     * Unlike the section observers, Success here navigates away, and Failure shows a dialog built
     * from the exception's title and description instead of hiding a container. Null data does
     * nothing.
     */
    private val checkConversationObserver =
        Observer<UIState<CheckConversationResponse>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }

                is UIState.Success -> {
                    state.data?.let {
                        // Starts the Bundle with conversationId, then adds the user id (under
                        // "userProfileId"), name, photo, specialist availability and attachment
                        // flag. The conversation destination has to read these exact keys.
                        val navToConversationFragment =
                            bundleOf("conversationId" to it.conversationId)
                                .also { bundle ->
                                    bundle.putString(
                                        "userProfileId",
                                        it.userId
                                    )
                                    bundle.putString(
                                        "userName",
                                        it.userName
                                    )
                                    bundle.putString(
                                        "userProfilePhoto",
                                        it.userProfilePhoto
                                    )
                                    bundle.putBoolean(
                                        "isSpecialistAvailable",
                                        it.isSpecialistAvailable
                                    )
                                    bundle.putBoolean("showAttachment", it.showAttachment)
                                }
                        // Turns the loading indicator off itself before navigating, so the
                        // indicator does not depend on a later Loading state to clear it.
                        showLoading.value = false
                        findNavController().navigate(
                            R.id.conversationFragment,
                            navToConversationFragment
                        )
                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
                else -> Unit
            }
        }

    /**
     * Programs section. It follows the specialist pattern: programsList is cleared, refilled in
     * place and rebound with notifyDataSetChanged.
     */
    private val getProgramsForImproveObserver =
        Observer<UIState<List<GetProgramsForImproveResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }

                is UIState.Success -> {
                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.llPrograms.visibility = View.GONE
                        } else {
                            binding.llPrograms.visibility = View.VISIBLE
                            specialistProgramsAdapter.programsList.run {
                                clear()
                                addAll(it)
                            }
                            specialistProgramsAdapter.notifyDataSetChanged()
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    binding.llPrograms.visibility = View.GONE

                }
                else -> Unit
            }
        }

    /**
     * Videos section. llVideos is toggled, and videosAdapter.setData receives the list.
     */
    private val getMediaContentsByVideoObserver =
        Observer<UIState<List<GetMediaContentResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Success -> {
                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.llVideos.visibility = View.GONE
                        } else {
                            binding.llVideos.visibility = View.VISIBLE
                            videosAdapter.setData(it)
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    binding.llVideos.visibility = View.GONE

                }
                else -> Unit
            }
        }

    /**
     * Sounds section. llSounds is toggled, and soundsAdapter.setData receives the list.
     */
    private val getMediaContentsBySoundObserver =
        Observer<UIState<List<GetMediaContentResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Success -> {
                    state.data?.let {
                        if (it.isEmpty()) {
                            binding.llSounds.visibility = View.GONE
                        } else {
                            binding.llSounds.visibility = View.VISIBLE
                            soundsAdapter.setData(it)
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    binding.llSounds.visibility = View.GONE

                }
                else -> Unit
            }
        }

    /**
     * A null or empty actionType does nothing at all, not even the analytics event. For the
     * Content type a non-empty actionId is required before redirectByModel is called. Every other
     * type is redirected with actionId as it is, even when it is null or empty.
     */
    private val highlightContentsClickListener = object : ClickListener<HeadlinesResponse> {
        override fun onItemClicked(item: HeadlinesResponse) {
            item.actionType?.takeIf { type -> type.isNotEmpty() }?.let {
                if(it ==  ActionTypeEnum.Content.value) {
                    item.actionId?.takeIf { id -> id.isNotEmpty() }?.let { it1 -> redirectByModel(it, it1) }
                }else{
                    redirectByModel(it, item.actionId)
                }

                // Sent whenever actionType is non-empty, including when the Content branch skipped
                // the redirect. Example: actionType equal to ActionTypeEnum.Content.value with
                // actionId "" logs the event but does not navigate.
                val countlyEvents = mapOf(
                    CountlyKeyValueEnum.improve_headline_name.name to item.text
                )
                CountlyKeyValueEnum.improve_headline.name.countlyCustomEvent(
                    countlyEvents
                )
            }

        }
    }

    /**
     * Opens the specialist profile using the "specialistId" key, then logs the specialist's type
     * and name as the event's values.
     */
    private val specialistListener = object : ClickListener<GetSpecialistResponse> {
        override fun onItemClicked(item: GetSpecialistResponse) {
            val navToSpecialistProfileFragment =
                bundleOf(
                    "specialistId" to item.specialistId
                )
            findNavController().navigate(
                R.id.specialistProfileFragment,
                navToSpecialistProfileFragment
            )

            val countlyEvents = mapOf(
                CountlyKeyValueEnum.specialist_type.name to item.type,
                CountlyKeyValueEnum.specialist_name.name to item.name
            )
            CountlyKeyValueEnum.improve_specialist.name.countlyCustomEvent(
                countlyEvents as Map<String, Any>
            )
        }
    }

    /**
     * This and contentListClickListener open the same contentListFragment. They differ only in the
     * "selectedType" value, EXPERTADVICE or FORYOU, and the event name.
     */
    private val expertsContentListClickListener = View.OnClickListener {
        val navToContentListFragment =
            bundleOf(
                "selectedType" to ContentFilterEnum.EXPERTADVICE.value
            )
        findNavController().navigate(R.id.contentListFragment, navToContentListFragment)
        CountlyKeyValueEnum.improve_specialist_content_list.name.countlyCustomEvent()
    }

    private val contentListClickListener = View.OnClickListener {
        val navToContentListFragment =
            bundleOf(
                "selectedType" to ContentFilterEnum.FORYOU.value
            )
        findNavController().navigate(R.id.contentListFragment, navToContentListFragment)
        CountlyKeyValueEnum.improve_for_you_content_list.name.countlyCustomEvent()
    }

    /**
     * The specialist header opens the full list without arguments and logs
     * improve_specialist_list.
     */
    private val specialistClickListener = View.OnClickListener {
        findNavController().navigate(R.id.specialistFragment)
        CountlyKeyValueEnum.improve_specialist_list.name.countlyCustomEvent()
    }

    /**
     * The videos, sounds and programs headers navigate without arguments and send no analytics
     * event.
     */
    private val rltVideosClickListener = View.OnClickListener {
        findNavController().navigate(R.id.videoListFragment)
    }

    private val rltSoundsClickListener = View.OnClickListener {
        findNavController().navigate(R.id.soundListFragment)
    }

    /**
     * appointmentId is read at tap time, not when the listener is created. It sends "" if the
     * coroutine in loadInitData has not stored an id.
     */
    private val btnHasAppointmentOnClickListener = View.OnClickListener {
        val navToLobbyFragment =
            bundleOf(
                "appointmentId" to appointmentId
            )
        findNavController().navigate(R.id.lobbyFragment, navToLobbyFragment)
    }

    private val rlProgramsClickListener = View.OnClickListener {
        findNavController().navigate(R.id.programListFragment)
    }

    // this click is on "Specially For You"
    private val specialForYouClickListener = object : ClickListener<GetContentResponse> {
        // Opens the same detail destination as contentsListener. The analytics event uses the
        // improve_for_you keys instead of the improve_bottom ones.
        override fun onItemClicked(item: GetContentResponse) {
            val navToContentDetailFragment =
                bundleOf(
                    "contentId" to item.id
                )
            findNavController().navigate(R.id.contentDetailFragment, navToContentDetailFragment)

            val countlyEvents = mapOf(
                CountlyKeyValueEnum.improve_for_you_content.name to item.title,
                CountlyKeyValueEnum.improve_for_you_content_category.name to item.subCategoryName,
                CountlyKeyValueEnum.improve_for_you_content_id.name to item.id
            )
            CountlyKeyValueEnum.improve_for_you_content.name.countlyCustomEvent(
                countlyEvents as Map<String, Any>
            )
        }
    }

    /**
     * Shared by the five ContentsAdapter sections, so item.filterType is the only value in the
     * event that identifies which list the tap came from.
     */
    private val contentsListener = object : ClickListener<GetContentResponse> {
        override fun onItemClicked(item: GetContentResponse) {
            val navToContentDetailFragment =
                bundleOf(
                    "contentId" to item.id
                )
            findNavController().navigate(R.id.contentDetailFragment, navToContentDetailFragment)

            val countlyEvents = mapOf(
                CountlyKeyValueEnum.improve_bottom_content_name.name to item.title,
                CountlyKeyValueEnum.improve_bottom_content_category.name to item.subCategoryName,
                CountlyKeyValueEnum.improve_bottom_content_id.name to item.id,
                CountlyKeyValueEnum.improve_bottom_content_list_name.name to item.filterType
            )
            CountlyKeyValueEnum.improve_bottom_content.name.countlyCustomEvent(
                countlyEvents as Map<String, Any>
            )
        }
    }

    /**
     * Videos and sounds both open customMediaPlayerFragment with only "mediaContentId", so the
     * player receives no argument saying which kind of media it was given.
     */
    private val videoClickListener = object : ClickListener<GetMediaContentResponse> {
        override fun onItemClicked(item: GetMediaContentResponse) {
            val navToCustomMediaPlayerFragment =
                bundleOf(
                    "mediaContentId" to item.id
                )
            findNavController().navigate(R.id.customMediaPlayerFragment, navToCustomMediaPlayerFragment)
        }
    }

    private val soundClickListener = object : ClickListener<GetMediaContentResponse> {
        override fun onItemClicked(item: GetMediaContentResponse) {
            val navToCustomMediaPlayerFragment =
                bundleOf(
                    "mediaContentId" to item.id
                )
            findNavController().navigate(R.id.customMediaPlayerFragment, navToCustomMediaPlayerFragment)
        }
    }

    /**
     * Runs on every resume, not only the first. It re-applies this screen's layout of the
     * activity's shared toolbar views and bottom navigation each time the user comes back. The
     * cast fails if the fragment is not attached to an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
            findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
            findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
            findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
        }

    }
}
