/*
 * Shows a picture the user captured or picked for a media challenge, then uploads it and enters
 * the user into the challenge. onCreateView reads the uri, extras, request and result codes and
 * event id from the arguments, and getImages turns them into a preview bitmap and a multipart file
 * part stored on the view model. Tapping share loads createMediaFile. When that succeeds, its
 * observer fills the add-user request with the new media id, the typed description and the event
 * id, then loads addUserToPhotoChallenge, whose success opens a popup.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.photoVideoShare

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.AddUserToVideoPhotoChallengeRequest
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MediaChallengePhotoVideoShareFragmentBinding
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.ImageCompressUtils

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

class MediaChallengePhotoShareFragment : BaseFragment() {
    private lateinit var binding: MediaChallengePhotoVideoShareFragmentBinding

    /**
     * Assigned only when the image passes the size check, so successPopup checks isInitialized
     * before showing it.
     */
    lateinit var mediaBitmap: Bitmap
    var requestCode = 0
    var resultCode = 0
    var uri = ""
    var extras: Bundle? = Bundle()
    var eventId = ""

    private val viewModel: PhotoShareViewModel by viewModel()

    /**
     * One request object is reused, and its fields are overwritten each time createMediaFile
     * succeeds.
     */
    private val addUserToPhotoChallengeRequest = AddUserToVideoPhotoChallengeRequest()


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {

        // Every argument is optional: a missing key keeps the field's default, and getImages
        // receives those defaults.
        if (arguments != null && requireArguments().containsKey("uri")) {
            uri = requireArguments().getString("uri").toString()
        }
        if (arguments != null && requireArguments().containsKey("extras")) {
            extras = requireArguments().getBundle("extras")
        }
        if (arguments != null && requireArguments().containsKey("requestCode")) {
            requestCode = requireArguments().getInt("requestCode")
        }
        if (arguments != null && requireArguments().containsKey("resultCode")) {
            resultCode = requireArguments().getInt("resultCode")
        }
        if (arguments != null && requireArguments().containsKey("eventId")) {
            eventId = requireArguments().getString("eventId").toString()
        }
        binding = MediaChallengePhotoVideoShareFragmentBinding.inflate(LayoutInflater.from(requireContext()),
                container,
                false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialize()
    }

    /**
     * Runs from onActivityCreated, after onCreateView has inflated the binding, which getImages
     * needs in order to set the preview. Observers are bound to viewLifecycleOwner, so they stop
     * when the view is destroyed.
     */
    fun initialize() {
        setOnClickListener()
        setObservers()
        loadInitData()
    }

    private fun loadInitData() {
        getImages(uri, extras, requestCode, resultCode)
    }

    private fun setObservers() {

        viewModel.apply {
            addUserToPhotoChallenge.state.observe(viewLifecycleOwner, addUserToVideoChallengeObserver)
            createMediaFile.state.observe(viewLifecycleOwner, createMediaFileObserver)
        }
    }

    private fun setOnClickListener() {

        binding.apply {
            txtShare.setOnClickListener(shareButtonSetClickListener)
            txtCancel.setOnClickListener(cancelButtonSetClickListener)
        }
    }

    private val cancelButtonSetClickListener = View.OnClickListener {
        requireActivity().onBackPressed()
    }

    /**
     * A null requestBody means getImages stored no file, for example because of a wrong result
     * code or an oversized file. Only an error dialog is shown then, and nothing is uploaded.
     */
    private val shareButtonSetClickListener = View.OnClickListener {
        if (viewModel.requestBody == null) {
            showDialog(getString(R.string.error), getString(R.string.errorPicture))
        } else {
            viewModel.apply {
                createMediaFile.load()
                CountlyKeyValueEnum.challenge_media_participation_click_second.name.countlyCustomEvent()
            }
        }
    }

    private fun getImages(uri: String, extras: Bundle?, requestCode: Int, resultCode: Int) {

        val uriParse = Uri.parse(uri)
        // Any other request code leaves the preview empty and requestBody unset.
        if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == PICK_IMAGE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) return
            lateinit var bitmap: Bitmap
            // Request code 1 delivers the bitmap in the extras, otherwise it is read from the uri
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                bitmap = extras?.get("data") as Bitmap
            } else {
                bitmap = uriToBitmap(uriParse)
            }
            // For a capture, the bitmap from the extras is written out to a file first, so both
            // cases end with a file on disk. That file's path is used to correct orientation and
            // as the upload source.
            val resultPath = if (requestCode == REQUEST_IMAGE_CAPTURE) persistImage(bitmap) else uriToImageFile(uriParse)
            val scaledBitmap = modifyOrientation(bitmap, resultPath?.absolutePath)!!

            // A null path skips everything below, so share later shows the missing-picture error.
            resultPath?.let {
                if (maxSizeImage(it)) {
                    val imageCompressedPath = ImageCompressUtils().compressImage(requireContext(), it.absolutePath)
                    val requestBody: RequestBody = RequestBody.create(MediaType.parse("*/*"), imageCompressedPath)
                    val body: MultipartBody.Part = MultipartBody.Part.createFormData("file",
                            imageCompressedPath.name, requestBody)

                    // The file part, the stored bitmap and the preview are set together, so the
                    // popup later shows the same image that was uploaded.
                    viewModel.requestBody = body
                    mediaBitmap = scaledBitmap
                    binding.imgChallenge.setImageBitmap(scaledBitmap)
                } else {
                    showDialog(getString(R.string.error), getString(R.string.fileSizeError))
                }
            }
        }
    }

    //region Observers

    private val addUserToVideoChallengeObserver = Observer<UIState<AddChallengesResponse>> { uiState ->
        when (uiState) {
            is UIState.Loading -> showLoading.value = uiState.isLoading
            is UIState.Success -> {
                uiState.data?.let {
                    successPopup()
                }

            }
            is UIState.Failure -> {
                print(uiState.exception)
                showDialog(getString(R.string.error), getString(R.string.errorInfo))
            }
        }

    }

    /**
     * This observer chains the two calls: the join request starts only after media creation
     * returns data. A Success with null data stops the flow without a message.
     */
    private val createMediaFileObserver = Observer<UIState<CreateMediaResponse>> { uiState ->
        when (uiState) {
            is UIState.Loading -> showLoading.value = uiState.isLoading
            is UIState.Success -> {
                uiState.data?.let {
                    addUserToPhotoChallengeRequest.mediaFileId = it.id
                    // The description is read when the upload finishes, not when share was tapped,
                    // so text edited during the upload is included.
                    addUserToPhotoChallengeRequest.description = binding.edtDesc.text.toString()
                    addUserToPhotoChallengeRequest.eventId = eventId
                    viewModel.addUserToPhotoChallengeRequest = addUserToPhotoChallengeRequest
                    viewModel.addUserToPhotoChallenge.load()
                }
            }
            is UIState.Failure -> {
                print(uiState.exception)
                showDialog(getString(R.string.error), getString(R.string.errorInfo))
            }
        }

    }

    //endregion

    private fun successPopup() {
        // Both the close area and the button dismiss the dialog and then go back, leaving this
        // fragment once the entry is done.
        val dialog = Dialog(requireActivity())
        val dialogView = requireActivity().layoutInflater.inflate(
                R.layout.media_challenge_success_popup,
                null
        )

        dialog.setContentView(dialogView)
        dialog.show()
        dialogView!!.startAnimation(
                AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.nav_default_pop_enter_anim
                )
        )
        // These window settings are applied after show(). The transparent background lets the
        // popup layout's own shape show, and the width fills the screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
        val image = dialogView.findViewById<ImageView>(R.id.imgPopup)
        val btn = dialogView.findViewById<Button>(R.id.btnBackToChallenge)
        val lytClose = dialogView.findViewById<FrameLayout>(R.id.lytClose)

        // If no image passed the size check, the popup's image view keeps its layout default.
        if (::mediaBitmap.isInitialized) {
            image.setImageBitmap(mediaBitmap)
        }
        lytClose.setOnClickListener {
            dialog.dismiss()
            requireActivity().onBackPressed()
        }
        btn.setOnClickListener {
            dialog.dismiss()
            requireActivity().onBackPressed()
        }
    }

    /**
     * The app bar and bottom navigation are hidden on every resume. Nothing in this fragment makes
     * them visible again.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
                View.GONE
    }
}
