/*
 * Lets the user attach a photo from the gallery or camera, add a description, and join a photo
 * challenge through a two-step upload. A picked image becomes a multipart part stored on the view
 * model. The join button checks that a part and a description exist, then calls createMediaFile.
 * When that succeeds, its returned id, the description and eventId go into one reused request, and
 * addUserToPhotoChallenge is loaded. When the join succeeds, a success popup is shown, the
 * listener gets true and the dialog closes.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto.joinPhotoChallenge

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.BaseDialogFragment
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.AddUserToVideoPhotoChallengeRequest
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import kotlinx.android.synthetic.main.bottom_sheet_dialog.view.*
import kotlinx.android.synthetic.main.join_challenge_set_photo_fragment.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class JoinChallengeSetPhotoFragment(listener: ClickListener<Boolean>? = null,eventId: String = "",eventTitle: String = "") :
    BaseDialogFragment() {
    private val viewModel: JoinChallengeSetPhotoViewModel by viewModel()

    var eventTitle = eventTitle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.join_challenge_set_photo_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // recreated by the system: the caller's listener and challenge went with the old one
        if (savedInstanceState != null) return dismiss()
        // Listeners are wired before observers. Both reach views through synthetic lookups, which
        // need the view inflated in onCreateView.
        initialize()
    }

    fun initialize() {
        setOnClickListener()
        setObservers()
    }

    /**
     * One instance is kept for the whole dialog, and each join attempt overwrites its three fields
     * before handing it to the view model.
     */
    private var addUserToPhotoChallengeRequest: AddUserToVideoPhotoChallengeRequest=
        AddUserToVideoPhotoChallengeRequest()

    private fun setObservers() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed.
        viewModel.addUserToPhotoChallenge.state.observe(viewLifecycleOwner,addUserToVideoChallengeObserver)
        viewModel.createMediaFile.state.observe(viewLifecycleOwner,createMediaFileObserver)
        txtTitle.text=eventTitle
    }

    private fun setOnClickListener() {
        lytImage.setOnClickListener(lytPhotoSetOnClickListener)
        // Retry reuses the same picker, so choosing again replaces both the stored part and the
        // thumbnail.
        btnRetry.setOnClickListener(lytPhotoSetOnClickListener)
        joinButton.setOnClickListener(joinButtonSetClickListener)
        icnBack.setOnClickListener(icnBackSetClickListener)
        edtDesc.addTextChangedListener(edtDescListener)

    }

    private val lytPhotoSetOnClickListener = View.OnClickListener {
        dialogGalleryPhoto()
    }

    private val icnBackSetClickListener = View.OnClickListener {
        dismiss()
    }


    private val joinButtonSetClickListener = View.OnClickListener {
        // The checks run in order: a missing image is reported before a missing description. Only
        // when both pass does the first network step start.
        if (viewModel.requestBody == null){
            showDialog(getString(R.string.error), getString(R.string.errorPicture))
        }
        else if (edtDesc.text.isNullOrEmpty()){
            showDialog(getString(R.string.error), getString(R.string.mustDescription))
        }
        else{
            // Only the media upload is started here. The join request waits for its response,
            // because it needs the returned media id.
            viewModel.createMediaFile.load()
            CountlyKeyValueEnum.challenge_media_participation_click_second.name.countlyCustomEvent()
        }
    }

    private val edtDescListener:TextWatcher=object:TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Shows the current length against 800, so typing "hello" gives "5 / 800". The
            // listener only displays the count.
            txtMessageCount.text=s.toString().length.toString() + " / 800"
        }
    }

    private val addUserToVideoChallengeObserver=Observer<UIState<AddChallengesResponse>>{
        when(it){
            is UIState.Loading -> {
            }
            is UIState.Success -> {
                // A success with null data does nothing. The popup, the listener call and the
                // dismiss all need a response body.
                it.data?.let {
                    successPopup()
                    // successPopup runs before dismiss(), so it can still use requireActivity()
                    // and findNavController() while the fragment is attached.
                    listener?.onItemClicked(true)
                    dismiss()
                }


            }
            is UIState.Failure -> {
                val exception = it.exception
                print(exception)
            }
            else -> {

            }
        }
    }

    private val createMediaFileObserver = Observer<UIState<CreateMediaResponse>> {
        when (it) {
            is UIState.Loading -> {
                // Only the upload step drives the shared loading flag. The join step's Loading
                // branch leaves it as it is.
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let {
                    // it.id here is the created media's id from the upload response, and it links
                    // the uploaded file to the join request.
                    addUserToPhotoChallengeRequest.mediaFileId = it.id
                    addUserToPhotoChallengeRequest.description = edtDesc.text.toString()
                    addUserToPhotoChallengeRequest.eventId = eventId
                    viewModel.addUserToPhotoChallengeRequest=addUserToPhotoChallengeRequest
                    viewModel.addUserToPhotoChallenge.load()
                }
            }
            is UIState.Failure -> {
                val exception = it.exception
                print(exception)
                // An upload failure shows an error dialog, while a join failure above is only
                // printed.
                showDialog(getString(R.string.error), getString(R.string.errorInfo))
            }

            else -> {

            }
        }
    }

    private fun dialogGalleryPhoto() {
        val dialog = BottomSheetDialog(requireActivity())
        val view = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)
        dialog.setContentView(view)
        dialog.show()

        // The generic bottom sheet's first two rows are relabeled as gallery and camera, and its
        // other two rows are hidden.
        view.txtTurkish.text = getString(R.string.addedGallery)
        view.txtEnglish.text = getString(R.string.camera)
        view.lytGermany.visibility = View.GONE
        view.lytArabic.visibility = View.GONE

        view.lytTurkish.setOnClickListener {
            getImage()
            dialog.dismiss()
        }

        view.lytEnglish.setOnClickListener {
            dispatchTakePictureIntent()
            dialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 reads a Bitmap from the extras under "data", and code 1000 decodes the returned
        // URI. Any other code, or a result other than RESULT_OK, is ignored.
        if (requestCode == 1 || requestCode == 1000) {
            when (resultCode) {
                RESULT_OK -> {
                    val path: String? = null
                    val imageUri: Uri? = data?.data
                    val extras = data?.extras

                    if (imageUri != null || extras != null) {
                        val bitmap: Bitmap = if (requestCode == 1) {
                            data?.extras?.get("data") as Bitmap
                        } else {
                            uriToBitmap(imageUri!!)
                        }

                        // For code 1 the bitmap is written to a file with persistImage. For code
                        // 1000 the URI is turned into a file directly.
                        val file =
                            if (requestCode == 1) persistImage(
                                bitmap
                            ) else uriToImageFile(imageUri!!)
                        // path is never assigned, so when no file was produced, modifyOrientation
                        // gets null as its path.
                        val ei = modifyOrientation(bitmap, file?.absolutePath ?: path)!!


                        // When file is null, the stored part is left as it was, yet the thumbnail
                        // below is still updated.
                        file?.let {
                            // The part goes under the form field "file" with a wildcard media type
                            // and the file's own name.
                            val requestBody = RequestBody.create(MediaType.parse("*/*"),
                                file)
                            val requestBodyFile = MultipartBody.Part.createFormData("file", file.name, requestBody)
                            viewModel.requestBody=requestBodyFile
                        }

                        imgThumbnail.setImageBitmap(ei)
                        // Hides the empty picker area and shows the preview card and the retry
                        // button in its place.
                        lytImage.visibility = View.GONE
                        cardView.visibility = View.VISIBLE
                        btnRetry.visibility = View.VISIBLE

                    }
                }
            }
        }
    }

    companion object {
        /**
         * The listener, id and title are passed through the constructor, not an arguments bundle,
         * which is why a system-recreated instance dismisses itself.
         */
        fun newInstance(listener: ClickListener<Boolean>,eventId: String,eventTitle: String) = JoinChallengeSetPhotoFragment(listener,eventId,eventTitle)
    }

    private fun successPopup(){
        // This is a separate Dialog on the activity, so it stays visible after the fragment
        // dismisses itself.
        val dialog = Dialog(requireActivity())
        val view = requireActivity().layoutInflater.inflate(R.layout.media_challenge_success_popup, null)
        dialog.setContentView(view)
        dialog.show()
        view.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.nav_default_pop_enter_anim
            )
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        val imgPopup: ImageView = view.findViewById(R.id.imgPopup)
        val btnBackToChallenge: Button = view.findViewById(R.id.btnBackToChallenge)
        val lytClose: FrameLayout = view.findViewById(R.id.lytClose)
        // The controller is looked up now, while the fragment is attached, and captured for the
        // button's later click.
        val navController = findNavController()

        lytClose.setOnClickListener {
            dialog.dismiss()
        }

        btnBackToChallenge.setOnClickListener{
            // Navigating does not dismiss the popup itself; only lytClose does.
            navController.navigate(R.id.mediaChallengeDetailFragment)
        }
    }
}
