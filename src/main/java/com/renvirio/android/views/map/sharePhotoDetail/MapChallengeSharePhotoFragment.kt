/*
 * Attaches a photo, with a typed description, to a map route and shows a success popup when the
 * server accepts it. The photo comes from an earlier pick or capture result passed in through
 * fragment arguments. onViewCreated copies those arguments into fields, then initialize wires the
 * two buttons, subscribes to the view model's two loaders and runs getImages, which builds the
 * multipart upload part and the preview. Tapping share starts createMediaFile only once
 * viewModel.requestBody exists. Its success builds an AddImageToRouteRequestResponse from the
 * returned media id and starts addImageToRoute, whose success opens the popup, so media creation
 * always precedes route attachment.
 */
package com.renvirio.android.views.map.sharePhotoDetail

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.challenges.map.AddImageToRouteRequestResponse
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MapChallengeSharePhotoFragmentBinding
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.ImageCompressUtils

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

class MapChallengeSharePhotoFragment :
        NewBaseFragment<MapChallengeSharePhotoFragmentBinding>(
                MapChallengeSharePhotoFragmentBinding::inflate) {

    /**
     * Resolved by Koin; its requestBody and request fields carry state from getImages and the
     * observers to the loaders.
     */
    private val viewModel: MapChallengeSharePhotoViewModel by viewModel()

    /**
     * Set only in getImages, alongside viewModel.requestBody, so it is normally initialized by the
     * time the popup appears; successPopup still checks isInitialized before reading it.
     */
    lateinit var mediaBitmap: Bitmap
    /**
     * These fields are filled from the fragment arguments in onViewCreated and stay null when a
     * key is absent; routeId goes into the route request.
     */
    var uri: String? = null
    var requestCode: Int? = null
    var resultCode: Int? = null
    var extras: Bundle? = null
    var routeId: String? = null

    /**
     * Reacts to the media upload: Loading drives the shared showLoading flag, and a Success with
     * null data does nothing.
     */
    private val createMediaFileObserver =
            Observer<UIState<CreateMediaResponse>> { state ->
                when (state) {
                    is UIState.Loading -> showLoading.value = state.isLoading
                    is UIState.Success -> {
                        state.data?.let {
                            // The request is stored on the view model before
                            // addImageToRoute.load() runs; the description is read from etDesc at
                            // this moment, not when the photo was chosen, and the two zeros fill
                            // the first two constructor parameters.
                            viewModel.request =
                                    AddImageToRouteRequestResponse(
                                            0,
                                            0,
                                            binding.etDesc.text
                                                    .toString(),
                                            it.id,
                                            routeId
                                    )
                            viewModel.addImageToRoute.load()
                        }
                    }
                    is UIState.Failure -> {
                        // The exception goes only to standard output; the user sees the generic
                        // error dialog.
                        print(state.exception)
                        showDialog(
                                getString(R.string.error),
                                getString(R.string.errorInfo)
                        )
                    }
                }
            }

    private val addImageToRouteObserver =
            Observer<UIState<AddImageToRouteRequestResponse>> { state ->
                when (state) {
                    is UIState.Loading -> showLoading.value = state.isLoading
                    is UIState.Success -> {
                        // The popup opens only when the response carries data; a null body ends
                        // the flow silently.
                        state.data?.let { successPopup() }
                    }
                    is UIState.Failure -> {
                        print(state.exception)
                        showDialog(
                                getString(R.string.error),
                                getString(R.string.errorInfo)
                        )
                    }
                }
            }

    /**
     * Cancel behaves exactly like the system back action.
     */
    private val cancelButtonSetClickListener =
            View.OnClickListener { requireActivity().onBackPressed() }

    /**
     * requestBody is non-null only after getImages accepted a file that passed maxSizeImage;
     * otherwise the user gets the errorPicture dialog and no analytics event is sent.
     */
    private val shareButtonSetClickListener =
            View.OnClickListener {
                if (viewModel.requestBody != null) {
                    viewModel.createMediaFile.load()
                    CountlyKeyValueEnum.challenge_media_participation_click_second.name.countlyCustomEvent()
                } else {
                    showDialog(
                            getString(R.string.error),
                            getString(R.string.errorPicture)
                    )
                }
            }

    /**
     * Called from onViewCreated after the argument fields are set, because loadInitData reads
     * them.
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
        viewModel.addImageToRoute.state.observe(viewLifecycleOwner, addImageToRouteObserver)
        viewModel.createMediaFile.state.observe(viewLifecycleOwner, createMediaFileObserver)
    }

    private fun setOnClickListener() {
        binding.tvShare.setOnClickListener(shareButtonSetClickListener)
        binding.tvCancel.setOnClickListener(cancelButtonSetClickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each key is checked separately, so any subset of arguments may be supplied; missing ones
        // leave the matching field null.
        if (arguments != null && requireArguments().containsKey("uri")) {
            uri = requireArguments().getString("uri")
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
        if (arguments != null && requireArguments().containsKey("routeId")) {
            routeId = requireArguments().getString("routeId")
        }
        initialize()
    }

    /**
     * Does nothing unless requestCode is one of the two constants and resultCode is RESULT_OK,
     * which leaves requestBody null and makes share show errorPicture. For a capture, a Bitmap
     * under "data" in extras wins over the uri, and the file is written from that bitmap by
     * persistImage; for a pick, both bitmap and file come from the uri.
     */
    @Suppress("DEPRECATION")
    private fun getImages(uri: String?, extras: Bundle?, requestCode: Int?, resultCode: Int?) {
        // This local shadows the uri parameter; everything below uses the parsed Uri.
        val uri: Uri = Uri.parse(uri)
        if (requestCode != null) {
            if (requestCode == PICK_IMAGE_REQUEST_CODE || requestCode == REQUEST_IMAGE_CAPTURE) {
                if (resultCode == RESULT_OK) {
                    var bitmap: Bitmap? = null
                    if (requestCode == REQUEST_IMAGE_CAPTURE) {
                        if (extras?.get("data") != null) {
                            bitmap = extras?.get("data") as Bitmap
                        } else {
                            bitmap = uriToBitmap(uri)
                        }
                    } else {
                        bitmap = uriToBitmap(uri)
                    }

                    // Example: requestCode == REQUEST_IMAGE_CAPTURE yields persistImage(bitmap);
                    // PICK_IMAGE_REQUEST_CODE yields uriToImageFile(uri), which may be null.
                    val file: File? = if (requestCode == REQUEST_IMAGE_CAPTURE) {
                        persistImage(bitmap!!)
                    } else {
                        uriToImageFile(uri)
                    }

                    // The file path, possibly null, is passed so orientation can be corrected
                    // before the bitmap is previewed.
                    bitmap = modifyOrientation(bitmap!!, file?.absolutePath)!!

                    // With a null file nothing is uploaded or previewed, and no dialog is shown.
                    if (file != null) {
                        // A true result from maxSizeImage takes the upload path; false shows the
                        // fileSizeError dialog instead.
                        if (maxSizeImage(file)){
                            val compressedFile =  ImageCompressUtils().compressImage(requireContext(), file.absolutePath)
                            // The compressed copy, not the original file, is sent, with a wildcard
                            // media type.
                            val requestBody = RequestBody.create(
                                MediaType.parse("*/*"),
                                compressedFile
                            )
                            // The form field is named "file" and carries the compressed file's
                            // name.
                            val multiPartFile = MultipartBody.Part.createFormData(
                                "file",
                                compressedFile.name,
                                requestBody)
                            // The upload part, the stored bitmap and the preview are set together,
                            // so share and the popup see a consistent photo.
                            viewModel.requestBody = multiPartFile
                            this.mediaBitmap = bitmap!!
                            binding.ivPhoto.setImageBitmap(bitmap!!)
                        } else{
                            showDialog(
                                getString(R.string.error),
                                getString(R.string.fileSizeError)
                            )
                        }
                    }
                }

            }

        }

    }

    /**
     * Builds a plain Dialog from a custom layout, plays an enter animation on its content, then
     * makes the window background transparent and full width. The window is adjusted after show().
     */
    private fun successPopup() {
        val builder = Dialog(requireActivity())
        val inflater = requireActivity().layoutInflater
        val container: View = inflater.inflate(R.layout.media_challenge_success_popup, null)
        builder.setContentView(container)
        builder.show()

        val anim: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.nav_default_pop_enter_anim)
        container.startAnimation(anim)

        val window = builder.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val ivPopup = container.findViewById<ImageView>(R.id.imgPopup)
        val btnBackToChallenge = container.findViewById<Button>(R.id.btnBackToChallenge)
        val lytClose = container.findViewById<FrameLayout>(R.id.lytClose)
        if (this::mediaBitmap.isInitialized) {
            ivPopup.setImageBitmap(mediaBitmap)
        }

        // Both the close area and the back-to-challenge button dismiss the dialog before leaving
        // this screen through the back action.
        lytClose.setOnClickListener {
            builder.dismiss()
            requireActivity().onBackPressed()
        }

        btnBackToChallenge.setOnClickListener {
            builder.dismiss()
            requireActivity().onBackPressed()
        }

    }

    /**
     * Reapplied on every resume so the activity's shared toolbar fits this screen: the app bar,
     * title and side texts are hidden, the back arrow is shown, the icon is made invisible while
     * keeping its space, and the bottom navigation is shown.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }
}
