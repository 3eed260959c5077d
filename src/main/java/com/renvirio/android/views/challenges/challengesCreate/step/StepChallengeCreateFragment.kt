/*
 * Runs the step-challenge creation form. It loads an optional suggestion and the invite groups
 * through the view model, takes friends picked on another screen from the shared view model, and
 * lets the user choose either a suggested picture or their own photo. On submit it validates the
 * form, fills one reused request object, and either creates the challenge directly or uploads the
 * photo first; the upload observer then continues the creation. On success it opens the success
 * page. The fragment state that drives this includes userList, selectedGroup, isSuggestion,
 * responseBody and the request object.
 */
package com.renvirio.android.views.challenges.challengesCreate.step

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
import com.google.android.material.appbar.AppBarLayout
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
import com.renvirio.android.databinding.StepChallengeCreateFragmentBinding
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
import com.renvirio.android.views.challenges.friendList.InviteItemRecyclerAdapter
import java.io.File
import java.util.Calendar
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StepChallengeCreateFragment :
    NewBaseFragment<StepChallengeCreateFragmentBinding>(StepChallengeCreateFragmentClosure) {
    private val viewModel: StepChallengeCreateViewModel by viewModel()

    private val sharedViewModel: SharedViewModel by sharedViewModel()
    /**
     * Set in initialize from the current calendar date, with its time and millisecond fields left
     * at zero, and passed to the end-date picker.
     */
    lateinit var endDateModel: DateModel
    /**
     * Set in initialize from the full current date and time. It goes to both pickers, so the
     * end-date picker also receives the start.
     */
    lateinit var startDateModel: DateModel
    /**
     * Index of the invite row that opened the friends picker. The shared-model observer uses it to
     * refresh that row's count when the picker returns a selection.
     */
    var selectedLocalPosition: Int? = null
    private var suggestionId = ""
    /**
     * Read once when the fragment is created, so both date models reflect the moment this instance
     * was built, not the moment the view was shown.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Type of a non-selectable invite row the user toggled on. It is only sent as selectAllType
     * when no individual friends were picked.
     */
    private var selectedGroup: Int? = null
    private val inviteAdapter: InviteItemRecyclerAdapter by lazy {
        InviteItemRecyclerAdapter(userCountClickListener, inviteClickListener)
    }

    private val suggestionsPictureAdapter: ChallengePictureAdapter by lazy {
        ChallengePictureAdapter(selectedImageClickListener)
    }
    /**
     * Multipart part for the user's own photo. It stays null until a photo passes the size check
     * in onActivityResult.
     */
    private var responseBody: MultipartBody.Part? = null
    /**
     * One request instance for the fragment's lifetime. A suggestion tap or a finished upload
     * writes mediaFileId into it before createStepChallenge fills the rest.
     */
    val createStepChallengeRequest = CreateChallengeEventRequest()
    private var userList: ArrayList<UsersResponse> = ArrayList()
    /**
     * True while a suggested picture is the chosen image, so createStepChallenge skips the upload
     * even if a photo part exists. A successful photo pick or a tap on the upload tile sets it to
     * false.
     */
    private var isSuggestion: Boolean = true
    private var groupId: String? = null
    /**
     * Starts at 0 and is replaced by the suggestion response's eventType when that response has
     * one. It is passed to the success page.
     */
    private var eventType: Int = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read before the init branch so that suggestionId is in place when
        // loadInitData hands it to the view model.
        if (this.arguments != null && requireArguments()
                .containsKey("suggestionId")
        ) suggestionId = requireArguments().getString("suggestionId").toString()
        if (this.arguments != null && requireArguments()
                .containsKey("groupId")
        ) groupId = requireArguments().getString("groupId").toString()
        // On the first view, everything is set up and the data is loaded. When the view is
        // recreated, for example after returning from the friends picker, only the observers are
        // registered again. They are tied to viewLifecycleOwner, which is new for each view, while
        // loaded data and listeners set on the fragment's fields are not reloaded.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        } else
            setObservers()
    }


    private fun initialize() {
        startDateModel = DateModel(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.timeInMillis,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND)
        )
        endDateModel = DateModel(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            0,
            0,
            0,
            0
        )
        // Observers are registered before loadInitData starts the requests, so their Loading,
        // Success and Failure states reach the handlers below.
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()
    }

    private fun setObservers() {
        viewModel.getChallengeSuggestion.state.observe(
            viewLifecycleOwner,
            getChallengeSuggestionObserver
        )
        viewModel.getInviteItems.state.observe(viewLifecycleOwner, getInviteItemsObserver)
        viewModel.createStepChallenge.state.observe(viewLifecycleOwner, createStepChallengeObserver)
        viewModel.createMediaFile.state.observe(viewLifecycleOwner, createMediaFileObserver)
        // The picked friends replace the list entirely and clear any toggled group, so an explicit
        // friend list wins over a select-all group. For example, if three friends come back while
        // selectedLocalPosition is 1, row 1 is updated with count 3 and a true flag.
        sharedViewModel.selectedFriendModel.observe(viewLifecycleOwner) { sharedData ->
            selectedGroup = null
            userList = ArrayList()
            userList.addAll(sharedData)
            selectedLocalPosition?.let {
                inviteAdapter.updateRow(
                    it,
                    userList.size,
                    userList.isNotEmpty()
                )
            }
        }
    }

    private fun setClickListener() {
        binding.btnStartChallenge.setOnClickListener(btnStartChallengeClickListener)
        // These watchers only undo the red highlight that checked() applies to an empty field.
        binding.edtChallengeName.addTextChangedListener(edtChallengeNameChangedListener)
        binding.edtChallengeDesc.addTextChangedListener(edtChallengeDescChangedListener)
        binding.lytChallengeStartDate.setOnClickListener(challengeStartDateClickListener)
        binding.lytChallengeEndDate.setOnClickListener(challengeEndDateClickListener)
        binding.lytUploadPhoto.setOnClickListener(lytUploadPhotoClickListener)
        binding.txtReupload.setOnClickListener(lytUploadPhotoClickListener)
    }

    private fun loadAdapterRecycler() {
        binding.recyclerFriendsCategory.adapter = inviteAdapter
        binding.recyclerChallengeSuggestions.adapter = suggestionsPictureAdapter
    }

    private fun loadInitData() {
        viewModel.apply {
            // Copied into the view model first so the value is set when both loads begin.
            this.suggestionId = this@StepChallengeCreateFragment.suggestionId
            getChallengeSuggestion.load()
            getInviteItems.load()
        }
    }

    private val getChallengeSuggestionObserver =
        Observer<UIState<GetSuggestionsResponse>> { state ->
            when (state) {
                is UIState.Loading -> showLoading.value = state.isLoading

                is UIState.Success -> {
                    state.data?.let { data ->
                        setupUI(data)
                        // Kept here because the success page needs the event type once creation
                        // succeeds.
                        data.eventType?.let { eventType = it }
                    }
                }

                is UIState.Failure -> {
                    System.out.print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
            }
        }

    /**
     * Copies each non-null suggestion field into the form. Dates are shown through
     * ConvertDateTime, and createStepChallenge later parses them back from these same TextViews.
     * The suggestion picture strip is hidden when the response has no media.
     */
    private fun setupUI(response: GetSuggestionsResponse) {
        response.suggestionTitle?.let {
            binding.edtChallengeName.setText(it)
        }
        response.suggestionDescription?.let {
            binding.edtChallengeDesc.setText(it)
        }
        response.startTime?.let {
            binding.lytChallengeStartDate.text =
                ConvertDateTime().convertDate(it)
        }
        response.endTime?.let {
            binding.lytChallengeEndDate.text =
                ConvertDateTime().convertDate(it)
        }
        if (response.mediaModels.isNullOrEmpty().not())
            suggestionsPictureAdapter.setData(response.mediaModels!!)
        else binding.recyclerChallengeSuggestions.visibility = View.GONE
    }

    /**
     * Second half of the upload path. Once the photo upload returns a non-empty id, the id becomes
     * the request's mediaFileId and the actual challenge creation starts. An empty id leaves the
     * form as it is, and a failure shows a generic error dialog.
     */
    private val createMediaFileObserver = Observer<UIState<CreateMediaResponse>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading

            is UIState.Success -> {
                state.data?.let { data ->
                    if (!data.id.isNullOrEmpty()) {
                        createStepChallengeRequest.mediaFileId = data.id
                        viewModel.createStepChallengeRequest = createStepChallengeRequest
                        viewModel.createStepChallenge.load()
                        // The button is disabled only once creation starts, and
                        // createStepChallengeObserver enables it again if creation fails.
                        binding.btnStartChallenge.isEnabled = false
                    }
                }
            }

            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(getString(R.string.error), getString(R.string.errorInfo))
            }
        }
    }
    private val getInviteItemsObserver =
        Observer<UIState<List<GetInviteItemsResponse>>> { state ->
            when (state) {
                is UIState.Loading -> showLoading.value = state.isLoading

                is UIState.Success -> {
                    state.data?.let { data ->
                        inviteAdapter.setData(data)
                    }
                }

                is UIState.Failure -> {
                    System.out.print(state.exception)
                    // If the invite groups cannot load, the whole invite section is hidden instead
                    // of showing an error.
                    binding.lytInvite.visibility = View.GONE
                }
            }
        }

    private val createStepChallengeObserver =
        Observer<UIState<CreateChallengeEventRequest>> { state ->
            when (state) {
                is UIState.Loading -> showLoading.value = state.isLoading

                is UIState.Success -> {
                    // The new challenge id, the stored eventType and false are packed for the
                    // success page.
                    state.data?.let { data ->
                        val bundle = bundleOf(
                            "moveModel" to MoveChallengeSuccessPageModel(
                                data.id.toString(),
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
                    System.out.print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                    // Lets the user submit again after a failed creation.
                    binding.btnStartChallenge.isEnabled = true
                }
            }
        }

    private val btnStartChallengeClickListener = View.OnClickListener {
        checked()
    }

    private val edtChallengeNameChangedListener = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            binding.edtChallengeName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        }

    }

    private val edtChallengeDescChangedListener = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            binding.edtChallengeDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        }

    }

    /**
     * Opens the date picker seeded with startDateModel. The closure object receives this fragment
     * to handle the chosen date.
     */
    private val challengeStartDateClickListener = View.OnClickListener {
        Utils().calendar(
            requireContext(),
            startDateModel,
            StepChallengeCreateFragmentChallengeStartDateClickListenerClosure1x1(
                this
            )
        )
    }

    /**
     * Opens the end-date picker with both endDateModel and startDateModel.
     */
    private val challengeEndDateClickListener = View.OnClickListener {
        Utils().calendar(
            requireContext(),
            endDateModel,
            startDateModel,
            StepChallengeCreateFragmentChallengeEndDateClickListenerClosure1x1(
                this
            )
        )
    }
    private val lytUploadPhotoClickListener = View.OnClickListener {
        dialogGalleryPhoto()
    }
    /**
     * After a photo has been picked, onActivityResult installs this listener on the upload tile.
     * Tapping the tile then selects the user's photo again over a suggestion instead of opening
     * the picker. txtReupload still opens the picker.
     */
    private val lytUploadPhotoSelectedListener = View.OnClickListener {
        binding.lytUploadPhoto.background = ContextCompat.getDrawable(
            requireContext(),
            com.renvirio.android.R.drawable.rounded_what_are_you_good_checked
        )
        suggestionsPictureAdapter.unSelectImage()
        isSuggestion = false

    }
    private val userCountClickListener = object :
        ClickListener<GetInviteItemsResponse> {
        // Both branches open the user list with the row's filterType, and selectable rows also
        // pass the current userList. item.type must be non-null here.
        override fun onItemClicked(item: GetInviteItemsResponse) {
            val bundle = Bundle()
            if (item.selectable == true) {
                bundle.putInt("filterType", item.type!!)
                bundle.putParcelableArrayList(
                    "usersResponse",
                    userList
                )
                findNavController().navigate(R.id.userListFragment, bundle)
            } else {
                bundle.putInt("filterType", item.type!!)
                findNavController().navigate(R.id.userListFragment, bundle)
            }
        }
    }
    private val inviteClickListener = object :
        ClickListenerPosition<GetInviteItemsResponse, Int> {
        // Selectable rows open the friends picker with the current selection and remember the row
        // position. Other rows toggle a select-all group: tapping type 2 sets selectedGroup to 2,
        // tapping type 2 again clears it, and tapping type 3 switches to 3. The analytics event is
        // sent in every case.
        override fun onItemClicked(item: GetInviteItemsResponse, position: Int) {
            if (item.selectable == true) {
                selectedLocalPosition = position
                val bundle = Bundle()
                bundle.putInt("filterType", item.type!!)
                bundle.putParcelableArrayList(
                    "usersResponse",
                    userList
                )
                findNavController().navigate(R.id.friendsFragment, bundle)
            } else {
                if (selectedGroup != item.type) {
                    selectedGroup = item.type
                } else {
                    selectedGroup = null
                }
            }

            val custom = mapOf(
                CountlyKeyValueEnum.step_challenge_invite_click.name to item.name.toString()
            )
            CountlyKeyValueEnum.step_challenge_invite_click.name.countlyCustomEvent(custom)
        }

    }
    /**
     * Choosing a suggested picture puts its existing mediaFileId on the request and marks the
     * suggestion as the active image, so no upload happens even if a photo was picked earlier.
     */
    private val selectedImageClickListener = object : ClickListener<MediaModel> {
        override fun onItemClicked(item: MediaModel) {
            createStepChallengeRequest.mediaFileId = item.mediaFileId
            binding.lytUploadPhoto.background = ContextCompat.getDrawable(
                requireContext(),
                com.renvirio.android.R.drawable.rounded_background_grey
            )
            isSuggestion = true
        }
    }

    /**
     * Validates in a fixed order: name, description, start date, end date, then picture. Only the
     * first failing field is marked red and scrolled into view. A picture counts as chosen if a
     * photo part exists or the request already carries a mediaFileId from a suggestion.
     */
    private fun checked() {
        if (binding.edtChallengeName.text.isEmpty()) {
            binding.edtChallengeName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(binding.edtChallengeName, binding.stepScrollView)
            return
        } else if (binding.edtChallengeDesc.text.isEmpty()) {
            binding.edtChallengeDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(binding.edtChallengeDesc, binding.stepScrollView)
            return

        } else if (binding.lytChallengeStartDate.text.isEmpty()) {
            binding.lytChallengeStartDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(binding.lytChallengeStartDate, binding.stepScrollView)
            return

        } else if (binding.lytChallengeEndDate.text.isEmpty()) {
            binding.lytChallengeEndDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(binding.lytChallengeEndDate, binding.stepScrollView)
            return

        } else if (responseBody == null && createStepChallengeRequest.mediaFileId.isNullOrEmpty()) {
            val text = getString(R.string.selectPictureInfo)
            showDialog(text)
            return
        } else {
            // Creation is started before the analytics event, and the event carries the typed name
            // and the suggestion id, which is empty when none was passed.
            createStepChallenge()
            val custom = mapOf(
                CountlyKeyValueEnum.step_challenge_name.name to binding.edtChallengeName.text.toString(),
                CountlyKeyValueEnum.step_challenge_id.name to suggestionId
            )
            CountlyKeyValueEnum.step_challenge_create_click_new.name.countlyCustomEvent(custom)

        }
    }

    private fun createStepChallenge() {

        // Builds the request from the current form. The dates are converted from their displayed
        // text back to the request format.
        createStepChallengeRequest.eventType = EventTypeEnum.StepChallenge.name
        createStepChallengeRequest.title = binding.edtChallengeName.text.toString()
        createStepChallengeRequest.description = binding.edtChallengeDesc.text.toString()
        createStepChallengeRequest.eventStartTime = ConvertDateTime()
            .requestFormatDateRequest(binding.lytChallengeStartDate.text.toString())
        createStepChallengeRequest.eventEndTime = ConvertDateTime()
            .requestFormatDateRequest(binding.lytChallengeEndDate.text.toString())
        // The checkbox state is sent as the integer 1 or 0.
        createStepChallengeRequest.isClosed = if (binding.checkBoxClose.isChecked) 1 else 0
        groupId?.let { createStepChallengeRequest.groupId = it }
        // Individually picked friends are sent as participant ids, and users without an id are
        // skipped. The group's type is only sent as selectAllType when no friends were picked.
        if (userList.isNotEmpty()) {
            val userNonList: MutableList<String> = ArrayList()
            for (i in userList.indices) {
                if (userList.get(i).id != null) {
                    userNonList.add(userList.get(i).id!!)
                }
            }
            createStepChallengeRequest.participants = userNonList
        } else {
            selectedGroup?.let { createStepChallengeRequest.selectAllType = selectedGroup.toString() }
        }
        viewModel.createStepChallengeRequest = createStepChallengeRequest
        // Direct path: the request already has a suggestion's or a previous upload's mediaFileId.
        // Otherwise the photo part is uploaded first, and createMediaFileObserver finishes the
        // creation and disables the button.
        if (responseBody == null || isSuggestion) {
            viewModel.createStepChallenge.load()
            binding.btnStartChallenge.isEnabled = false
        } else {
            viewModel.requestBody = responseBody!!
            viewModel.createMediaFile.load()
        }
    }

    /**
     * Reuses a generic bottom-sheet layout. Two of its rows are hidden, and the other two are
     * relabelled as gallery and camera. Each choice starts its picker and dismisses the sheet.
     */
    private fun dialogGalleryPhoto() {
        val bottomSheetDialog =
            BottomSheetDialog(requireActivity())
        val view: View =
            requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
        val lytTurkish = view.findViewById<View>(R.id.lytTurkish) as LinearLayout
        val txtTurkish = view.findViewById<View>(R.id.txtTurkish) as TextView
        val lytEnglish = view.findViewById<View>(R.id.lytEnglish) as LinearLayout
        val txtEnglish = view.findViewById<View>(R.id.txtEnglish) as TextView
        val lytGermany = view.findViewById<View>(R.id.lytGermany) as LinearLayout
        val lytArabic = view.findViewById<View>(R.id.lytArabic) as LinearLayout
        lytGermany.visibility = View.GONE
        lytArabic.visibility = View.GONE
        txtTurkish.text = getString(R.string.addedGallery)
        txtEnglish.text = getString(R.string.camera)
        lytTurkish.setOnClickListener {
            getImage()
            bottomSheetDialog.dismiss()
        }
        lytEnglish.setOnClickListener {
            dispatchTakePictureIntent()
            bottomSheetDialog.dismiss()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1 returns a bitmap in the extras, request 1000 returns an image uri
        if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == PICK_IMAGE_REQUEST_CODE) {
            // A cancelled pick or capture leaves the current image and request untouched.
            if (resultCode != Activity.RESULT_OK) return
            val uri: Uri? = data?.data
            val uriData = data?.extras
            if (uri != null || uriData != null) {
                val bitmap =
                    if (requestCode == REQUEST_IMAGE_CAPTURE) data?.extras?.get("data") as Bitmap
                    else uriToBitmap(uri!!)
                // A camera result has only a bitmap, so it is written to a file. A gallery result
                // is read from its uri. The rest of the code works on the file.
                val imageFile: File? =
                    if (requestCode == REQUEST_IMAGE_CAPTURE) persistImage(bitmap)
                    else uriToImageFile(uri!!)
                if (imageFile != null) {
                    // Only files that pass maxSizeImage continue. Others show the file-size error,
                    // and the previous selection is kept.
                    if (maxSizeImage(imageFile)) {
                        val imageCompressUtils = ImageCompressUtils()
                        // Compression is given the file's path before the multipart part is built
                        // from that same File.
                        imageCompressUtils.compressImage(
                            requireContext(),
                            imageFile.absolutePath
                        )
                        val fileReqBody =
                            RequestBody.create(
                                MediaType.parse("*/*"),
                                imageFile
                            )
                        // Stored under the form field name "file" with the file's own name. It is
                        // sent later through viewModel.requestBody when the upload path runs.
                        responseBody = MultipartBody.Part.createFormData(
                            "file",
                            imageFile.name,
                            fileReqBody
                        )
                        binding.imgSelectedPicture.layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        binding.imgSelectedPicture.setImageBitmap(
                            BitmapFactory.decodeFile(
                                imageFile.absolutePath
                            )
                        )
                        binding.txtUploadInfo.visibility = View.GONE
                        smoothScrollToEnd(binding.hrzntlScrllView)
                        binding.txtReupload.visibility = View.VISIBLE
                        // A new photo takes over from any suggested picture: the suggestion
                        // selection is cleared, isSuggestion is set to false, and the tile
                        // switches to the reselect listener.
                        suggestionsPictureAdapter.unSelectImage()
                        binding.lytUploadPhoto.background = ContextCompat.getDrawable(
                            requireContext(),
                            com.renvirio.android.R.drawable.rounded_what_are_you_good_checked
                        )
                        isSuggestion = false
                        binding.lytUploadPhoto.setOnClickListener(lytUploadPhotoSelectedListener)
                        CountlyKeyValueEnum.upload_photo_click_step.name.countlyCustomEvent()
                    } else {
                        showDialog(
                            getString(R.string.error),
                            getString(com.renvirio.android.R.string.fileSizeError)
                        )
                    }
                }
            }
        }
    }

    /**
     * The activity's shared toolbar is reconfigured on every resume because other screens change
     * the same views. This assumes the host activity is an AppCompatActivity that contains navBar,
     * txtTitle, icnBack and the other ids.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity
        val navBar = activity.findViewById<View>(R.id.navBar) as AppBarLayout
        navBar.show()
        val txtTitle = activity.findViewById<View>(R.id.txtTitle) as TextView
        txtTitle.text = activity.getString(R.string.headerStep)
        activity.findViewById<View>(R.id.txtTitle).show()


        val icnBack = activity.findViewById<View>(R.id.icnBack) as ImageView
        icnBack.setImageResource(R.drawable.icn_arrow_left)
        activity.findViewById<View>(R.id.icnBack).show()

        activity.findViewById<View>(R.id.icn).hide()
        activity.findViewById<View>(R.id.navBarRightText).gone()
        activity.findViewById<View>(R.id.navBarLeftText).gone()

        activity.findViewById<View>(R.id.bottomNavigation).show()

    }

    /**
     * The shared friend selection is cleared only when the fragment itself is destroyed, not when
     * its view is. The selection therefore survives trips to the friends picker but does not carry
     * over into a later form.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.clearData()
    }

}
