/*
 * Shows one specialist's profile and sends the user on to calling, messaging, booking, video
 * playback or support. onViewCreated reads the specialist id, phase id and market flag from the
 * arguments. initialize then wires the click listeners and the four view-model observers, and
 * starts loading the specialist detail. A successful load fills the header, buttons, tooltip,
 * video thumbnail and two tabs, and stores the call number, user id, video URL and appointment id.
 * Later taps read these stored values. Taps trigger further view-model loads, whose observers
 * navigate, show a popup or show an error dialog.
 */
package com.renvirio.android.views.specialist.specialistProfile

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.specialist.AddClickLogRequestResponse
import com.renvirio.android.data.remote.model.specialist.CheckGhostUserAppointmentResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistDetail
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.SpecialistProfileFragmentBinding
import com.renvirio.android.helpers.enums.ClickLogTypeEnum
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.FaqTypeEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.views.specialist.specialistProfile.specialistProfileAbout.SpecialistProfileAboutFragment
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.SpecialistProfileProgramsFragment
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter
import de.hdodenhof.circleimageview.CircleImageView
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecialistProfileFragment : BaseFragment() {

    //region Properties
    lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Assigned in onCreateView, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SpecialistProfileFragmentBinding
    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val viewModel: SpecialistProfileViewModel by viewModel()
    /**
     * Empty until onViewCreated copies the "specialistId" argument in; a missing argument keeps it
     * empty.
     */
    private var specialistId: String = ""
    private var specialistUserId: String = ""
    /**
     * Stays empty when the detail has no phone number, and callListener dials only when it is
     * non-empty.
     */
    private var callNumber: String = ""
    /**
     * setupUI fills this with the specialist's full name, which is then forwarded to the
     * appointment screen.
     */
    var specialistTitle: String? = null
    private var phaseId: String? = null
    private var videoUrl: String? = null
    /**
     * getBoolean returns false when the "fromMarket" argument is absent.
     */
    var fromMarket = false
    /**
     * Copied from the detail response; btnCallNowClickListener navigates to the lobby only when
     * this is non-empty.
     */
    private var appointmentId: String? = null

    /**
     * Set only after a successful detail load, so checkGhostUserAppointmentObserver tests
     * isInitialized before using it.
     */
    lateinit var specialistInformation: GetSpecialistDetail

    //endregion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = SpecialistProfileFragmentBinding.inflate(LayoutInflater.from(requireContext()),container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was created without an arguments bundle; a
        // missing key falls back to an empty id.
        specialistId = requireArguments().getString("specialistId") ?: ""

        phaseId = requireArguments().getString("phaseId")
        fromMarket = requireArguments().getBoolean("fromMarket")

        // Runs only after the arguments are read, because loadInitData passes specialistId and
        // fromMarket to the view model.
        initialize()
    }

    private fun initialize() {
        setClickListener()
        setObservers()
        loadInitData()
    }

    //region Methods
    fun setClickListener() {
        binding.lytCall.setOnClickListener(callListener)
        binding.lytMessage.setOnClickListener(rltMessageListener)
        binding.lytAppointment.setOnClickListener(lytAppointmentSetClickListener)
        binding.btnPlayVideo.setOnClickListener(btnPlayVideoClickListener)
        binding.btnCallNow.setOnClickListener(btnCallNowClickListener)
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops receiving updates when the view is
     * destroyed.
     */
    fun setObservers() {
        viewModel.getSpecialistById.state.observe(viewLifecycleOwner,getSpecialistByIdObserver)
        viewModel.checkConversation.state.observe(viewLifecycleOwner,checkConversationObserver)
        viewModel.checkGhostUserAppointment.state.observe(viewLifecycleOwner,checkGhostUserAppointmentObserver)
        viewModel.addClickLog.state.observe(viewLifecycleOwner,addClickLogObserver)
    }

    fun loadInitData() {
        // The view model reads these fields when load runs, so they must be assigned before the
        // load call.
        viewModel.specialistId = specialistId
        viewModel.fromMarket = fromMarket
        viewModel.getSpecialistById.load()
    }

    //endregion

    //region SetupUI
    private fun setupUI(response: GetSpecialistDetail) {

        val specialistFullName = response.specialistFullName
        binding.txtSpecialistNameSurname.text = specialistFullName
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = specialistFullName
        // The same full name also goes into the activity toolbar title.
        specialistTitle = specialistFullName

        binding.txtSpecialistTitle.text = response.specialistTitle

        val phoneNumber = response.phoneNumber
        // With no phone number, the call button is disabled, dimmed to half opacity and made
        // unclickable, and callNumber stays empty.
        if (!phoneNumber.isNullOrEmpty())
            callNumber = phoneNumber
        else {
            binding.lytCall.isEnabled = false
            binding.lytCall.alpha = 0.5f
            binding.lytCall.isClickable = false
        }
        // Only a non-empty id overwrites specialistUserId; otherwise it stays empty and the
        // message button does nothing.
        response.specialistUserId?.let {
            if (!it.isNullOrEmpty())
                specialistUserId = it
        }

        // Only an appointmentStatus of 0 disables and dims the appointment button; any other
        // value, including null, leaves it active.
        if (response.appointmentStatus == 0) {
            binding.lytAppointment.isEnabled = false
            binding.lytAppointment.isClickable = false
            binding.lytAppointment.alpha = 0.5f
        }

        // A null isAvailable counts as available; only an explicit false shows the unavailable
        // dialog.
        response.isAvailable?.let {
            if (it == false) {
                showDialog(
                    getString(R.string.specialistNotAvaibleTitle),
                    getString(R.string.specialistNotAvaibleDesc)
                )
            }
        }

        response.tooltipText?.let {
            if (!it.isNullOrEmpty()) {
                // The tooltip sits below txtAppointment with a width cap of two thirds of the
                // system width, for example 1080 / 1.5 = 720 px. It stays visible for 10000 ms
                // unless a touch anywhere closes it and consumes that touch.
                Tooltip.Builder(requireContext())
                    .anchor(binding.txtAppointment, 0, 0, false)
                    .text(response.tooltipText)
                    .maxWidth((getSystemWidth() / 1.5).toInt())
                    .arrow(true)
                    .styleId(R.style.ToolTipAltStyle)
                    .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
                    .showDuration(10000L)
                    .overlay(false)
                    .create()
                    .doOnHidden(SpecialistProfileFragmentSetupUIClosure1x6(binding))
                    .doOnShown(SpecialistProfileFragmentSetupUIClosure1x7(binding))
                    .show(binding.txtAppointment, Tooltip.Gravity.BOTTOM, true)
            }
        }
        // The outer let always runs; the inner let skips a null mediaUrl, so no thumbnail is
        // loaded in that case.
        response.mediaUrl.let { mediaUrl ->
            mediaUrl?.let {
                Glide.with(requireContext())
                    .load(it)
                    .into(binding.imgVideoBackground)
            }
        }

        // The play button is made visible only for a non-empty videoUrl; otherwise it keeps the
        // visibility set in the layout.
        response.videoUrl?.let {
            if (!it.isNullOrEmpty()){
                //show play button
                binding.btnPlayVideo.visibility = View.VISIBLE
            }
        }

        // Every successful detail load rebuilds the tabs with the latest description.
        loadViewPager(response.description)
    }

    /**
     * The mediator looks titles up in tabTitleList by page position, so the order of titles must
     * match the order of added fragments: 0 is About, 1 is Programs.
     */
    fun loadViewPager(description: String?) {
        //region Load ViewPager Properties
        val tabTitleList = ArrayList<String>()
        tabTitleList.add(requireActivity().getString(R.string.about))
        tabTitleList.add(requireActivity().getString(R.string.programs))

        //endregion


        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        viewPagerAdapter.apply {
            // A null description reaches the About page as an empty string.
            addFragment(SpecialistProfileAboutFragment.newInstance(specialistId,description ?: ""))
            addFragment(SpecialistProfileProgramsFragment.newInstance(specialistId,))
        }
        binding.viewPagerSpecialistDetail.adapter = viewPagerAdapter

        // attach links tab selection to pager swipes and labels each tab from the title list.
        TabLayoutMediator(binding.tabLayout, binding.viewPagerSpecialistDetail) { tab, position ->
            tab.text = tabTitleList[position]
        }.attach()

    }

    /**
     * Opens a bottom sheet from the toolbar's more icon. It adds two text rows, Support and
     * Cancel, to the sheet's lytAction container.
     */
    private fun dialogMore() {

        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        val bottomSheetView: View = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_challenge_club_detail_dialog, null)


        bottomSheetDialog.setContentView(bottomSheetView)

        bottomSheetDialog.show()

        // Add items to the bottom sheet Support - Cancel
        // and set click listener for each item except cancel dismiss the dialog
        // and navigate to the related page

        val lytAction = bottomSheetView.findViewById<LinearLayout>(R.id.lytAction)

        val support = TextView(requireContext())
        support.text = getString(R.string.support)
        addLytView(lytAction, support)

        val cancel = TextView(requireContext())
        cancel.text = getString(R.string.cancel)
        addLytView(lytAction, cancel)

        support.setOnClickListener {
            // The FAQ screen receives the Specialist FAQ type value under the key "faqType".
            val bundle = bundleOf("faqType" to FaqTypeEnum.Specialist.value)

            findNavController().navigate(R.id.supportFaqFragment,bundle)
            // The sheet is dismissed after navigation starts, so a tap on Support both leaves the
            // screen and closes the sheet.
            bottomSheetDialog.dismiss()

        }
        cancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Shown when the ghost-appointment check asks for it. Its send button starts the conversation
     * check, and checkConversationObserver then opens the chat.
     */
    private fun showSendMessageBeforeAppointmentPopup() {
        val dialog = Dialog(requireContext())
        val layout = layoutInflater.inflate(R.layout.send_message_before_appointment_popup_dialog, null)

        dialog.setContentView(layout)
        dialog.show()

        val window = dialog.window
        // ColorDrawable(0) gives the window a fully transparent background, so only the inflated
        // layout's own background shows. The popup is then stretched to full width.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val lytClose = layout.findViewById<FrameLayout>(R.id.lytClose)
        val btnSendMessage = layout.findViewById<Button>(R.id.btnSendMessage)

        lytClose.setOnClickListener {
            dialog.dismiss()
        }
        btnSendMessage.setOnClickListener {
            // The view model needs the user id before checkConversation.load runs.
            viewModel.specialistUserId = specialistUserId
            viewModel.checkConversation.load()
            //Send Message
            dialog.dismiss()
        }

    }

    //endregion

    //region onResume
    override fun onResume() {
        // Each resume reconfigures the activity's shared toolbar. It shows the back arrow and the
        // more icon, wires the more icon to moreClickListener, hides the message avatar and the
        // side texts, and shows the bottom navigation. Another screen may have changed these views
        // in the meantime.
        super.onResume()

        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).setImageResource(R.drawable.icn_more)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).setOnClickListener(moreClickListener)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.VISIBLE

        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE

    }

    //endregion

    //region Observers
    private val getSpecialistByIdObserver = Observer<UIState<GetSpecialistDetail>> { uiState ->
        when (uiState) {
            is UIState.Loading -> {
                // The loading flag goes to showLoading, which the observers here share.
                showLoading.value = uiState.isLoading
            }
            is UIState.Success -> {

                // A success with null data changes nothing on screen.
                uiState.data?.let {
                    // setupUI runs before specialistInformation is assigned.
                    setupUI(it)
                    specialistInformation = it
                    videoUrl = it.videoUrl
                    appointmentId = it.appointmentId
                    
                    // Call-now appears only when hasAppointment equals 1 and appointmentId is not
                    // null; every other combination hides it.
                    if (it.hasAppointment == 1 && it.appointmentId != null) {
                        binding.btnCallNow.visibility = View.VISIBLE
                    } else {
                        binding.btnCallNow.visibility = View.GONE
                    }

                }
            }
            is UIState.Failure -> {
                // On failure the exception goes to standard output and an error dialog shows its
                // title and description.
                System.out.print(uiState.exception)
                showDialog(
                    uiState.exception.title,
                    uiState.exception.description
                )
            }
        }
    }

    private val checkConversationObserver = Observer<UIState<CheckConversationResponse>> { uiState ->
        when (uiState) {
            is UIState.Loading -> {
                showLoading.value = uiState.isLoading
            }
            is UIState.Success -> {
                uiState.data?.let {

                    // The conversation screen receives the conversation id plus the other user's
                    // id, name, photo and two flags.
                    val bundle = bundleOf("conversationId" to it.conversationId)
                    bundle.putString("userProfileId", it.userId)
                    bundle.putString("userName", it.userName)
                    bundle.putString("userProfilePhoto", it.userProfilePhoto)
                    bundle.putBoolean("isSpecialistAvailable", it.isSpecialistAvailable)
                    bundle.putBoolean("showAttachment", it.showAttachment)

                    findNavController().navigate(R.id.conversationFragment,bundle)

                }
            }
            is UIState.Failure -> {
                System.out.print(uiState.exception)
                showDialog(
                    uiState.exception.title,
                    uiState.exception.description
                )
            }
        }
    }
    private val checkGhostUserAppointmentObserver= Observer<UIState<CheckGhostUserAppointmentResponse>> { uiState ->
        when (uiState) {
            is UIState.Loading -> {
                showLoading.value = uiState.isLoading
            }
            is UIState.Success -> {
                uiState.data?.let {

                    // Only an explicit true shows the pre-appointment popup; false or null goes
                    // straight on to booking.
                    if (it.isShowPopup == true) {
                        showSendMessageBeforeAppointmentPopup()
                    }else{
                        // If the detail has not loaded yet, the tap has no effect.
                        if (this::specialistInformation.isInitialized){
                            val bundle = bundleOf("specialistInformation" to specialistInformation)
                            bundle.putString("phaseId", phaseId)
                            bundle.putString("specialistTitle", specialistTitle)
                            findNavController().navigate(R.id.specialistAppointmentFragment,bundle)

                            // After navigating, a Countly event specialist_detail is sent with the
                            // value specialist_detail_appointment.
                            val parameters = mapOf(
                                CountlyKeyValueEnum.specialist_detail.name to  CountlyKeyValueEnum.specialist_detail_appointment.name
                            )
                            CountlyKeyValueEnum.specialist_detail.name.countlyCustomEvent(parameters)

                        }

                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(uiState.exception)
                showDialog(
                    uiState.exception.title,
                    uiState.exception.description
                )
            }
        }
    }
    /**
     * The click-log result is ignored on success, but a failure still shows an error dialog.
     */
    private val addClickLogObserver = Observer<UIState<AddClickLogRequestResponse>> { uiState ->
        when (uiState) {
            is UIState.Loading -> {
                showLoading.value = uiState.isLoading
            }
            is UIState.Success -> {
                uiState.data?.let {
                }
            }
            is UIState.Failure -> {
                System.out.print(uiState.exception)
                showDialog(
                    uiState.exception.title,
                    uiState.exception.description
                )
            }
        }
    }
    //endregion

    //region Click Listener
    private val callListener = View.OnClickListener {
        // The click is logged on every tap, even when there is no number to dial.
        val addClickLog = AddClickLogRequestResponse(
            specialistId,
            ClickLogTypeEnum.SpecialistCallButton.name
        )
        viewModel.request = addClickLog
        viewModel.addClickLog.load()

        // Dialing and the Countly call event happen only when setupUI stored a phone number.
        if (callNumber.isNotEmpty()){
            redirectCall(callNumber)

            val parameters = mapOf(
                CountlyKeyValueEnum.specialist_detail.name to CountlyKeyValueEnum.specialist_detail_call.name
            )
            CountlyKeyValueEnum.specialist_detail.name.countlyCustomEvent(parameters)
        }
    }
    private val rltMessageListener = View.OnClickListener {

        // Without a known specialist user id, the tap does nothing.
        if (specialistUserId.isNotEmpty()){
            viewModel.specialistUserId = specialistUserId
            viewModel.checkConversation.load()

            val parameters = mapOf(
                CountlyKeyValueEnum.specialist_detail.name to CountlyKeyValueEnum.specialist_detail_message.name
            )
            CountlyKeyValueEnum.specialist_detail.name.countlyCustomEvent(parameters)

        }
    }
    private val lytAppointmentSetClickListener = View.OnClickListener {
        // The id is set again before the check so the view model queries this specialist.
        viewModel.specialistId = specialistId
        viewModel.checkGhostUserAppointment.load()
    }
    private val btnPlayVideoClickListener = View.OnClickListener {

        // videoUrl is copied from the detail response, so taps before the load finishes do
        // nothing.
        if (!videoUrl.isNullOrEmpty()) {
            val bundle = bundleOf("videoUrl" to videoUrl)

            findNavController().navigate(R.id.videoPlayFullFragment,bundle)
        }
    }
    private val moreClickListener = View.OnClickListener {
        dialogMore()
    }
    private val btnCallNowClickListener = View.OnClickListener {
        // The lobby opens only with a non-empty appointment id; a null or empty id leaves the tap
        // without effect.
        if (!appointmentId.isNullOrEmpty()) {
            val bundle = bundleOf("appointmentId" to appointmentId)

            findNavController().navigate(R.id.lobbyFragment,bundle)
        }
    }
    //endregion
}
