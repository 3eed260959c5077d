/*
 * Runs the screen that creates a challenge with a daily glass target. It loads a suggestion and
 * the invite categories through the view model, lets the user edit title, description, dates,
 * glass count, participants and a picture, and then validates and submits. Submission fills the
 * shared createWaterChallengeRequest. If the user picked their own photo, it is uploaded first
 * through createMediaFile, and that observer stores the returned id and then starts
 * createWaterChallenge; otherwise createWaterChallenge starts at once. Friend choices come back
 * through the activity-scoped SharedViewModel, and isSuggestion, selectedGroup and userList decide
 * which picture and which participant rule reach the request.
 */
package com.renvirio.android.views.challenges.challengesCreate.water

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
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
import com.renvirio.android.databinding.WaterChallengeCreateFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.hide
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.helpers.utils.ImageCompressUtils
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.views.SharedViewModel
import com.renvirio.android.views.challenges.challengesCreate.step.ChallengePictureAdapter
import com.renvirio.android.views.challenges.friendList.InviteItemRecyclerAdapter
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class WaterChallengeCreateFragment :
    NewBaseFragment<WaterChallengeCreateFragmentBinding>(WaterChallengeCreateFragmentBinding::inflate) {

    /**
     * Adapter row of the selectable invite category last opened; the shared friend-list observer
     * uses it to update that row's count when the user returns.
     */
    var selectedLocalPosition: Int? = null
    private var groupId: String? = null
    /**
     * Created in initialize from the fragment's Calendar and passed to the date pickers; the end
     * picker also receives this start model.
     */
    lateinit var startDateModel: DateModel
    lateinit var endDateModel: DateModel
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Empty unless the "suggestionId" argument is present; it is copied into the view model before
     * the suggestion is loaded and sent with the create analytics event.
     */
    private var suggestionId: String = ""
    /**
     * Daily glass target, kept within 8..25 by the add and remove buttons, and sent as the
     * request's target.
     */
    private var waterGlassCount: Int = 8
    /**
     * Multipart part of the compressed picked image; non-null only after a successful gallery or
     * camera pick that passed the size check.
     */
    private var responseBody: MultipartBody.Part? = null
    /**
     * Type of the non-selectable invite category toggled on, or null; it is used only when
     * userList is empty and is cleared whenever a friend list arrives.
     */
    private var selectedGroup: Int? = null
    /**
     * Taken from the loaded suggestion and passed to the success page; it stays 0 if the
     * suggestion has no eventType.
     */
    private var eventType: Int = 0

    private val viewModel: WaterChallengeCreateViewModel by viewModel()
    private val sharedViewModel: SharedViewModel by sharedViewModel()

    private val inviteAdapter by lazy {
        InviteItemRecyclerAdapter(
            userCountClickListener,
            inviteClickListener
        )
    }
    private val suggestionsPictureAdapter by lazy { ChallengePictureAdapter(selectedImageClickListener) }

    /**
     * One request object is filled in step by step: a suggestion image click sets mediaFileId, a
     * media upload overwrites it, and createWaterChallenge sets the rest just before sending.
     */
    val createWaterChallengeRequest = CreateChallengeEventRequest()
    private var userList: ArrayList<UsersResponse> = ArrayList()
    /**
     * True while a suggestion image is the chosen picture, which makes createWaterChallenge skip
     * the upload; a picked photo sets it to false and tapping a suggestion sets it back to true.
     */
    private var isSuggestion: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read on every view creation, so the ids are refreshed even when the root
        // view is reused.
        arguments?.let {
            if (it.containsKey("suggestionId")) {
                suggestionId = it.getString("suggestionId").toString()

            }
            if (it.containsKey("groupId")) {
                groupId = it.getString("groupId").toString()
            }
        }

        // The first view creation sets up dates, listeners, adapters and the initial loads. Later
        // creations only observe again, because observers bound to viewLifecycleOwner are dropped
        // when the previous view is destroyed.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        } else {
            setObservers()
        }
    }

    private fun initialize() {

        // Start defaults to the current moment. Calendar.MONTH is zero-based, so the month stored
        // here is one less than the calendar month.
        startDateModel = DateModel(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE),
            calendar.timeInMillis,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND)
        )
        // End shares today's year, month and day, but the remaining four arguments are zero.
        endDateModel = DateModel(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE),
            0,
            0,
            0,
            0
        )

        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()

    }


    private fun setObservers() {

        viewModel.getChallengeSuggestion.state.observe(viewLifecycleOwner, getChallengeSuggestionObserver)
        viewModel.getInviteItems.state.observe(viewLifecycleOwner, getInviteItemsObserver)
        viewModel.createWaterChallenge.state.observe(viewLifecycleOwner, createWaterChallengeObserver)
        viewModel.createMediaFile.state.observe(viewLifecycleOwner, createMediaFileObserver)

        // Receives the friends chosen on the friends screen. It replaces userList with a fresh
        // copy and clears selectedGroup, so explicit participants and a whole-group selection are
        // never both active.
        sharedViewModel.selectedFriendModel.observe(viewLifecycleOwner) {

            selectedGroup = null
            userList = arrayListOf()
            userList.addAll(it)
            // With no remembered position, no adapter row is updated, although userList still
            // changes.
            selectedLocalPosition?.let { selectedLocalPositionInt ->
                inviteAdapter.updateRow(
                    selectedLocalPositionInt,
                    userList.size,
                    userList.isNotEmpty()
                )
            }

        }
    }

    private fun setClickListener() {
        binding.apply {
            imgAddGlassWater.setOnClickListener(imgAddGlassWaterClickListener)
            imgRemoveGlassWater.setOnClickListener(imgRemoveGlassWaterClickListener)
            edtChallengeName.addTextChangedListener(edtChallengeNameChangedListener)
            edtChallengeDesc.addTextChangedListener(edtChallengeDescChangedListener)
            lytChallengeStartDate.setOnClickListener(challengeStartDateClickListener)
            lytChallengeEndDate.setOnClickListener(challengeEndDateClickListener)
            lytUploadPhoto.setOnClickListener(lytUploadPhotoClickListener)
            btnStartChallenge.setOnClickListener(btnStartChallengeClickListener)
            txtReupload.setOnClickListener(txtReuploadClickListener)
        }
    }

    private val getChallengeSuggestionObserver = Observer { result: UIState<GetSuggestionsResponse> ->

        when (result) {
            is UIState.Loading -> {
                showLoading.value = result.isLoading
            }

            is UIState.Success -> {
                // The form is filled first; eventType is then kept for the success page.
                result.data?.let {
                    setupUI(it)
                    it.eventType?.let {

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

    private val getInviteItemsObserver = Observer { result: UIState<List<GetInviteItemsResponse>> ->
        when (result) {
            is UIState.Loading -> {
                showLoading.value = result.isLoading
            }

            is UIState.Success -> {
                result.data?.let {
                    inviteAdapter.setData(it)

                }
            }

            is UIState.Failure -> {
                print(result.exception)
                showDialog(result.exception.title, result.exception.description)
            }
        }
    }

    private val createWaterChallengeObserver = Observer { result: UIState<CreateChallengeEventRequest> ->
        when (result) {
            is UIState.Loading -> {
                showLoading.value = result.isLoading
            }

            is UIState.Success -> {
                // The created event's id and the suggestion's eventType build the success-page
                // model. Popping up to socialFragment without removing it means Back from the
                // success page skips this form.
                result.data?.let {

                    val bundle =  bundleOf(
                        "moveModel" to MoveChallengeSuccessPageModel(
                            it.id.toString(),
                            eventType,
                            false
                        )
                    )

                    findNavController().navigate(
                        R.id.challengeCreateSuccessFragment,
                        bundle,
                        NavOptions.Builder()
                            .setPopUpTo(R.id.socialFragment, false)
                            .build()
                    )

                }
            }

            is UIState.Failure -> {
                print(result.exception)
                // The start button was disabled when the create request began, so it is re-enabled
                // here to allow a retry.
                binding.btnStartChallenge.isEnabled = true
                showDialog(result.exception.title, result.exception.description)
            }
        }
    }

    private val createMediaFileObserver = Observer { result: UIState<CreateMediaResponse> ->
        when (result) {
            is UIState.Loading -> {
                showLoading.value = result.isLoading
            }

            is UIState.Success -> {
                result.data?.let {
                    // An empty or null id stops the flow here, and no create request is sent.
                    if (!it.id.isNullOrEmpty()) {

                        createWaterChallengeRequest.mediaFileId = it.id

                        // The request is handed to the view model again because mediaFileId was
                        // set after createWaterChallenge first assigned it.
                        viewModel.createChallengeRequest = createWaterChallengeRequest
                        viewModel.createWaterChallenge.load()

                        binding.btnStartChallenge.isEnabled = false

                    }
                }
            }

            is UIState.Failure -> {
                print(result.exception)
                // Upload failures show fixed error strings instead of the server's title and
                // description.
                showDialog(getString(R.string.error), getString(R.string.errorInfo))
            }
        }
    }

    private val imgAddGlassWaterClickListener = View.OnClickListener {
        // Upper bound 25, inclusive: at 25 a tap changes nothing. Example: 24 becomes 25 and the
        // weight label turns to "125-150 kg".
        if (waterGlassCount < 25) {
            waterGlassCount += 1
            binding.txtGlassCount.text = String.format(getString(R.string.dailyGlass), waterGlassCount)
            binding.txtKg.text = kgStatus(waterGlassCount)
        }
    }

    private val imgRemoveGlassWaterClickListener = View.OnClickListener {
        // Lower bound 8: at 8 a tap changes nothing, so the count never falls below its initial
        // value.
        if (waterGlassCount > 8) {
            waterGlassCount -= 1
            binding.txtGlassCount.text = String.format(getString(R.string.dailyGlass), waterGlassCount)
            binding.txtKg.text = kgStatus(waterGlassCount)
        }
    }

    private val edtChallengeNameChangedListener = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            // Any edit restores the normal background, removing the red error background that
            // checked sets on an empty field.
            binding.edtChallengeName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    }

    private val edtChallengeDescChangedListener = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?, ) {
            binding.edtChallengeDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)

        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    }

    private val challengeStartDateClickListener = View.OnClickListener {
        // Opens the shared date picker on startDateModel; the result is handled by the closure
        // object built around this fragment.
        Utils().calendar(
            requireContext(), startDateModel,
            WaterChallengeCreateFragmentChallengeStartDateClickListenerClosure1x1(this@WaterChallengeCreateFragment)
        )
    }

    private val challengeEndDateClickListener = View.OnClickListener {
        // The end picker also receives startDateModel, together with endDateModel.
        Utils().calendar(
            requireContext(), endDateModel, startDateModel,
            WaterChallengeCreateFragmentChallengeEndDateClickListenerClosure1x1(this@WaterChallengeCreateFragment)
        )
    }

    private val lytUploadPhotoClickListener = View.OnClickListener {
        dialogGalleryPhoto()
    }

    private val btnStartChallengeClickListener = View.OnClickListener {
        checked()
    }

    private val txtReuploadClickListener = View.OnClickListener {
        dialogGalleryPhoto()
    }

    /**
     * Installed on lytUploadPhoto only after a photo was picked, so a later tap reselects the
     * picked photo instead of reopening the picker; it unselects any suggestion image and marks
     * the photo as the chosen picture.
     */
    private val lytUploadPhotoSelectedListener = View.OnClickListener {
        binding.lytUploadPhoto.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_what_are_you_good_checked)
        suggestionsPictureAdapter.unSelectImage()
        isSuggestion = false
    }

    /**
     * Both branches open the user list with the item's type, and item.type must be non-null. Only
     * selectable items also pass the current userList.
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

    private val inviteClickListener = object : ClickListenerPosition<GetInviteItemsResponse, Int> {
        override fun onItemClicked(item: GetInviteItemsResponse, position: Int) {
            // A selectable category opens the friends screen with the current selection and
            // remembers its row for the update made on return.
            if (item.selectable == true) {
                selectedLocalPosition = position
                val bundle = Bundle()
                bundle.putInt("filterType", item.type!!)
                bundle.putParcelableArrayList("usersResponse", userList)
                findNavController().navigate(R.id.friendsFragment, bundle)
            } else {

                // Other categories toggle: tapping type 2 once sets selectedGroup to 2, and
                // tapping it again sets it back to null.
                if (selectedGroup != item.type) {
                    selectedGroup = item.type
                } else {
                    selectedGroup = null
                }
            }

            // Event

            val eventParams = mapOf(
                CountlyKeyValueEnum.water_challenge_invite_click.name to item.name.toString()
            )
            CountlyKeyValueEnum.water_challenge_invite_click.name.countlyCustomEvent(
                eventParams
            )

        }
    }

    private val selectedImageClickListener = object : ClickListener<MediaModel> {
        override fun onItemClicked(item: MediaModel) {
            // Choosing a suggestion image stores its media id directly, so no upload is needed.
            // isSuggestion=true makes createWaterChallenge send this id even if a photo was picked
            // earlier.
            createWaterChallengeRequest.mediaFileId = item.mediaFileId
            binding.lytUploadPhoto.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_background_grey)

            isSuggestion = true
        }
    }


    private fun loadAdapterRecycler() {

        binding.recyclerFriendsCategory.adapter = inviteAdapter
        binding.recyclerChallengeSuggestions.adapter = suggestionsPictureAdapter

    }

    private fun loadInitData() {

        // suggestionId must be set on the view model before the suggestion load starts.
        viewModel.suggestionId = suggestionId
        viewModel.getChallengeSuggestion.load()
        viewModel.getInviteItems.load()
    }

    private fun setupUI(data: GetSuggestionsResponse) {

        binding.apply {

            // Only non-null suggestion fields overwrite the form, so missing values leave the
            // views as they are.
            data.suggestionTitle?.let {

                edtChallengeName.setText(it)
            }

            data.suggestionDescription?.let {

                edtChallengeDesc.setText(it)
            }

            data.startTime?.let {

                lytChallengeStartDate.text = ConvertDateTime().convertDate(it)
            }

            data.endTime?.let {

                lytChallengeEndDate.text = ConvertDateTime().convertDate(it)
            }

            // Without suggestion images the strip is hidden, and the user then needs their own
            // photo to pass checked.
            if (!data.mediaModels.isNullOrEmpty()) {

                suggestionsPictureAdapter.setData(data.mediaModels)
            } else {

                recyclerChallengeSuggestions.visibility = View.GONE

            }

        }
    }

    /**
     * Reuses the bottom_sheet_dialog layout: the row with id lytTurkish becomes the gallery option
     * and the row with id lytEnglish becomes the camera option, while the other two rows are
     * hidden. Each option dismisses the sheet after starting its action.
     */
    private fun dialogGalleryPhoto() {
        val dialog = BottomSheetDialog(requireActivity())
        val view = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)
        dialog.setContentView(view)
        dialog.show()
        val galleryAddPhoto: LinearLayout = view.findViewById(R.id.lytTurkish)
        val txtTurkish: TextView = view.findViewById(R.id.txtTurkish)
        val taskPhoto: LinearLayout = view.findViewById(R.id.lytEnglish)
        val txtEnglish: TextView = view.findViewById(R.id.txtEnglish)
        val lytGermany: LinearLayout = view.findViewById(R.id.lytGermany)
        val lytArabic: LinearLayout = view.findViewById(R.id.lytArabic)

        lytGermany.visibility = View.GONE
        lytArabic.visibility = View.GONE
        txtTurkish.text = getString(R.string.addedGallery)
        txtEnglish.text = getString(R.string.camera)
        galleryAddPhoto.setOnClickListener {
            getImage()
            dialog.dismiss()
        }
        taskPhoto.setOnClickListener {
            dispatchTakePictureIntent()
            dialog.dismiss()
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, colouring it red and
     * scrolling it into view. A picture is required as either a picked image part or a mediaFileId
     * from a suggestion.
     */
    private fun checked() {

        binding.apply {
            if (edtChallengeName.text.isEmpty()) {

                edtChallengeName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
                smoothScrollToTop(edtChallengeName, waterScrollView)
                return
            } else if (edtChallengeDesc.text.isEmpty()) {

                edtChallengeDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
                smoothScrollToTop(edtChallengeDesc, waterScrollView)
                return
            } else if (lytChallengeStartDate.text.isEmpty()) {

                lytChallengeStartDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
                smoothScrollToTop(lytChallengeStartDate, waterScrollView)
                return
            } else if (lytChallengeEndDate.text.isEmpty()) {

                lytChallengeEndDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
                smoothScrollToTop(lytChallengeEndDate, waterScrollView)
                return
            } else if (responseBody == null && createWaterChallengeRequest.mediaFileId.isNullOrEmpty()
            ) {
                showDialog(getString(R.string.selectPictureInfo))
                return
            }
        }

        // The analytics event is sent only after validation passed and the request was started.
        createWaterChallenge()

        // Event

        val eventParams = mapOf(
            CountlyKeyValueEnum.water_challenge_name.name to binding.edtChallengeName.text.toString(),
            CountlyKeyValueEnum.water_challenge_id.name to suggestionId
        )
        CountlyKeyValueEnum.water_challenge_create_click_new.name.countlyCustomEvent(
            eventParams
        )

    }

    /**
     * Copies every form value into the shared request. Dates are converted from the labels'
     * display text, and isClosed is 1 or 0 from the checkbox.
     */
    private fun createWaterChallenge() {

        binding.apply {

            createWaterChallengeRequest.eventType = EventTypeEnum.WaterChallenge.name

            createWaterChallengeRequest.title = edtChallengeName.text.toString()
            createWaterChallengeRequest.description = edtChallengeDesc.text.toString()
            createWaterChallengeRequest.target = waterGlassCount
            createWaterChallengeRequest.eventStartTime = ConvertDateTime().requestFormatDateRequest(
                lytChallengeStartDate.text.toString()

            )
            createWaterChallengeRequest.eventEndTime = ConvertDateTime().requestFormatDateRequest(
                lytChallengeEndDate.text.toString()
            )

            if (checkBoxClose.isChecked) {
                createWaterChallengeRequest.isClosed = 1
            } else {

                createWaterChallengeRequest.isClosed = 0
            }

            // groupId is set only when it came in the arguments; otherwise the request keeps its
            // current value.
            groupId?.let {
                createWaterChallengeRequest.groupId = it

            }

            // Explicit participants take priority. Users without an id are skipped, so three users
            // with one null id send two ids; with no users, the selected group type is sent as
            // selectAllType.
            if (userList.isNotEmpty()) {

                val list = ArrayList<String>()
                for (position in userList.indices) {
                    userList[position].id?.let {
                        list.add(it)
                    }
                }
                createWaterChallengeRequest.participants = list
            } else {
                selectedGroup?.let {
                    createWaterChallengeRequest.selectAllType = it.toString()

                }
            }

            viewModel.createChallengeRequest = createWaterChallengeRequest

            // A picked image that is still the chosen picture is uploaded first, and the media
            // observer then starts the create request. Otherwise the create request starts now and
            // the button is disabled to block a second submission.
            if (responseBody != null && !isSuggestion) {

                viewModel.requestBody = responseBody!!
                viewModel.createMediaFile.load()
            } else {

                viewModel.createWaterChallenge.load()
                binding.btnStartChallenge.isEnabled = false
            }
        }
    }

    /**
     * Handles both gallery and camera results the same way once an image file exists; cancelled or
     * failed results return without changing anything.
     */
    @SuppressLint("SetTextI18n")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        binding.apply {
            when (requestCode) {

                PICK_IMAGE_REQUEST_CODE, REQUEST_IMAGE_CAPTURE -> {

                    if (resultCode != Activity.RESULT_OK) {
                        return
                    }

                    val uri: Uri? = data?.data
                    val bundle: Bundle? = data?.extras

                    if (uri != null || bundle != null) {

                        // The camera result is read as a Bitmap from the "data" extra and written
                        // to a file by persistImage, while the gallery result is turned into a
                        // file from its uri.
                        val bitmap =

                            if (requestCode == REQUEST_IMAGE_CAPTURE) data?.extras?.get("data") as Bitmap
                            else uriToBitmap(uri!!)

                        val imageFile =

                            if (requestCode == REQUEST_IMAGE_CAPTURE) persistImage(bitmap) else uriToImageFile(uri)

                        // Files rejected by maxSizeImage show a size error and leave the previous
                        // picture state unchanged.
                        imageFile?.let { imageFileNotNull ->
                            if (maxSizeImage(imageFileNotNull)) {

                                val mFile = ImageCompressUtils().compressImage(
                                    requireContext(),
                                    imageFileNotNull.absolutePath
                                )

                                val requestFile = RequestBody.create(MediaType.parse("*/*"), mFile)

                                responseBody = MultipartBody.Part.createFormData("file", mFile.name, requestFile)

                                imgSelectedPicture.layoutParams =
                                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

                                imgSelectedPicture.setImageBitmap(BitmapFactory.decodeFile(mFile.absolutePath))

                                txtUploadInfo.visibility = View.GONE

                                // After a pick, the own photo becomes the chosen picture: any
                                // suggestion is unselected, isSuggestion turns false and the
                                // reupload link appears.
                                smoothScrollToEnd(hrzntlScrllView)
                                suggestionsPictureAdapter.unSelectImage()

                                binding.lytUploadPhoto.background =
                                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_what_are_you_good_checked)

                                isSuggestion = false

                                // From now on, tapping the upload area reselects this photo;
                                // picking a different photo goes through txtReupload.
                                binding.lytUploadPhoto.setOnClickListener(lytUploadPhotoSelectedListener)

                                binding.txtReupload.visibility = View.VISIBLE
                            } else {

                                showDialog(getString(R.string.error), getString(R.string.fileSizeError))
                            }

                        }
                    }
                }
            }
        }

    }

    /**
     * Navigation Bar
     */

    override fun onResume() {
        super.onResume()
        // Assumes the host is an AppCompatActivity, because the cast throws otherwise. It sets up
        // the activity's shared top bar for this screen and shows the bottom navigation each time
        // the fragment resumes.
        val activity = (activity) as AppCompatActivity
        activity.findViewById<AppBarLayout>(R.id.navBar).show()
        activity.findViewById<TextView>(R.id.txtTitle).text = activity.getString(R.string.headerWater)
        activity.findViewById<TextView>(R.id.txtTitle).show()
        activity.findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
        activity.findViewById<ImageView>(R.id.icnBack).show()
        activity.findViewById<ImageView>(R.id.icn).hide()
        activity.findViewById<TextView>(R.id.navBarRightText).gone()
        activity.findViewById<TextView>(R.id.navBarLeftText).gone()

        // BottomNavigation
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not just its view, so the friend selection
        // held in the activity-scoped view model survives trips to the friends screen but is
        // cleared when this screen is left for good.
        sharedViewModel.clearData()
    }

    /**
     * Maps the glass count to a weight label. The ranges share their end values and the first
     * match wins, so 10 gives "45-60 kg" and 14 gives "60-85 kg"; values outside 8..25 fall back
     * to "45-60 kg".
     */
    private fun kgStatus(value: Int): String {
        return if (value in 8..10) {
            "45-60 kg"
        } else if (value in 10..14) {
            "60-85 kg"
        } else if (value in 14..17) {
            "85-110 kg"
        } else if (value in 17..20) {
            "110-125 kg"
        } else if (value in 20..25) {
            "125-150 kg"
        } else {
            "45-60 kg"
        }

    }

}
