/*
 * Drives a screen for creating a webinar event, prefilled from an event suggestion that is fetched
 * by id, and sends a create request built from the form. Each load runs through a state holder in
 * the view model, and the LiveData observers here react to its Loading, Success and Failure
 * states. The cover picture comes either from a suggested media item, whose id goes straight into
 * the request, or from the camera or gallery. In the second case the image is compressed into a
 * multipart part and uploaded first, and the upload's success observer then fills in the media id
 * and starts creation. Invitees come from an activity-shared view model or from a toggled group
 * type, and one mutable request object collects every value until submission.
 */
package com.renvirio.android.views.webinar.webinarCreate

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
import com.renvirio.android.databinding.WebinarCreateFragmentBinding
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

/**
 * Fragment behind the webinar creation form, bound through WebinarCreateFragmentBinding.
 */
class WebinarCreateFragment : NewBaseFragment<WebinarCreateFragmentBinding>(WebinarCreateFragmentClosure) {

    /**
     * Scoped to this fragment; holds the suggestion id, the request, the upload part and the four
     * load states.
     */
    private val viewModel: WebinarCreateViewModel by viewModel()
    /**
     * Scoped to the host activity, so friend selections made on the friends screen reach this
     * fragment through it.
     */
    private val sharedViewModel: SharedViewModel by sharedViewModel()

    /**
     * Stays empty until the "suggestionId" argument is read in onViewCreated. It is passed to the
     * view model before the suggestion loads.
     */
    private var suggestionId: String = ""
    /**
     * Invite row that opened the friends screen. The shared friend observer updates only this row,
     * and it updates nothing while the value is null.
     */
    var selectedLocalPosition: Int? = null

    /**
     * Multipart part holding the compressed user photo. It stays null until a picture is picked
     * and is uploaded only when isSuggestion is false.
     */
    private var responseBody: MultipartBody.Part? = null
    /**
     * Read from the "groupId" argument and attached to the request only when present.
     */
    private var groupId: String? = null
    /**
     * Event type taken from the suggestion response. It stays 0 if none arrives and is forwarded
     * to the success page.
     */
    private var eventType: Int = 0

    /**
     * True while a suggested picture is the active choice. It turns false after the user picks or
     * reselects their own photo, which makes createEvent upload first.
     */
    private var isSuggestion: Boolean = true

    /**
     * Captured once when the fragment is constructed, so the default start reflects that moment,
     * not the moment the picker opens.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Both date models are assigned in initialize before the date listeners are wired.
     */
    lateinit var startDateModel: DateModel
    lateinit var endDateModel: DateModel

    /**
     * Invite type chosen as a whole group. It is used only when no individual users are selected.
     */
    private var selectedGroup: Int? = null
    private val inviteAdapter: InviteItemRecyclerAdapter by lazy {
        // Row click opens the user list for the row's type and passes the current selection only
        // for selectable rows.
        InviteItemRecyclerAdapter(object : ClickListener<GetInviteItemsResponse> {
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
        }, object : ClickListenerPosition<GetInviteItemsResponse, Int> {
            // For selectable rows, this remembers the position and opens the friends picker. Other
            // rows toggle selectedGroup, so tapping type 2 and then 2 again gives null, while 2
            // and then 3 gives 3.
            override fun onItemClicked(item: GetInviteItemsResponse, position: Int) {
                if (item.selectable == true) {
                    selectedLocalPosition = position
                    val bundle = Bundle()
                    bundle.putInt("filterType", item.type!!)
                    bundle.putParcelableArrayList("usersResponse", userList)
                    findNavController().navigate(R.id.friendsFragment, bundle)
                } else if (selectedGroup != item.type)
                    selectedGroup = item.type
                else
                    selectedGroup = null

            }
        })
    }

    /**
     * Picking a suggestion stores its media id in the request and greys the upload area. An
     * earlier photo part is kept, but isSuggestion = true makes createEvent skip its upload.
     */
    private val suggestionsPictureAdapter: ChallengePictureAdapter by lazy {
        ChallengePictureAdapter(object : ClickListener<MediaModel> {
            override fun onItemClicked(item: MediaModel) {
                createEventRequest.mediaFileId = item.mediaFileId
                binding.lytUploadPhoto.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_background_grey)
                isSuggestion = true
            }
        })
    }

    /**
     * A single request instance lives as long as the fragment, so fields set during earlier
     * attempts carry over into later ones.
     */
    val createEventRequest: CreateChallengeEventRequest = CreateChallengeEventRequest()
    /**
     * Replaced wholesale by the shared friend observer, so it mirrors the last selection returned
     * from the friends screen.
     */
    private var userList: ArrayList<UsersResponse> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are reread on every view creation, so a recreated view keeps the same ids.
        if (arguments != null && requireArguments().containsKey("suggestionId"))
            suggestionId = requireArguments().getString("suggestionId").toString()

        if (arguments != null && requireArguments().containsKey("groupId"))
            groupId = requireArguments().getString("groupId").toString()

        // On the first view creation, everything is wired and loaded. On a recreated view, only
        // the observers are reattached, because observers bound to viewLifecycleOwner are removed
        // with the previous view; the loads are not repeated.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        } else
            setObservers()
    }

    private fun initialize() {

        // The start model is seeded with the current date, time and epoch millis. The end model
        // gets the same date with zero for every remaining value.
        startDateModel = DateModel(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.timeInMillis,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND))

        endDateModel = DateModel(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            0,
            0,
            0,
            0
        )

        // Observers and adapters are in place before loadInitData starts the requests whose
        // results they consume.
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

        viewModel.createWebinar.state.observe(
            viewLifecycleOwner,
            createWebinarObserver
        )

        viewModel.createMediaFile.state.observe(
            viewLifecycleOwner,
            createMediaFileObserver
        )

        viewModel.getInviteItems.state.observe(
            viewLifecycleOwner,
            getInviteItemsObserver
        )

        // A new friend selection clears the group choice and replaces userList. The remembered row
        // is then updated with the selected count and whether anyone is selected.
        sharedViewModel.selectedFriendModel.observe(viewLifecycleOwner) {
            selectedGroup = null
            userList = ArrayList()
            userList.addAll(it)
            selectedLocalPosition?.let { selectedPosition ->
                inviteAdapter.updateRow(selectedPosition, userList.size, userList.isNotEmpty())
            }
        }
    }

    /**
     * Observers are kept as fields, so reattaching them on a recreated view reuses the same
     * instances.
     */
    private val getEventSuggestionObserver = Observer<UIState<GetSuggestionsResponse>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> {
                // Success fills the form and keeps the suggestion's event type. Null data leaves
                // both untouched.
                state.data?.let {
                    setupUI(it)
                    it.eventType?.let {
                        eventType = it
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                // Failure prints the exception and shows its own title and description.
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private val createWebinarObserver = Observer<UIState<CreateChallengeEventRequest>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                // Navigates to the success page with the created id and the suggestion's event
                // type. popUpTo socialFragment with inclusive false clears the screens above
                // socialFragment but keeps socialFragment itself on the back stack.
                it.data?.let { data ->
                    val args = bundleOf("moveModel" to MoveChallengeSuccessPageModel(data.id.toString(), eventType, false))
                    findNavController().navigate(R.id.challengeCreateSuccessFragment, args, NavOptions.Builder().setPopUpTo(R.id.socialFragment,false).build())
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val createMediaFileObserver = Observer<UIState<CreateMediaResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                it.data?.let { data ->
                    requireActivity().runOnUiThread {
                        // Creation continues only when the upload returned a non-empty id. That id
                        // replaces any suggested media id before createWebinar starts, so the
                        // picture upload and the event creation run strictly in sequence.
                        if (!data.id.isNullOrEmpty()) {
                            createEventRequest.mediaFileId = data.id
                            viewModel.eventRequest = createEventRequest
                            viewModel.createWebinar.load()
                        }
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                // Upload failures show generic error strings rather than the exception's text.
                showDialog(getString(R.string.error), getString(R.string.errorInfo))
            }
        }
    }

    private val getInviteItemsObserver = Observer<UIState<List<GetInviteItemsResponse>>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                // Feeds the invite rows to the adapter. On failure, the whole invite section is
                // hidden instead of showing a dialog.
                it.data?.let { data ->
                    inviteAdapter.setData(data)
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                binding.lytInvite.visibility = View.GONE
            }
        }
    }

    /**
     * Wires the form controls to the listener fields declared below.
     */
    private fun setClickListener() {
        binding.apply {
            btnCreateWebinar.setOnClickListener(btnStartWebinarClickListener)
            edtWebinarName.addTextChangedListener(edtWebinarNameChangedListener)
            edtWebinarDesc.addTextChangedListener(edtWebinarDescChangedListener)
            lytWebinarStartDate.setOnClickListener(lytWebinarStartDateClickListener)
            lytWebinarEndDate.setOnClickListener(lytWebinarEndDateClickListener)
            lytUploadPhoto.setOnClickListener(lytUploadPhotoClickListener)
            txtReupload.setOnClickListener(txtReuploadClickListener)
        }
    }

    private fun loadAdapterRecycler() {
        binding.apply {
            recyclerFriendsCategory.adapter = inviteAdapter
            recyclerWebinarSuggestions.adapter = suggestionsPictureAdapter
        }
    }

    private fun loadInitData() {
        // suggestionId must reach the view model before getEventSuggestion.load so the request
        // carries it. The invite items load independently.
        viewModel.suggestionId = suggestionId
        viewModel.getEventSuggestion.load()
        viewModel.getInviteItems.load()
    }

    /**
     * Only non-null suggestion fields overwrite the form. Times are converted for display here and
     * parsed back from the displayed text in createEvent.
     */
    private fun setupUI(data: GetSuggestionsResponse) {
        binding.apply {

            data.suggestionTitle?.let {
                edtWebinarName.setText(it)
            }

            data.suggestionDescription?.let {
                edtWebinarDesc.setText(it)
            }

            data.startTime?.let {
                lytWebinarStartDate.setText(ConvertDateTime().convertDate(it))
            }

            data.endTime?.let {
                lytWebinarEndDate.setText(ConvertDateTime().convertDate(it))
            }

            // An empty or missing media list hides the suggestion picture row.
            if (data.mediaModels.isNullOrEmpty())
                recyclerWebinarSuggestions.visibility = View.GONE
            else
                suggestionsPictureAdapter.setData(data.mediaModels)

        }
    }

    private val btnStartWebinarClickListener = View.OnClickListener { checked() }

    /**
     * Validates from top to bottom and stops at the first failure: name, description, start date,
     * end date, then picture. The failing field turns red and is scrolled into view.
     */
    private fun checked() {
        binding.apply {
            if (edtWebinarName.text.isEmpty()) {
                edtWebinarName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
                smoothScrollToTop(edtWebinarName, scrollView)
                return@checked
            }
            if (edtWebinarDesc.text.isEmpty()) {
                edtWebinarDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
                smoothScrollToTop(edtWebinarDesc, scrollView)
                return@checked
            }
            if (lytWebinarStartDate.text.isEmpty()) {
                lytWebinarStartDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
                smoothScrollToTop(lytWebinarStartDate, scrollView)
                return@checked
            }
            if (lytWebinarEndDate.text.isEmpty()) {
                lytWebinarEndDate.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
                smoothScrollToTop(lytWebinarEndDate, scrollView)
                return@checked
            }
            // A picture counts when either a user photo part exists or a media id has already been
            // set, whether by a suggestion or by an earlier upload.
            if (responseBody == null && createEventRequest.mediaFileId.isNullOrEmpty()) {
                val message = getString(R.string.selectPictureInfo)
                showDialog(message)
                return@checked
            }
        }
        // Reached only when every check has passed.
        createEvent()
    }

    private val edtWebinarNameChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Any edit, even clearing the text, restores the normal background. The empty check runs
        // again on the next tap; the date fields have no such watcher here.
        override fun afterTextChanged(s: Editable?) {
            binding.edtWebinarName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        }
    }

    private val edtWebinarDescChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding.edtWebinarDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        }
    }

    /**
     * Opens the date picker seeded with startDateModel. The result is handled by the closure
     * object bound to this fragment.
     */
    private val lytWebinarStartDateClickListener = View.OnClickListener {
        Utils().calendar(requireContext(), startDateModel, WebinarCreateFragmentLytWebinarStartDateClickListenerClosure1x1(this))
    }

    /**
     * The end picker receives both endDateModel and startDateModel.
     */
    private val lytWebinarEndDateClickListener = View.OnClickListener {
        Utils().calendar(requireContext(), endDateModel, startDateModel, WebinarCreateFragmentLytWebinarEndDateClickListenerClosure1x1(this))
    }

    private val lytUploadPhotoClickListener = View.OnClickListener {
        dialogGalleryPhoto()
    }

    /**
     * Reuses the generic bottom sheet layout: its first two rows are relabelled as gallery and
     * camera, and the other two rows are hidden.
     */
    private fun dialogGalleryPhoto() {
        val dialog = BottomSheetDialog(requireActivity())
        val view = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)
        dialog.setContentView(view)
        dialog.show()

        val lytTurkish = view.findViewById<LinearLayout>(R.id.lytTurkish)
        val txtTurkish = view.findViewById<TextView>(R.id.txtTurkish)

        val lytEnglish = view.findViewById<LinearLayout>(R.id.lytEnglish)
        val txtEnglish = view.findViewById<TextView>(R.id.txtEnglish)

        view.findViewById<LinearLayout>(R.id.lytGermany).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.lytArabic).visibility = View.GONE

        txtTurkish.text = getString(R.string.addedGallery)
        txtEnglish.text = getString(R.string.camera)

        // Each choice starts its picker and closes the sheet. The picture comes back through
        // onActivityResult.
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
     * Only successful results of the two picture requests are handled. Cancellations and other
     * request codes leave the current choice unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        binding.apply {
            // 1 delivers a camera bitmap in the extras, 1000 delivers a gallery uri
            if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == PICK_IMAGE_REQUEST_CODE) {

                if (resultCode != Activity.RESULT_OK)
                    return

                val uri: Uri? = data?.data
                val extras = data?.extras

                // Camera results carry the bitmap in their extras and gallery results carry a uri.
                // With neither, nothing happens.
                if (uri != null || extras != null) {

                    val bitmap: Bitmap = if (requestCode == REQUEST_IMAGE_CAPTURE) {
                        data?.extras?.get("data") as Bitmap
                    } else {
                        uriToBitmap(uri!!)
                    }

                    // Camera bitmaps are written to a file by persistImage, while gallery images
                    // are resolved to a file from the uri. A null file ends handling without any
                    // message.
                    val file: File? = if (requestCode == REQUEST_IMAGE_CAPTURE) {
                        persistImage(bitmap)
                    } else {
                        uriToImageFile(uri)
                    }

                    if (file != null) {

                        // When maxSizeImage accepts the file, a compressed copy is made, and that
                        // copy, not the original, is uploaded and previewed. Otherwise a file-size
                        // error dialog appears and the previous choice is kept.
                        if (maxSizeImage(file)) {
                            val resultFileCompress: File = ImageCompressUtils().compressImage(
                                requireContext(),
                                file.absolutePath
                            )
                            // The copy is wrapped as a multipart form field named "file" with the
                            // compressed file's name. It is only sent later, from createEvent.
                            val requestFile: RequestBody = RequestBody.create(
                                MediaType.parse("*/*"),
                                resultFileCompress
                            )
                            responseBody = MultipartBody.Part.createFormData(
                                "file",
                                resultFileCompress.name,
                                requestFile
                            )

                            // The preview fills its parent, and the upload hint is hidden.
                            imgSelectedPicture.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                            imgSelectedPicture.setImageBitmap(BitmapFactory.decodeFile(resultFileCompress.absolutePath))

                            txtUploadInfo.visibility = View.GONE

                            smoothScrollToEnd(hrzntlScrllView)

                            // Choosing your own photo deselects the suggested picture and marks
                            // isSuggestion false, so createEvent will upload this part.
                            suggestionsPictureAdapter.unSelectImage()
                            binding.lytUploadPhoto.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_what_are_you_good_checked)
                            isSuggestion = false
                            // From now on, tapping the upload area reselects this photo instead of
                            // reopening the picker, and txtReupload becomes the way to pick
                            // another.
                            binding.lytUploadPhoto.setOnClickListener(lytUploadPhotoSelectedListener)
                            txtReupload.visibility = View.VISIBLE

                            // Logs the photo upload custom event through Countly.
                            CountlyKeyValueEnum.upload_photo_click_event.name.countlyCustomEvent()
                        } else {
                            val title = getString(R.string.error)
                            val error = getString(R.string.fileSizeError)
                            showDialog(title, error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches back to the already picked photo after a suggestion was chosen, without picking
     * again.
     */
    private val lytUploadPhotoSelectedListener = View.OnClickListener {
        binding.lytUploadPhoto.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.rounded_what_are_you_good_checked
        )
        suggestionsPictureAdapter.unSelectImage()
        isSuggestion = false
    }

    private val txtReuploadClickListener = View.OnClickListener {
        dialogGalleryPhoto()
    }

    /**
     * Copies the form into the shared request and takes one of two paths. When a user photo is the
     * active choice, it is uploaded first and createWebinar runs from the upload observer.
     * Otherwise createWebinar runs at once with whatever mediaFileId a suggestion set.
     */
    fun createEvent() {
        binding.apply {

            createEventRequest.eventType = EventTypeEnum.Event.name
            createEventRequest.title = edtWebinarName.text.toString()
            createEventRequest.description = edtWebinarDesc.text.toString()
            // Start and end times are converted from the displayed date text, not from the date
            // models.
            createEventRequest.eventStartTime = ConvertDateTime().requestFormatDateRequest(lytWebinarStartDate.text.toString())
            createEventRequest.eventEndTime = ConvertDateTime().requestFormatDateRequest(lytWebinarEndDate.text.toString())

            // The checkbox maps to 1 when checked and to 0 otherwise.
            if (binding.checkBoxClose.isChecked) {
                createEventRequest.isClosed = 1
            } else {
                createEventRequest.isClosed = 0
            }

            // groupId is set only when it came in the arguments; otherwise the request keeps its
            // previous value.
            if (groupId != null) {
                createEventRequest.groupId = groupId
            }

            // Individual users take precedence, and their non-null ids become participants; for
            // example, three users with one null id give two participants. Only when no users are
            // selected is selectedGroup sent as selectAllType, in string form.
            if (userList.isNotEmpty()) {
                val participants = arrayListOf<String>()
                for (i in userList.indices) {
                    userList[i].id?.let {
                        participants.add(it)
                    }
                }
                createEventRequest.participants = participants
            } else {
                selectedGroup?.let {
                    createEventRequest.selectAllType = it.toString()
                }
            }

            // Assigned before either load so both paths read the same request.
            viewModel.eventRequest = createEventRequest

            // Both conditions are needed: a photo part can remain after the user switched to a
            // suggestion, and then it must not be uploaded.
            if (responseBody != null && !isSuggestion) {
                viewModel.requestBody = responseBody!!
                viewModel.createMediaFile.load()
            } else {
                viewModel.createWebinar.load()
            }

        }
    }

    /**
     * Sets up the activity's toolbar and bottom navigation on every resume. Each lookup assumes
     * the host is an AppCompatActivity whose layout contains these ids.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = (activity as AppCompatActivity).getString(R.string.webinarsTitle)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the activity-scoped shared data when the fragment is destroyed, so a later
        // instance does not start with this screen's friend selection.
        sharedViewModel.clearData()
    }

}
