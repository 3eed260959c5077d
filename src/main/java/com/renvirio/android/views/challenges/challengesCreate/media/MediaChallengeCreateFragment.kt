/*
 * Builds the screen for creating a photo or video challenge from a suggestion, then uploads the
 * chosen media and creates the challenge event. On first view creation, initialize() seeds the
 * date models, wires the observers and click handlers and loads the suggestion and invite rows.
 * Picking a photo (onActivityResult) or a video (setVideo) stores one multipart body and sets
 * selectedType, clearing the other kind. The start button runs checked() then
 * createMediaChallenge(), which fills the shared request and uploads the file. The upload observer
 * writes the returned file id into the request and starts the create call, whose observer
 * navigates to the success page.
 */
package com.renvirio.android.views.challenges.challengesCreate.media

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.data.local.model.VideoModel
import com.renvirio.android.data.remote.model.challenges.GetSuggestionsResponse
import com.renvirio.android.data.remote.model.challenges.friends.GetInviteItemsResponse
import com.renvirio.android.data.remote.model.challenges.moveModel.MoveChallengeSuccessPageModel
import com.renvirio.android.data.remote.model.events.CreateChallengeEventRequest
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MediaChallengeCreateFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.helpers.utils.hide
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.ImageCompressUtils
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.views.SharedViewModel
import com.renvirio.android.views.challenges.challengesCreate.media.videoChallenge.videoSelect.VideoSelectFragment
import com.renvirio.android.views.challenges.friendList.InviteItemRecyclerAdapter

import java.io.File
import java.util.Calendar

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.android.ext.android.getKoinScope

/**
 * Form fields, media choice and invite selection are held in the fields below and merged into one
 * request only when the user presses start.
 */
class MediaChallengeCreateFragment : NewBaseFragment<MediaChallengeCreateFragmentBinding>(MediaChallengeCreateFragmentClosure) {
    // Koin-backed view model scoped to this fragment
    private val viewModel: MediaChallengeCreateViewModel by run {
        val ownerProducer = MediaChallengeCreateFragmentSpecialInlinedViewModelDefaultClosure(this)
        createViewModelLazy(
            MediaChallengeCreateViewModel::class,
            MediaChallengeCreateFragmentSpecialInlinedViewModelDefaultClosure3(ownerProducer),
            MediaChallengeCreateFragmentSpecialInlinedViewModelDefaultClosure2(ownerProducer, null, null, getKoinScope()),
        )
    }

    // Koin-backed view model shared with the hosting activity
    private val sharedViewModel: SharedViewModel by run {
        // Built with the activity as owner, so the instance outlives this fragment and is shared
        // with other screens of the same activity; friend selections come back through it.
        val activityProducer = MediaChallengeCreateFragmentSpecialInlinedSharedViewModelDefaultClosure(this)
        createViewModelLazy(
            SharedViewModel::class,
            MediaChallengeCreateFragmentSpecialInlinedSharedViewModelDefaultClosure3(activityProducer),
            MediaChallengeCreateFragmentSpecialInlinedSharedViewModelDefaultClosure2(activityProducer, null, null, getKoinScope()),
        )
    }

    /**
     * Read once when the fragment is constructed, so the default start date is the construction
     * time, not the time the date picker opens.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Multipart part for the compressed photo. After any media pick, at most one of this and
     * requestBodyVideo is non-null, so an upload sends only the latest choice.
     */
    private var responseBody: MultipartBody.Part? = null
    private var suggestionId: String = ""
    private var groupId: String? = null
    private var requestBodyVideo: RequestBody? = null
    /**
     * Event type from the loaded suggestion, passed to the success page; stays 0 if the suggestion
     * has none.
     */
    private var eventType: Int = 0

    /**
     * Lazy because both listeners are declared further down and are still null while earlier
     * properties initialize; the first access happens in loadAdapterRecycler, after construction.
     */
    private val inviteAdapter by lazy { InviteItemRecyclerAdapter(userCountClickListener, inviteClickListener) }
    private var userList = arrayListOf<UsersResponse>()
    /**
     * One request object is filled step by step (form fields, participants, event type, then
     * mediaFileId after upload) and handed to the view model more than once.
     */
    val createMediaChallengeRequest = CreateChallengeEventRequest()
    /**
     * Index of the invite row that opened the friend picker, used to update that row when the
     * selection comes back.
     */
    var selectedLocalPosition: Int? = null
    /**
     * Type of a whole group chosen by tapping a non-selectable row; sent as selectAllType only
     * when no individual users are picked.
     */
    private var selectedGroup: Int? = null
    private var video: VideoModel? = null
    /**
     * 0 means no media chosen, 1 a photo, 2 a video; checked() refuses to continue while it is 0.
     */
    var selectedType: Int = 0
    var selectedImageUrl: String? = null

    private val getChallengeSuggestionObserver = Observer<UIState<GetSuggestionsResponse?>> { result ->
        when (result) {
            is UIState.Loading -> {
                showLoading.value = result.isLoading
            }
            is UIState.Success -> {
                // A null payload is ignored, leaving the form in its layout defaults.
                result.data?.let { response ->
                    setupUI(response)
                    response.eventType?.let {
                        // Stored for the success page bundle built in createChallengeObserver.
                        eventType = it
                    }
                }
            }
            is UIState.Failure -> {
                print(result.exception)
                showDialog(result.exception.title, result.exception.description)
            }
        }
    }

    private val getInviteItemsObserver = Observer<UIState<List<GetInviteItemsResponse>?>> { result ->
        when (result) {
            is UIState.Loading -> {
                showLoading.value = result.isLoading
            }
            is UIState.Success -> {
                result.data?.let { response ->
                    inviteAdapter.setData(response)
                }
            }
            is UIState.Failure -> {
                print(result.exception)
                // If invite options fail to load, the whole invite section is hidden instead of
                // showing an error dialog.
                binding.lytInvite.visibility = View.GONE
            }
        }
    }

    /**
     * Shared by the photo and video create calls, since both return the created event and lead to
     * the same success page.
     */
    private val createChallengeObserver = Observer<UIState<CreateChallengeEventRequest?>> { result ->
        when (result) {
            is UIState.Loading -> {
                showLoading.value = result.isLoading
            }
            is UIState.Success -> {
                result.data?.let { response ->
                    val bundle = bundleOf("moveModel" to MoveChallengeSuccessPageModel(response.id.toString(), eventType, false))
                    // Pops the back stack down to socialFragment, keeping it, so leaving the
                    // success page returns there instead of to this form.
                    findNavController().navigate(R.id.challengeCreateSuccessFragment, bundle, NavOptions.Builder().setPopUpTo(R.id.socialFragment, false).build())
                }
            }
            is UIState.Failure -> {
                print(result.exception)
                // Re-enables the start button that the upload observers disabled, so the user can
                // retry after a failed create.
                binding.btnStartChallenge.isEnabled = true
                showDialog(result.exception.title, result.exception.description)
            }
        }
    }

    private val createMediaFileObserver = Observer<UIState<CreateMediaResponse?>> { result ->
        when (result) {
            is UIState.Loading -> {
                showLoading.value = result.isLoading
            }
            is UIState.Success -> {
                result.data?.let { response ->
                    requireActivity().runOnUiThread {
                        // Only an upload that returned a non-empty id leads on to the create call;
                        // otherwise nothing further happens and the button stays enabled.
                        if (!response.id.isNullOrEmpty()) {
                            createMediaChallengeRequest.mediaFileId = response.id
                            viewModel.mediaChallengeRequest = createMediaChallengeRequest
                            viewModel.createPhotoChallenge.load()
                            // Disabled once the create call is started so a second tap cannot send
                            // a duplicate event; only a create failure turns it back on.
                            binding.btnStartChallenge.isEnabled = false
                        }
                    }
                }
            }
            is UIState.Failure -> {
                print(result.exception)
                showDialog(getString(R.string.error), getString(R.string.errorInfo))
            }
        }
    }

    private val createVideoFileObserver = Observer<UIState<CreateMediaResponse?>> { result ->
        when (result) {
            is UIState.Loading -> {
                showLoading.value = result.isLoading
            }
            is UIState.Success -> {
                result.data?.let { response ->
                    requireActivity().runOnUiThread {
                        if (!response.id.isNullOrEmpty()) {
                            createMediaChallengeRequest.mediaFileId = response.id
                            viewModel.mediaChallengeRequest = createMediaChallengeRequest
                            // Same as the photo path, but starts the video create call; its state
                            // also goes to createChallengeObserver.
                            viewModel.createVideoChallenge.load()
                            binding.btnStartChallenge.isEnabled = false
                        }
                    }
                }
            }
            is UIState.Failure -> {
                print(result.exception)
                showDialog(getString(R.string.error), getString(R.string.errorInfo))
            }
        }
    }

    private val btnStartChallengeClickListener = View.OnClickListener {
        checked()
    }

    private val edtChallengeNameChangedListener = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            // Any edit restores the normal background, removing the red error state set by
            // checked().
            binding.edtChallengeName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        }
    }

    private val edtChallengeDescChangedListener = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
            binding.edtChallengeDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        }
    }

    private val challengeStartDateClickListener = View.OnClickListener {
        // Opens the picker seeded from startDateModel, which initialize() must have set before
        // this listener exists.
        Utils().calendar(requireContext(), startDateModel, MediaChallengeCreateFragmentChallengeStartDateClickListenerClosure1x1(this))
    }

    private val challengeEndDateClickListener = View.OnClickListener {
        // The end date picker also receives startDateModel along with endDateModel.
        Utils().calendar(requireContext(), endDateModel, startDateModel, MediaChallengeCreateFragmentChallengeEndDateClickListenerClosure1x1(this))
    }

    private val lytUploadPhotoClickListener = View.OnClickListener {
        dialogGalleryPhoto()
    }

    private val lytUploadSelectedImageOnClickListener = View.OnClickListener {
        Utils().showPhotoDetail(selectedImageUrl, requireContext())
    }

    private val lytVideoSetOnClickListener = View.OnClickListener {
        // Shows the video chooser full screen with the app theme; it is given this fragment
        // through the closure.
        VideoSelectFragment.newInstance(MediaChallengeCreateFragmentLytVideoSetOnClickListenerDialogClosure1x1(this)).apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
            setAllowEnterTransitionOverlap(true)
            setAllowReturnTransitionOverlap(true)
            isCancelable = true
        }.show((activity as AppCompatActivity).supportFragmentManager, "")
    }

    private val lytVideoSelectedSetOnClickListener = View.OnClickListener {
        // Plays the chosen video full screen; the path is null if no video was set, since video is
        // only assigned in setVideo.
        val bundle = bundleOf("videoUrl" to video?.path)
        findNavController().navigate(R.id.videoPlayFullFragment, bundle)
    }

    private val userCountClickListener = object : ClickListener<GetInviteItemsResponse> {
        override fun onItemClicked(item: GetInviteItemsResponse) {
            val bundle = Bundle()
            // Selectable rows pass the users picked so far so the list screen can show them; other
            // rows pass only the filter type. Both branches require item.type to be non-null, as
            // !! throws otherwise.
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

    private val inviteClickListener = object : ClickListenerPosition<GetInviteItemsResponse, Int> {
        override fun onItemClicked(item: GetInviteItemsResponse, position: Int) {
            if (item.selectable == true) {
                // Remembered so the selectedFriendModel observer knows which row to update when
                // the picker returns.
                selectedLocalPosition = position

                val bundle = Bundle()
                bundle.putInt("filterType", item.type!!)
                bundle.putParcelableArrayList("usersResponse", userList)
                findNavController().navigate(R.id.friendsFragment, bundle)
            } else {
                // Tapping the same non-selectable row twice clears the group: tapping type 3 then
                // 3 gives null, tapping 3 then 4 gives 4.
                if (selectedGroup != item.type) {
                    selectedGroup = item.type
                } else
                    selectedGroup = null
            }

            // Sent for every tap, selectable or not; a null name is sent as the text "null" by
            // toString().
            val eventForCountly: Map<String, String> = mapOf(CountlyKeyValueEnum.media_challenge_invite_click.name to item.name.toString())
            CountlyKeyValueEnum.media_challenge_invite_click.name.countlyCustomEvent(eventForCountly)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() would throw without arguments, so the null check guards both lookups.
        if (arguments != null && requireArguments().containsKey("suggestionId")) {
            suggestionId = requireArguments().getString("suggestionId").toString()
        }
        if (arguments != null && requireArguments().containsKey("groupId")) {
            groupId = requireArguments().getString("groupId").toString()
        }
        // When the view is created again, only observers are re-attached, because they are bound
        // to viewLifecycleOwner, which changes with each view; initialize() and its loads are not
        // repeated.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        } else {
            setObservers()
        }
    }

    private fun initialize() {
        // Start defaults to the current date and time from calendar; end gets today's date with a
        // zero time in millis and zero hours, minutes and seconds. Both must be set before
        // setClickListener(), as the date listeners read these lateinit fields.
        startDateModel = DateModel(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.timeInMillis, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND))
        endDateModel = DateModel(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0L, 0, 0, 0)
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()
    }

    /**
     * Observers are attached before loadInitData() starts the requests, so the first states are
     * delivered.
     */
    private fun setObservers() {
        viewModel.getChallengeSuggestion.state.observe(
            viewLifecycleOwner,
            getChallengeSuggestionObserver,
        )
        viewModel.getInviteItems.state.observe(
            viewLifecycleOwner,
            getInviteItemsObserver,
        )
        viewModel.createVideoChallenge.state.observe(
            viewLifecycleOwner,
            createChallengeObserver,
        )
        viewModel.createPhotoChallenge.state.observe(
            viewLifecycleOwner,
            createChallengeObserver,
        )
        viewModel.createMediaFile.state.observe(
            viewLifecycleOwner,
            createMediaFileObserver,
        )
        viewModel.createVideoFile.state.observe(
            viewLifecycleOwner,
            createVideoFileObserver,
        )
        // A new friend selection replaces any group choice and is copied into a fresh list. Only
        // when a row opened the picker is that row updated with the count and whether anyone is
        // picked.
        sharedViewModel.selectedFriendModel.observe(viewLifecycleOwner) { list ->
            selectedGroup = null

            userList = arrayListOf()
            userList.addAll(list)

            if (selectedLocalPosition != null) {
                inviteAdapter.updateRow(selectedLocalPosition!!, userList.size, userList.isNotEmpty())
            }
        }
    }

    private fun setClickListener() = with(binding) {
        btnStartChallenge.setOnClickListener(btnStartChallengeClickListener)
        edtChallengeName.addTextChangedListener(edtChallengeNameChangedListener)
        edtChallengeDesc.addTextChangedListener(edtChallengeDescChangedListener)
        lytChallengeStartDate.setOnClickListener(challengeStartDateClickListener)
        lytChallengeEndDate.setOnClickListener(challengeEndDateClickListener)
        lytUploadPhoto.setOnClickListener(lytUploadPhotoClickListener)
        lytUploadVideo.setOnClickListener(lytVideoSetOnClickListener)
        // The re-upload links reuse the same handlers as the first upload, so choosing again
        // simply replaces the stored body.
        txtPhotoReupload.setOnClickListener(lytUploadPhotoClickListener)
        txtVideoReupload.setOnClickListener(lytVideoSetOnClickListener)
        lytUploadSelectedImage.setOnClickListener(lytUploadSelectedImageOnClickListener)
    }

    private fun loadAdapterRecycler() {
        binding.recyclerFriendsCategory.adapter = inviteAdapter
    }

    private fun loadInitData() {
        // The id must be on the view model before the load, since the suggestion request uses it.
        viewModel.suggestionId = suggestionId
        viewModel.getChallengeSuggestion.load()
        viewModel.getInviteItems.load()
    }

    private fun setupUI(response: GetSuggestionsResponse) = with(binding) {
        // Event types other than photo or video leave both upload layouts as the layout defines
        // them.
        if (response.eventType == EventTypeEnum.PhotoChallenge.value) {
            lytUploadPhoto.visibility = View.VISIBLE
            lytUploadVideo.visibility = View.GONE
        } else if (response.eventType == EventTypeEnum.VideoChallenge.value) {
            lytUploadPhoto.visibility = View.GONE
            lytUploadVideo.visibility = View.VISIBLE
        }

        if (response.suggestionTitle != null)
            edtChallengeName.setText(response.suggestionTitle)

        if (response.suggestionDescription != null)
            edtChallengeDesc.setText(response.suggestionDescription)

        if (response.startTime != null) {
            // The formatted text shown here is what createMediaChallenge() later parses back into
            // the request times, so these views hold the real start and end values.
            lytChallengeStartDate.text = ConvertDateTime().convertDate(response.startTime.toString())
        }

        if (response.endTime != null) {
            lytChallengeEndDate.text = ConvertDateTime().convertDate(response.endTime.toString())
        }
    }

    /**
     * Checks run in a fixed order: name, description, start, end, media. The first empty one is
     * marked red and scrolled to, and the method returns without uploading.
     */
    private fun checked() = with(binding) {
        if (edtChallengeName.text.isEmpty()) {
            edtChallengeName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(edtChallengeName, mediaScrollView)
            return@with
        }

        if (edtChallengeDesc.text.isEmpty()) {
            edtChallengeDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(edtChallengeDesc, mediaScrollView)
            return@with
        }

        if (lytChallengeStartDate.text.isEmpty()) {
            lytChallengeStartDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(lytChallengeStartDate, mediaScrollView)
            return@with
        }

        if (lytChallengeEndDate.text.isEmpty()) {
            lytChallengeEndDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(lytChallengeEndDate, mediaScrollView)
            return@with
        }

        if (selectedType == 0) {
            val message = getString(R.string.mustPictureVideoInfo)
            showDialog(message)
            return@with
        }

        // Starts the upload; the analytics event below is sent at this point, not after the create
        // succeeds.
        createMediaChallenge()

        var selectedTypeUpload = ""

        // Maps selectedType to the analytics label: 1 gives "Photo", 2 gives "Video"; any other
        // value leaves it empty.
        when (selectedType) {
            1 -> {
                selectedTypeUpload = "Photo"
            }
            2 -> {
                selectedTypeUpload = "Video"
            }
        }

        val eventForCountly: Map<String, String> = mapOf(
            CountlyKeyValueEnum.media_challenge_name.name to edtChallengeName.text.toString(),
            CountlyKeyValueEnum.media_challenge_id.name to suggestionId,
            CountlyKeyValueEnum.media_challenge_type.name to selectedTypeUpload,
        )
        CountlyKeyValueEnum.media_challenge_create_click_new.name.countlyCustomEvent(eventForCountly)
    }

    private fun createMediaChallenge() = with(binding) {
        createMediaChallengeRequest.title = edtChallengeName.text.toString()
        createMediaChallengeRequest.description = edtChallengeDesc.text.toString()
        // Dates come from the displayed text, converted back to the request format by
        // ConvertDateTime.
        createMediaChallengeRequest.eventStartTime =
            ConvertDateTime().requestFormatDateRequest(lytChallengeStartDate.text.toString())
        createMediaChallengeRequest.eventEndTime =
            ConvertDateTime().requestFormatDateRequest(lytChallengeEndDate.text.toString())

        // The checkbox maps to 1 when checked and 0 otherwise.
        if (checkBoxClose.isChecked) {
            createMediaChallengeRequest.isClosed = 1
        } else {
            createMediaChallengeRequest.isClosed = 0
        }

        groupId?.let {
            createMediaChallengeRequest.groupId = it
        }

        // Individual users take precedence; users without an id are skipped. Only with no users
        // picked is the group type sent, as a string.
        if (userList.isNotEmpty()) {
            val userList1 = arrayListOf<String>()
            for (position in userList.indices) {
                userList[position].id?.let { userList1.add(it) }
            }
            createMediaChallengeRequest.participants = userList1
        } else {
            selectedGroup?.let {
                createMediaChallengeRequest.selectAllType = it.toString()
            }
        }

        // Assigned before the upload so the view model has the current fields; the upload
        // observers assign it again once mediaFileId is known.
        viewModel.mediaChallengeRequest = createMediaChallengeRequest

        // Uploads only when the body for the chosen type exists; with selectedType 1 and no photo
        // part, nothing is sent and no create call follows.
        if (selectedType == 1 && responseBody != null) {
            viewModel.requestBody = responseBody!!
            viewModel.createMediaFile.load()
        } else if (selectedType == 2 && requestBodyVideo != null) {
            viewModel.requestBodyVideo = requestBodyVideo!!
            viewModel.createVideoFile.load()
        }
    }

    private fun dialogGalleryPhoto() {
        val dialog = BottomSheetDialog(requireActivity())
        val view = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)
        dialog.setContentView(view)
        dialog.show()

        // The bottom sheet layout is reused: the lytTurkish row becomes the gallery option and the
        // lytEnglish row the camera option, and the other two rows are hidden.
        val lytTurkish = view.findViewById<LinearLayout>(R.id.lytTurkish)
        val txtTurkish = view.findViewById<TextView>(R.id.txtTurkish)
        val lytEnglish = view.findViewById<LinearLayout>(R.id.lytEnglish)
        val txtEnglish = view.findViewById<TextView>(R.id.txtEnglish)

        val lytGermany = view.findViewById<LinearLayout>(R.id.lytGermany)
        val lytArabic = view.findViewById<LinearLayout>(R.id.lytArabic)

        lytGermany.visibility = View.GONE
        lytArabic.visibility = View.GONE

        txtTurkish.text = getString(R.string.addedGallery)
        txtEnglish.text = getString(R.string.camera)

        lytTurkish.setOnClickListener {
            getImage()
            dialog.dismiss()
        }
        lytEnglish.setOnClickListener {
            dispatchTakePictureIntent()
            dialog.dismiss()
        }
    }

    /**
     * Reads the duration, shows a preview, builds a multipart body with the video as "file" and a
     * thumbnail as "thumb", and clears any photo choice.
     */
    internal fun setVideo(path: String) = with(binding) {
        val file = File(path)
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(requireContext(), Uri.fromFile(file))
        // Duration comes back as text in milliseconds, or null when missing, in which case
        // duration stays null.
        val timeString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        selectedType = 2
        val duration = timeString?.toLong()
        // Released once the duration is read, as the retriever is not used again.
        retriever.release()
        lytUploadVideo.visibility = View.GONE
        lytUploadSelectedVideo.visibility = View.VISIBLE
        lytUploadSelectedVideo.setOnClickListener(lytVideoSelectedSetOnClickListener)
        Glide.with(requireContext()).load(file.path).into(imgSelectedVideo)

        video = VideoModel(path = path, duration = duration)

        val thumbnailFile = persistImage(createThumbnail(file.path))

        // Creating a multipart request builder
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("file", file.name, RequestBody.create(MultipartBody.FORM, file))

        // The thumbnail file must exist: !! throws if persistImage returned null.
        builder.addFormDataPart("thumb", "thumb", RequestBody.create(MultipartBody.FORM, thumbnailFile!!))

        // Sets the enum constant's name as the event type, so the request says which kind of
        // challenge it is.
        createMediaChallengeRequest.eventType = EventTypeEnum.VideoChallenge.name

        requestBodyVideo = builder.build()

        binding.lytUploadPhoto.visibility = View.GONE
        binding.lytUploadSelectedImage.visibility = View.GONE

        // Clears the photo part so createMediaChallenge() uploads only this video.
        responseBody = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) = with(binding) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {
            REQUEST_IMAGE_CAPTURE, PICK_IMAGE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val uri = intent?.data
                    val bundle = intent?.extras

                    if (uri != null || bundle != null) {
                        // A capture result reads the bitmap from the "data" extra; a gallery pick
                        // decodes it from the uri, which must then be non-null.
                        val bitMap = if (requestCode == REQUEST_IMAGE_CAPTURE) intent?.extras?.get("data") as Bitmap else uriToBitmap(uri!!)

                        // Request code 1 writes the bitmap to a file; any other code turns the uri
                        // into a file.
                        val file = when (requestCode) {
                            1 -> {
                                persistImage(bitMap)
                            }
                            else -> {
                                uriToImageFile(uri)
                            }
                        }
                        file?.let {
                            // Files that fail the size check are rejected with an error dialog and
                            // no change to the current choice; accepted ones are compressed before
                            // upload.
                            if (maxSizeImage(it)) {
                                val imageCompressUtils = ImageCompressUtils()
                                val imageFile = imageCompressUtils.compressImage(requireContext(), file.absolutePath)

                                val requestFile = RequestBody.create(MediaType.parse("*/*"), imageFile)
                                // The compressed file is sent as part "file" with a wildcard media
                                // type.
                                responseBody = MultipartBody.Part.createFormData("file", imageFile.name, requestFile)

                                lytUploadPhoto.visibility = View.GONE
                                lytUploadSelectedImage.visibility = View.VISIBLE
                                imgSelectedPicture.setImageBitmap(BitmapFactory.decodeFile(imageFile.absolutePath))
                                // Marks a photo choice and hides the video views; the video body
                                // is cleared below so only the photo is uploaded.
                                selectedType = 1
                                createMediaChallengeRequest.eventType = EventTypeEnum.PhotoChallenge.name

                                lytUploadVideo.visibility = View.GONE
                                lytUploadSelectedVideo.visibility = View.GONE

                                requestBodyVideo = null

                                // Kept so tapping the preview opens the compressed image in full.
                                selectedImageUrl = imageFile.absolutePath
                            } else {
                                showDialog(
                                    getString(R.string.error),
                                    getString(R.string.fileSizeError),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The toolbar and bottom navigation belong to the activity, so they are set again each time
     * this screen resumes.
     */
    override fun onResume() {
        super.onResume()

        val main = (activity as AppCompatActivity)

        main.findViewById<AppBarLayout>(R.id.navBar).show()
        main.findViewById<TextView>(R.id.txtTitle).text = main.getString(R.string.headerMedia)
        main.findViewById<TextView>(R.id.txtTitle).show()
        main.findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
        main.findViewById<ImageView>(R.id.icnBack).show()
        main.findViewById<ImageView>(R.id.icn).hide()
        main.findViewById<TextView>(R.id.navBarRightText).gone()
        main.findViewById<TextView>(R.id.navBarLeftText).gone()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared view model is activity scoped and outlives this fragment, so its data is
        // cleared when the fragment is destroyed.
        sharedViewModel.clearData()
    }

    /**
     * Set in initialize() before the date listeners are attached; the picker callbacks work with
     * these same objects.
     */
    lateinit var startDateModel: DateModel
    lateinit var endDateModel: DateModel
}
