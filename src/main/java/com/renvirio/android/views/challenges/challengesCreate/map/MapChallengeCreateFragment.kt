/*
 * Runs a challenge creation form. It reads optional suggestionId and groupId arguments, loads a
 * suggestion and the invite items through the view model, fills the form from the suggestion, and
 * validates the input before submitting. Form fields, invite choices and the chosen picture all go
 * into createMapChallengeRequest, which is then handed to the view model. When a locally picked
 * picture is chosen over a suggested one, the upload runs first, and its observer sets mediaFileId
 * and only then starts creation. Friend picks come back through the activity-scoped
 * SharedViewModel, and a successful creation navigates to the success screen.
 */
package com.renvirio.android.views.challenges.challengesCreate.map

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
import com.renvirio.android.databinding.MapChallengeCreateFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.ImageCompressUtils
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.views.SharedViewModel
import com.renvirio.android.views.challenges.challengesCreate.step.ChallengePictureAdapter
import com.renvirio.android.views.challenges.friendList.InviteItemRecyclerAdapter

import java.io.File
import java.util.Calendar

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapChallengeCreateFragment :
    NewBaseFragment<MapChallengeCreateFragmentBinding>(MapChallengeCreateFragmentClosure) {
    private val viewModel: MapChallengeCreateViewModel by viewModel()
    private val sharedViewModel: SharedViewModel by sharedViewModel()
    /**
     * Set in initialize to the current date and time, and passed to both date pickers.
     */
    lateinit var startDateModel: DateModel
    /**
     * Same day as the start date, but with zero millis and a zeroed time of day.
     */
    lateinit var endDateModel: DateModel
    /**
     * Stays empty when no argument is given; it is sent to the view model before the suggestion
     * loads and is also reported in analytics.
     */
    private var suggestionId: String = ""
    /**
     * Type of a non-selectable invite row toggled on by the user. It is used only when no
     * individual users were picked, and it is cleared whenever a friend list comes back.
     */
    private var selectedGroup: Int? = null
    private var groupId: String? = null
    /**
     * Taken from the suggestion response when present, otherwise 0, and passed on to the success
     * page model.
     */
    private var eventType: Int = 0

    val calendar: Calendar = Calendar.getInstance()

    private val inviteAdapter by lazy {
        InviteItemRecyclerAdapter(
            userCountClickListener,
            inviteClickListener
        )
    }
    private val suggestionsPictureAdapter by lazy { ChallengePictureAdapter(selectedImageClickListener) }

    /**
     * One request object kept for the fragment's lifetime, so values such as mediaFileId or
     * groupId stay from earlier steps unless they are overwritten.
     */
    val createMapChallengeRequest = CreateChallengeEventRequest()

    /**
     * Multipart part built from the last accepted local image. Together with isSuggestion being
     * false, it makes submission upload the image first.
     */
    private var responseBody: MultipartBody.Part? = null
    /**
     * Invite row that opened the friend picker, so that row's count can be updated when the
     * selection comes back.
     */
    var selectedLocalPosition: Int? = null

    private var userList: ArrayList<UsersResponse> = arrayListOf()
    /**
     * Starts true. It becomes false when the upload box is tapped or an image is picked, and true
     * again when a suggested picture is tapped.
     */
    private var isSuggestion: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument is copied only when its key is present, so the defaults stay otherwise.
        arguments.let {
            if (arguments?.containsKey("suggestionId") == true) {
                suggestionId = arguments?.getString("suggestionId").toString()
            }
        }
        arguments.let {
            if (arguments?.containsKey("groupId") == true) {
                groupId = arguments?.getString("groupId").toString()
            }
        }
        initialize()

    }

    private fun initialize() {
        // The start date captures the current instant, including its millis and time of day.
        startDateModel =
            DateModel(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.timeInMillis, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND))
        endDateModel =
            DateModel(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0L, 0, 0, 0)
        // Observers are attached before loadInitData starts the requests, so their states are
        // handled from the first emission.
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()

    }

    private fun setObservers() {
        viewModel.getChallengeSuggestion.state.observe(viewLifecycleOwner, getChallengeSuggestionObserver)
        viewModel.getInviteItems.state.observe(viewLifecycleOwner, getInviteItemsObserver)
        viewModel.createMapChallenge.state.observe(viewLifecycleOwner, createMapChallengeObserver)
        viewModel.createMediaFile.state.observe(viewLifecycleOwner,createMediaFileObserver)
        // The incoming list replaces userList completely and clears selectedGroup, so explicit
        // participants take priority over a group. The stored row then shows the new count and
        // whether any user is chosen.
        sharedViewModel.selectedFriendModel.observe(viewLifecycleOwner) {
            selectedGroup = null
            userList = arrayListOf()
            userList.addAll(it)
            selectedLocalPosition?.let { it1 -> inviteAdapter.updateRow(it1, userList.size, userList.isNotEmpty()) }

        }
    }

    private fun setClickListener() {
        binding.btStartChallenge.setOnClickListener(btnStartChallengeClickListener)
        binding.etName.addTextChangedListener(edtChallengeNameChangedListener)
        binding.etDesc.addTextChangedListener(etDescChangedListener)
        binding.tvStartDate.setOnClickListener(challengeStartDateClickListener)
        binding.tvEndDate.setOnClickListener(challengeEndDateClickListener)
        binding.llUploadPhoto.setOnClickListener(llUploadPhotoSelectedListener)
        binding.tvReUpload.setOnClickListener(lytUploadPhotoClickListener)

    }

    private fun loadAdapterRecycler() {
        binding.rvCategory.adapter = inviteAdapter
        binding.rvSuggestions.adapter = suggestionsPictureAdapter
    }

    private fun loadInitData() {
        // Must be set before the load call so the suggestion request uses it.
        viewModel.suggestionId = suggestionId
        viewModel.getChallengeSuggestion.load()
        viewModel.getInviteItems.load()
    }

    private fun setupUI(getSuggestionsResponse: GetSuggestionsResponse) {
        // Each null field leaves its view unchanged. An empty or null media list hides the
        // suggestion pictures instead.
        getSuggestionsResponse.suggestionTitle?.let { binding.etName.setText(it) }
        getSuggestionsResponse.suggestionDescription?.let {  binding.etDesc.setText(it) }
        getSuggestionsResponse.startTime?.let {  binding.tvStartDate.text = ConvertDateTime().convertDate(it) }
        getSuggestionsResponse.endTime?.let { binding.tvEndDate.text = ConvertDateTime().convertDate(it) }
        if (!getSuggestionsResponse.mediaModels.isNullOrEmpty()) suggestionsPictureAdapter.setData(getSuggestionsResponse.mediaModels) else binding.rvSuggestions.visibility = View.GONE
    }

    private val btnStartChallengeClickListener = View.OnClickListener {
        checked()
    }

    /**
     * Any edit of the name removes the red error background that checked may have set.
     */
    private val edtChallengeNameChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding.etName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        }

    }

    /**
     * Checks name, description, start date, end date and picture in that order, and stops at the
     * first failure. Only that field turns red and is scrolled to. For example, with a name but an
     * empty description, only the description is marked and no request is built. The picture check
     * passes with either a local image part or a mediaFileId from a suggestion.
     */
    private fun checked() {
        if (binding.etName.text.isEmpty()) {
            binding.etName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(binding.etName, binding.svMain)
        } else if (binding.etDesc.text.isEmpty()) {
            binding.etDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(binding.etDesc, binding.svMain)
        } else if (binding.tvStartDate.text.isEmpty()) {
            binding.tvStartDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(binding.tvStartDate, binding.svMain)
        } else if (binding.tvEndDate.text.isEmpty()) {
            binding.tvEndDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
            smoothScrollToTop(binding.tvEndDate, binding.svMain)
        } else if (responseBody == null && createMapChallengeRequest.mediaFileId.isNullOrEmpty()) {
            showDialog(getString(R.string.selectPictureInfo))
        } else {
            createStepChallenge()
            // Sent after the request is started, with the typed name and the suggestion id, which
            // may be empty.
            val info = mapOf(
                CountlyKeyValueEnum.step_challenge_name.name to binding.etName.text.toString(),
                CountlyKeyValueEnum.step_challenge_id.name to suggestionId
            )
            CountlyKeyValueEnum.step_challenge_create_click_new.name.countlyCustomEvent(info)
        }

    }

    /**
     * Copies the form into the shared request. The dates are parsed back from the displayed texts,
     * so the display format must match what requestFormatDateRequest expects.
     */
    private fun createStepChallenge() {
        createMapChallengeRequest.eventType = EventTypeEnum.StepChallenge.name
        createMapChallengeRequest.title = binding.etName.text.toString()
        createMapChallengeRequest.description = binding.etDesc.text.toString()
        createMapChallengeRequest.eventStartTime =
            ConvertDateTime().requestFormatDateRequest(binding.tvStartDate.text.toString())
        createMapChallengeRequest.eventEndTime =
            ConvertDateTime().requestFormatDateRequest(binding.tvEndDate.text.toString())
        // The close checkbox is sent as 1 or 0.
        createMapChallengeRequest.isClosed = if (binding.cbClose.isChecked) 1 else 0

        // A null groupId leaves any earlier value in the request as it was.
        if (groupId != null) {
            createMapChallengeRequest.groupId = groupId
        }
        // Users with a null id are skipped. For example, three picked users with one missing id
        // give two participants. The group type is used only when no users were picked.
        if (userList.isNotEmpty()) {
            val userIds: ArrayList<String> = arrayListOf()
            for (i in userList.indices) {
                userList[i].id?.let { userIds.add(it) }
            }
            createMapChallengeRequest.participants = userIds
        } else if (selectedGroup != null) {
            createMapChallengeRequest.selectAllType = selectedGroup.toString()
        }
        viewModel.createMapChallengeRequest = createMapChallengeRequest

        // An upload is needed only when a local image exists and is the current choice. If a
        // suggested picture was tapped after uploading, its mediaFileId is used and the part is
        // ignored. On the upload path the button is disabled later, in createMediaFileObserver.
        if (responseBody != null && !isSuggestion) {
            viewModel.requestBody = responseBody!!
            viewModel.createMediaFile.load()
        } else {
            viewModel.createMapChallenge.load()
            binding.btStartChallenge.isEnabled = false
        }
    }

    private val challengeStartDateClickListener = View.OnClickListener {
        // Opens the picker with the start model and a callback built from this fragment.
        Utils().calendar(
            requireContext(),
            startDateModel,
            MapChallengeCreateFragmentChallengeStartDateClickListenerClosure1x1(this)
        )
    }

    private val challengeEndDateClickListener = View.OnClickListener {
        // The end picker also gets startDateModel along with endDateModel.
        Utils().calendar(
            requireContext(),
            endDateModel,
            startDateModel,
            MapChallengeCreateFragmentChallengeEndDateClickListenerClosure1x1(this)
        )
    }

    /** Observers **/

    private val getChallengeSuggestionObserver = Observer<UIState<GetSuggestionsResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // A success with null data changes nothing.
                it.data?.let { item->
                    setupUI(item)
                    // Remembered for the success page after creation.
                    item.eventType?.let { type -> eventType = type }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val createMapChallengeObserver = Observer<UIState<CreateChallengeEventRequest>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // The created challenge id and the suggestion's eventType go to the success page.
                // popUpTo socialFragment with inclusive false removes the screens above it,
                // including this form, from the back stack.
                it.data?.let { item ->
                    val moveModel = MoveChallengeSuccessPageModel(item.id.toString(), eventType, false)

                    val bundle = bundleOf(
                        "moveModel" to moveModel
                    )
                    findNavController().navigate(
                        R.id.challengeCreateSuccessFragment,
                        bundle,
                        NavOptions.Builder().setPopUpTo(R.id.socialFragment, false).build()
                    )
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                // The button is enabled again so the user can retry after a failed creation.
                binding.btStartChallenge.isEnabled = true
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val createMediaFileObserver = Observer<UIState<CreateMediaResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { item ->
                    if (!item.id.isNullOrEmpty()) {
                        createMapChallengeRequest.mediaFileId = item.id
                        viewModel.createMapChallengeRequest = createMapChallengeRequest
                        // The second step of the upload path: creation starts only after the media
                        // id is stored in the request.
                        viewModel.createMapChallenge.load()
                        binding.btStartChallenge.isEnabled = false
                    }
                }

            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                // Shows fixed error texts instead of the exception's own title and description.
                showDialog(getString(R.string.error), getString(R.string.errorInfo))
            }
        }
    }

    private val getInviteItemsObserver = Observer<UIState<List<GetInviteItemsResponse>>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { item ->
                    inviteAdapter.setData(item)
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                // Without invite items the whole invite section is hidden.
                binding.llInvite.visibility = View.GONE
            }
        }
    }


    /**
     * Any edit of the description removes the red error background set by checked.
     */
    private val etDescChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            binding.etDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)

        }

    }


    /**
     * Reuses a generic four-row bottom sheet: the first two rows are relabeled as gallery and
     * camera, and the other two are hidden.
     */
    private fun dialogGalleryPhoto() {
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        val view = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()

        val gallery = view.findViewById<LinearLayout>(R.id.lytTurkish)
        val txtGallery = view.findViewById<TextView>(R.id.txtTurkish)

        val camera = view.findViewById<LinearLayout>(R.id.lytEnglish)
        val txtCamera = view.findViewById<TextView>(R.id.txtEnglish)

        val locationId = view.findViewById<LinearLayout>(R.id.lytGermany)
        val datasetId = view.findViewById<LinearLayout>(R.id.lytArabic)

        locationId.visibility = View.GONE
        datasetId.visibility = View.GONE

        txtGallery.text = getString(R.string.addedGallery)
        txtCamera.text = getString(R.string.camera)

        // Each choice starts its picker and closes the sheet. The result arrives in
        // onActivityResult.
        gallery.setOnClickListener {
            getImage()
            bottomSheetDialog.dismiss()
        }

        camera.setOnClickListener {
            dispatchTakePictureIntent()
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Choosing a suggested picture sets mediaFileId directly and sets isSuggestion, so submission
     * skips the upload even if a local image was picked earlier.
     */
    private val selectedImageClickListener = object : ClickListener<MediaModel> {
        override fun onItemClicked(item: MediaModel) {
            createMapChallengeRequest.mediaFileId = item.mediaFileId
            binding.llUploadPhoto.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rounded_background_grey)
            isSuggestion = true
        }
    }

    /**
     * Opens the user list filtered by the item's type. Selectable items also pass the current
     * userList. A null type throws at the forced unwrap.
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
     * Selectable rows remember their position and open the friend picker, passing the current
     * users. Other rows toggle selectedGroup: tapping type 2 sets it to 2, tapping 2 again sets
     * null, and tapping 3 switches it to 3. Every tap is reported in analytics.
     */
    private val inviteClickListener = object : ClickListenerPosition<GetInviteItemsResponse, Int> {
        override fun onItemClicked(item: GetInviteItemsResponse, localPosition: Int) {
            if (item.selectable == true) {
                selectedLocalPosition = localPosition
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
            val info = mapOf<String, String>(
                CountlyKeyValueEnum.step_challenge_invite_click.name to item.name.toString(),
            )

            CountlyKeyValueEnum.step_challenge_invite_click.name.countlyCustomEvent(info)
        }
    }


    /**
     * Lets the user replace an already picked image through the same gallery or camera sheet.
     */
    private val lytUploadPhotoClickListener = View.OnClickListener {
        dialogGalleryPhoto()
    }

    /**
     * Marks the local image as the choice and clears the suggestion's selection. The stored part,
     * if any, will then be uploaded on submit.
     */
    private val llUploadPhotoSelectedListener = View.OnClickListener {
        binding.llUploadPhoto.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_what_are_you_good_checked)
        suggestionsPictureAdapter.unSelectImage()
        isSuggestion = false

    }

    /**
     * Handles only the camera and gallery results. A cancelled or failed result leaves the current
     * image and part unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == PICK_IMAGE_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) return

            val imageUri: Uri? = data?.data
            val receivedData = data?.extras
            // Proceeds when a uri or extras are present.
            if (imageUri != null || receivedData != null) {
                val bitmap: Bitmap
                if (requestCode == REQUEST_IMAGE_CAPTURE) {
                    // The camera result carries a Bitmap in the "data" extra; the gallery result
                    // is read from its uri instead.
                    bitmap = data?.extras?.get("data") as Bitmap
                } else {
                    bitmap = uriToBitmap(imageUri!!)
                }

                // The camera bitmap is written to a file, while a gallery uri is converted to a
                // file directly.
                var imageFile: File? = null

                if (requestCode == REQUEST_IMAGE_CAPTURE && bitmap != null) {
                    imageFile = persistImage(bitmap)
                } else if (imageUri != null) {
                    imageFile = uriToImageFile(imageUri)
                }
                if (imageFile != null) {
                    // The size check runs before compression. A file over the limit shows an error
                    // and keeps the previous part.
                    if (maxSizeImage(imageFile)) {
                        // Compression works on the file path in place, so the request body built
                        // next reads the compressed file.
                        ImageCompressUtils().compressImage(requireContext(), imageFile.absolutePath)
                        val requestBody = RequestBody.create(MediaType.parse("*/*"), imageFile)
                        // The server receives the image under the form field "file", with the
                        // local file name.
                        responseBody = MultipartBody.Part.createFormData(
                            "file", imageFile.name, requestBody
                        )
                        binding.ivSelectedImage.layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        // The preview is decoded from the same file that will be uploaded.
                        binding.ivSelectedImage.setImageBitmap(
                            BitmapFactory.decodeFile(
                                imageFile.absolutePath
                            )
                        )
                        binding.tvUploadInfo.visibility = View.GONE
                        smoothScrollToEnd(binding.hsvImage)
                        binding.tvReUpload.visibility = View.VISIBLE
                        suggestionsPictureAdapter.unSelectImage()
                        binding.llUploadPhoto.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.rounded_what_are_you_good_checked
                            )
                        // Picking an image makes it the current choice and clears any suggested
                        // picture's selection.
                        isSuggestion = false
                        binding.llUploadPhoto.setOnClickListener(llUploadPhotoSelectedListener)
                        CountlyKeyValueEnum.upload_photo_click_step.name.countlyCustomEvent()
                    } else {
                        showDialog(
                            getString(R.string.error),
                            getString(R.string.fileSizeError)
                        )
                    }
                }
            }
        }
    }

    /**
     * The shared activity toolbar and bottom navigation are set up again on every resume, because
     * other screens change them. The activity must be an AppCompatActivity, or the cast throws.
     */
    override fun onResume() {
        super.onResume()

        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        appCompatActivity.findViewById<TextView>(R.id.txtTitle).text =
            appCompatActivity.getString(R.string.map_challenge_header)
        appCompatActivity.findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        appCompatActivity.findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
        appCompatActivity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        appCompatActivity.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        appCompatActivity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        appCompatActivity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        appCompatActivity.findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped model outlives this fragment, so its data is cleared here when the
        // fragment is destroyed.
        sharedViewModel.clearData()
    }

}
