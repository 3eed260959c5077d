/*
 * Runs the screen for creating an event: it reads optional suggestionId and groupId arguments,
 * loads a suggestion to prefill the form and a list of invite categories, then validates the form
 * and submits a CreateChallengeEventRequest. A submit goes through checked, then createEvent; when
 * a picture from the device is the chosen image, createMediaFile uploads it first, and its
 * observer stores the returned id in mediaFileId and starts addEvent, otherwise addEvent runs at
 * once. Click listeners, onActivityResult and the observers all read and write the same fields:
 * createEventRequest, userList, selectedGroup, responseBody and isSuggestion. Friend selections
 * made on another screen come back through the activity-scoped sharedViewModel, which is cleared
 * in onDestroy.
 */
package com.renvirio.android.views.events.eventsCreate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.data.remote.model.challenges.GetSuggestionsResponse
import com.renvirio.android.data.remote.model.challenges.MediaModel
import com.renvirio.android.data.remote.model.challenges.friends.GetInviteItemsResponse
import com.renvirio.android.data.remote.model.challenges.moveModel.MoveChallengeSuccessPageModel
import com.renvirio.android.data.remote.model.events.CreateChallengeEventRequest
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.EventCreateFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.ImageCompressUtils
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.hide
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.views.SharedViewModel
import com.renvirio.android.views.challenges.challengesCreate.step.ChallengePictureAdapter
import com.renvirio.android.views.challenges.friendList.InviteItemRecyclerAdapter

import java.util.Calendar

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The screen keeps its root view across navigation (hasInitializedRootView), so state in the
 * fields below survives a trip to the friends or user list screen and back.
 */
@Suppress("DEPRECATION")
class EventCreateFragment :
    NewBaseFragment<EventCreateFragmentBinding>(EventCreateFragmentBinding::inflate) {
    /**
     * Scoped to this fragment; it holds the request inputs (suggestionId, eventRequest,
     * requestBody) that its load calls read.
     */
    private val viewModel: EventCreateViewModel by viewModel()
    /**
     * Activity-scoped through Koin, so it outlives this fragment's view and carries the friend
     * selection back from friendsFragment.
     */
    private val sharedViewModel: SharedViewModel by sharedViewModel()

    /**
     * Stays empty when the argument is absent; loadInitData hands it to the view model before the
     * suggestion is requested.
     */
    private var suggestionId = ""
    /**
     * Copied into the request only when present, so events without a group send no groupId.
     */
    private var groupId: String? = null
    /**
     * Invite item type picked by tapping a non-selectable row; sent as selectAllType only when no
     * individual users are selected.
     */
    private var selectedGroup: Int? = null
    /**
     * Multipart part of the compressed device picture; null until onActivityResult accepts an
     * image.
     */
    private var responseBody: MultipartBody.Part? = null
    /**
     * Taken from the suggestion response and passed to the success page; stays 0 when the response
     * has no eventType.
     */
    private var eventType: Int = 0
    /**
     * Adapter row of the last selectable invite item that opened the friends screen; the returning
     * selection updates that row.
     */
    var selectedLocalPosition: Int? = null
    /**
     * Read once at construction, so both date models start from the moment the fragment was
     * created.
     */
    val calendar = Calendar.getInstance()
    /**
     * Both models are set in initialize and passed to the date pickers; using them before
     * initialize throws.
     */
    lateinit var startDateModel: DateModel
    lateinit var endDateModel: DateModel

    /**
     * Lazy because the listeners it receives are declared further down; their initializers have
     * run by the time loadAdapterRecycler first reads this.
     */
    private val inviteAdapter by lazy {
        InviteItemRecyclerAdapter(
            userCountClickListener,
            inviteClickListener
        )
    }
    private val suggestionsPictureAdapter by lazy {
        ChallengePictureAdapter(
            selectedImageClickListener
        )
    }

    /**
     * Kept for the whole screen, because mediaFileId can be set by a suggestion tap or an upload
     * before createEvent fills in the rest.
     */
    val createEventRequest = CreateChallengeEventRequest()
    /**
     * Users picked on the friends screen; when not empty, their ids become participants and
     * selectedGroup is ignored.
     */
    private var userList = ArrayList<UsersResponse>()
    /**
     * True means the suggestion image, or none, is the chosen picture, so createEvent skips the
     * upload even when responseBody exists.
     */
    private var isSuggestion = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read on every view creation, before initialize passes suggestionId to the
        // view model.
        if (arguments != null && requireArguments().containsKey("suggestionId")) {
            suggestionId = requireArguments().getString("suggestionId").toString()
        }
        if (arguments != null && requireArguments().containsKey("groupId")) {
            groupId = requireArguments().getString("groupId").toString()
        }

        // On later calls only the observers are attached again, because each new view lifecycle
        // owner needs its own observations; listeners, adapters and requests are not repeated.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        } else {
            setObservers()
        }
    }

    private fun initialize() {
        // Start defaults to the current date and time; Calendar.MONTH is zero-based, so a start in
        // March stores month 2.
        startDateModel = DateModel(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.timeInMillis,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND)
        )
        // End keeps today's date but zero time and millis, so no end time is preset.
        endDateModel =
            DateModel(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                0L,
                0,
                0,
                0
            )

        // Observers are attached before loadInitData starts the requests, and adapters before any
        // data reaches them.
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()
    }

    private fun setObservers() {
        viewModel.getEventSuggestion.state.observe(
            viewLifecycleOwner,
            getEventSuggestionObserver
        )
        viewModel.addEvent.state.observe(viewLifecycleOwner, addEventObserver)
        viewModel.createMediaFile.state.observe(viewLifecycleOwner, createMediaFileObserver)
        viewModel.getInviteItems.state.observe(viewLifecycleOwner, getInviteItemsObserver)

        // Each emission replaces userList with a new copy and clears selectedGroup, so explicit
        // picks override a group choice; with no stored position, no row is updated.
        sharedViewModel.selectedFriendModel.observe(viewLifecycleOwner) { selectedList ->
            selectedGroup = null
            userList = ArrayList()
            userList.addAll(selectedList)
            // The row gets the count and a selected flag, e.g. 3 users gives updateRow(position,
            // 3, true), an empty list gives (position, 0, false).
            selectedLocalPosition?.let { inviteAdapter.updateRow(it, userList.size, userList.isNotEmpty()) }
        }
    }

    private fun setClickListener() {
        binding.btnCreateEvent.setOnClickListener(btnStartEventClickListener)
        binding.edtEventName.addTextChangedListener(edtEventNameChangedListener)
        binding.edtEventDesc.addTextChangedListener(edtEventDescChangedListener)
        binding.lytEventStartDate.setOnClickListener(lytEventStartDateClickListener)
        binding.lytEventEndDate.setOnClickListener(lytEventEndDateClickListener)
        binding.lytUploadPhoto.setOnClickListener(lytUploadPhotoClickListener)
        binding.txtReupload.setOnClickListener(txtReuploadClickListener)
    }

    private fun loadAdapterRecycler() {
        binding.recyclerFriendsCategory.adapter = inviteAdapter
        binding.recyclerEventSuggestions.adapter = suggestionsPictureAdapter
    }

    private fun loadInitData() {
        // Must be set before load, since the suggestion request reads it from the view model.
        viewModel.suggestionId = suggestionId
        viewModel.getEventSuggestion.load()
        viewModel.getInviteItems.load()
    }

    /**
     * Only non-null fields overwrite the form, so a partial suggestion leaves the other fields as
     * the user left them.
     */
    private fun setupUI(response: GetSuggestionsResponse) {
        response.suggestionTitle?.let { binding.edtEventName.setText(it) }
        response.suggestionDescription?.let { binding.edtEventDesc.setText(it) }
        response.startTime?.let {
            binding.lytEventStartDate.text = ConvertDateTime().convertDate(it)
        }
        response.endTime?.let { binding.lytEventEndDate.text = ConvertDateTime().convertDate(it) }
        // With no suggestion media the picture list is hidden, leaving only the device upload as
        // an image source.
        if (response.mediaModels.isNullOrEmpty().not()) {
            suggestionsPictureAdapter.setData(response.mediaModels!!)
        } else {
            binding.recyclerEventSuggestions.visibility = View.GONE
        }
    }

    /**
     * Checks name, description, start, end and picture in that order and stops at the first gap,
     * marking it red and scrolling to it; the TextWatchers reset the name and description
     * backgrounds on the next edit.
     */
    private fun checked() {
        if (binding.edtEventName.text.isEmpty()) {
            binding.edtEventName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(binding.edtEventName, binding.scrollView)
            return
        }
        if (binding.edtEventDesc.text.isEmpty()) {
            binding.edtEventDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(binding.edtEventDesc, binding.scrollView)
            return
        }
        if (binding.lytEventStartDate.text.isEmpty()) {
            binding.lytEventStartDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(binding.lytEventStartDate, binding.scrollView)
            return
        }
        if (binding.lytEventEndDate.text.isEmpty()) {
            binding.lytEventEndDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(binding.lytEventEndDate, binding.scrollView)
            return
        }
        // A picture counts when either a device file is ready or a suggestion image has set
        // mediaFileId.
        if (responseBody == null && createEventRequest.mediaFileId.isNullOrEmpty()) {
            val message = getString(R.string.selectPictureInfo)
            showDialog(message)
            return
        }
        createEvent()
    }

    /**
     * Date labels are converted back from their display text, so they must hold text in the format
     * the pickers and convertDate write.
     */
    fun createEvent() {
        createEventRequest.eventType = EventTypeEnum.Event.name
        createEventRequest.title = binding.edtEventName.text.toString()
        createEventRequest.description = binding.edtEventDesc.text.toString()
        createEventRequest.eventStartTime =
            ConvertDateTime().requestFormatDateRequest(binding.lytEventStartDate.text.toString())
        createEventRequest.eventEndTime =
            ConvertDateTime().requestFormatDateRequest(binding.lytEventEndDate.text.toString())
        // The checkbox is sent as 1 for closed and 0 for open.
        if (binding.checkBoxClose.isChecked) {
            createEventRequest.isClosed = 1
        } else {
            createEventRequest.isClosed = 0
        }
        groupId?.let {
            createEventRequest.groupId = it
        }
        // Users with a null id are skipped, e.g. three users with one null id send two
        // participants.
        if (userList.isNotEmpty()) {
            val arrayList = ArrayList<String>()
            for (user in userList.indices) userList[user].id?.let { arrayList.add(it) }
            createEventRequest.participants = arrayList
        } else {
            selectedGroup?.let {
                createEventRequest.selectAllType = it.toString()
            }
        }
        viewModel.eventRequest = createEventRequest
        // Example: after a device photo is chosen and then a suggestion image tapped, responseBody
        // is set but isSuggestion is true, so addEvent runs with the suggestion's mediaFileId and
        // no upload.
        if (responseBody != null && !isSuggestion) {
            viewModel.requestBody = responseBody!!
            viewModel.createMediaFile.load()
        } else {
            viewModel.addEvent.load()
        }
    }

    /**
     * Reuses the bottom_sheet_dialog layout: the lytTurkish row becomes the gallery choice,
     * lytEnglish the camera, and the other two rows are hidden; both choices close the sheet after
     * starting their intent, and results arrive in onActivityResult.
     */
    private fun dialogGalleryPhoto() {
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        val sheetView = requireActivity().layoutInflater.inflate(
            R.layout.bottom_sheet_dialog,
            null
        )
        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
        val lytGallery: LinearLayout = sheetView.findViewById(R.id.lytTurkish)
        val txtGallery: TextView = sheetView.findViewById(R.id.txtTurkish)
        val lytCamera: LinearLayout = sheetView.findViewById(R.id.lytEnglish)
        val txtCamera: TextView = sheetView.findViewById(R.id.txtEnglish)

        sheetView.findViewById<LinearLayout>(R.id.lytGermany).visibility = View.GONE
        sheetView.findViewById<LinearLayout>(R.id.lytArabic).visibility = View.GONE

        txtGallery.text = getString(R.string.addedGallery)
        txtCamera.text = getString(R.string.camera)

        lytGallery.setOnClickListener {
            getImage()
            bottomSheetDialog.dismiss()
        }

        lytCamera.setOnClickListener {
            dispatchTakePictureIntent()
            bottomSheetDialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1 delivers a camera bitmap in the extras, request 1000 an image uri
        if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == PICK_IMAGE_REQUEST_CODE) {
            // Cancelled or failed picks leave the current picture and fields untouched.
            if (resultCode != Activity.RESULT_OK) {
                return
            }

            val photo: Bitmap
            val selectedImage: Uri? = if (data != null) {
                data.data
            } else {
                null
            }
            val extras: Bundle? = if (data != null) {
                data.extras
            } else {
                null
            }
            // A result with neither a uri nor extras carries no image, so nothing changes.
            if (selectedImage == null && extras == null) {
                return
            }

            // Camera results are read from the "data" extra; gallery results are decoded from the
            // uri.
            photo = if (requestCode == REQUEST_IMAGE_CAPTURE) data?.extras?.get("data") as Bitmap else uriToBitmap(
                selectedImage!!
            )
            // Camera bitmaps go through persistImage and gallery uris through uriToImageFile; a
            // null file skips everything below.
            val destination = if (requestCode == REQUEST_IMAGE_CAPTURE) persistImage(photo) else uriToImageFile(
                selectedImage!!
            )
            if (destination != null) {
                // A false result from maxSizeImage shows the file-size error and keeps any earlier
                // picture.
                if (maxSizeImage(destination)) {
                    val compressedImage =
                        ImageCompressUtils().compressImage(
                            requireContext(),
                            destination.absolutePath
                        )
                    // The compressed file, not the original, is sent, under the form field name
                    // "file".
                    val requestFile = RequestBody.create(MediaType.parse("*/*"), compressedImage)
                    responseBody = MultipartBody.Part.createFormData("file", compressedImage.name, requestFile)

                    binding.imgSelectedPicture.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    binding.imgSelectedPicture.setImageBitmap(
                        BitmapFactory.decodeFile(compressedImage.absolutePath)
                    )
                    binding.txtUploadInfo.visibility = View.GONE
                    smoothScrollToEnd(binding.hrzntlScrllView)
                    // Deselects any suggestion image so only the device picture appears chosen.
                    suggestionsPictureAdapter.unSelectImage()
                    binding.lytUploadPhoto.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_what_are_you_good_checked
                    )
                    // Marks the device picture as the source, so createEvent uploads it before
                    // addEvent.
                    isSuggestion = false
                    // From now on tapping the upload area reselects this picture instead of
                    // reopening the dialog; txtReupload becomes the way to pick another one.
                    binding.lytUploadPhoto.setOnClickListener(lytUploadPhotoSelectedListener)
                    binding.txtReupload.visibility = View.VISIBLE

                    CountlyKeyValueEnum.upload_photo_click_event.name.countlyCustomEvent()
                } else {
                    showDialog(
                        getString(R.string.error),
                        getString(R.string.fileSizeError)
                    )
                }
            }
        }
    }

    /**
     * Runs on every resume, so the shared toolbar is reset after other screens change it; it
     * requires an AppCompatActivity host whose layout holds all these ids.
     */
    override fun onResume() {
        super.onResume()

        val navBar = activity as AppCompatActivity
        navBar.findViewById<AppBarLayout>(R.id.navBar).show()
        navBar.findViewById<TextView>(R.id.txtTitle).text = navBar.getString(R.string.eventsSmallCaps)
        navBar.findViewById<TextView>(R.id.txtTitle).show()
        navBar.findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        navBar.findViewById<ImageView>(R.id.icnBack).show()
        navBar.findViewById<ImageView>(R.id.icn).hide()
        navBar.findViewById<TextView>(R.id.navBarRightText).gone()
        navBar.findViewById<TextView>(R.id.navBarLeftText).gone()
        navBar.findViewById<BottomNavigationView>(R.id.bottomNavigation).show()
    }

    // region Observers
    private val getEventSuggestionObserver = Observer<UIState<GetSuggestionsResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                // Every request's Loading state drives the same showLoading value, so overlapping
                // requests share one indicator.
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                val data = state.data
                if (data != null) {
                    // eventType stays at its previous value when the response has none.
                    setupUI(data)
                    data.eventType?.let {
                        eventType = it
                    }
                }
            }
            is UIState.Failure -> {
                val exception = state.exception
                print(exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private val addEventObserver = Observer<UIState<CreateChallengeEventRequest?>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                val data = state.data
                // With null data there is no navigation and the form stays open.
                data?.let {
                    val bundle = bundleOf(
                        "moveModel" to MoveChallengeSuccessPageModel(
                            data.id.toString(),
                            eventType,
                            false
                        )
                    )
                    // Pops back to socialFragment while keeping it, so Back from the success page
                    // skips this form.
                    findNavController().navigate(
                        R.id.challengeCreateSuccessFragment, bundle,
                        NavOptions.Builder()
                            .setPopUpTo(R.id.socialFragment, false)
                            .build()
                    )
                }
            }
            is UIState.Failure -> {
                val exception = state.exception
                print(exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private val createMediaFileObserver = Observer<UIState<CreateMediaResponse?>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                val data = state.data
                // A null or empty id stops the chain here, and addEvent is not called.
                data?.let { _data ->
                    requireActivity().runOnUiThread {
                        if (!_data.id.isNullOrEmpty()) {
                            // Second step of a device-picture submit: the uploaded file's id
                            // replaces any earlier mediaFileId before the event is sent.
                            createEventRequest.mediaFileId = _data.id
                            viewModel.eventRequest = createEventRequest
                            viewModel.addEvent.load()
                        }
                    }
                }
            }
            is UIState.Failure -> {
                val exception = state.exception
                print(exception)
                showDialog(
                    getString(R.string.error),
                    getString(R.string.errorInfo)
                )
            }
        }
    }

    private val getInviteItemsObserver = Observer<UIState<List<GetInviteItemsResponse?>?>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                val data = state.data
                data?.let { list ->
                    @Suppress("UNCHECKED_CAST")
                    inviteAdapter.setData(list as List<GetInviteItemsResponse>)
                }
            }
            is UIState.Failure -> {
                val exception = state.exception
                print(exception)
                // When the categories fail to load, the whole invite section is hidden and the
                // event can still be sent without participants.
                binding.lytInvite.visibility = View.GONE
            }
        }
    }
    // endregion Observers

    // region ClickListeners
    private val btnStartEventClickListener = View.OnClickListener { checked() }

    /**
     * Undoes the red background checked sets for an empty name, after any edit.
     */
    private val edtEventNameChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding.edtEventName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        }
    }

    /**
     * Same reset as the name watcher, for the description field.
     */
    private val edtEventDescChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding.edtEventDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        }
    }

    /**
     * Both branches open userListFragment with the item's type; only selectable items also pass
     * the current userList.
     */
    private val userCountClickListener = object : ClickListener<GetInviteItemsResponse> {
        override fun onItemClicked(item: GetInviteItemsResponse) {
            val bundle = Bundle()
            if (item.selectable == true) {
                bundle.putInt("filterType", item.type!!)
                bundle.putParcelableArrayList("usersResponse", userList)
                findNavController().navigate(R.id.userListFragment, bundle)
            } else {
                bundle.putInt("filterType", item.type!!)
                findNavController().navigate(R.id.userListFragment, bundle)
            }
        }
    }

    /**
     * Selectable rows open friendsFragment and remember their position for the returning
     * selection; other rows toggle selectedGroup, e.g. tapping type 2 sets 2, tapping 2 again
     * clears it, tapping 3 sets 3.
     */
    private val inviteClickListener =
        object : ClickListenerPosition<GetInviteItemsResponse, Int> {
            override fun onItemClicked(
                item: GetInviteItemsResponse,
                position: Int
            ) {
                if (item.selectable == true) {
                    selectedLocalPosition = position
                    val bundle = Bundle()
                    bundle.putInt("filterType", item.type!!)
                    bundle.putParcelableArrayList("usersResponse", userList)
                    findNavController().navigate(R.id.friendsFragment, bundle)
                } else {
                    if (selectedGroup != item.type) {
                        selectedGroup = item.type
                    } else {
                        selectedGroup = null
                    }
                }
            }
        }

    /**
     * Picks a suggestion image: its mediaFileId goes into the request, the upload area turns grey
     * as unselected and isSuggestion makes createEvent skip the upload.
     */
    private val selectedImageClickListener = object : ClickListener<MediaModel> {
        override fun onItemClicked(item: MediaModel) {
            createEventRequest.mediaFileId = item.mediaFileId
            binding.lytUploadPhoto.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_background_grey
            )
            isSuggestion = true
        }
    }

    /**
     * Opens the picker with startDateModel; the result goes through
     * EventCreateFragmentLytEventStartDateClickListenerClosure1x1, which receives this fragment.
     */
    private val lytEventStartDateClickListener = View.OnClickListener {
        Utils().calendar(
            requireContext(),
            startDateModel,
            EventCreateFragmentLytEventStartDateClickListenerClosure1x1(this)
        )
    }

    /**
     * The end picker is also handed startDateModel along with endDateModel.
     */
    private val lytEventEndDateClickListener = View.OnClickListener {
        Utils().calendar(
            requireContext(),
            endDateModel,
            startDateModel,
            EventCreateFragmentLytEventEndDateClickListenerClosure1x1(this)
        )
    }

    /**
     * Installed only after a device picture is accepted; it makes that picture the chosen one
     * again without another upload dialog.
     */
    private val lytUploadPhotoSelectedListener = View.OnClickListener {
        binding.lytUploadPhoto.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.rounded_what_are_you_good_checked
        )
        suggestionsPictureAdapter.unSelectImage()
        isSuggestion = false
    }

    private val lytUploadPhotoClickListener =
        View.OnClickListener { dialogGalleryPhoto() }

    private val txtReuploadClickListener =
        View.OnClickListener { dialogGalleryPhoto() }
    // endregion ClickListeners

    override fun onDestroy() {
        // sharedViewModel outlives this fragment, and clearData runs on fragment destruction
        // rather than view destruction, so a friend selection survives the trip to friendsFragment
        // and back.
        super.onDestroy()
        sharedViewModel.clearData()
    }
}
