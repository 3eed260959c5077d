/*
 * Lets the user share a recorded video to a challenge event: it uploads the video with a
 * thumbnail, then registers the user for the event with the returned media id. onCreateView reads
 * the file path and event id from the arguments, and onActivityCreated wires listeners and
 * observers before setVideo builds the multipart body. Share starts createVideoFile on the view
 * model. Its success fills addUserToVideoChallengeRequest and starts addUserToVideoChallenge,
 * whose success shows a popup that leads back out. The fragment and view model pass state through
 * viewModel.requestBody and viewModel.addUserToVideoChallengeRequest, so each must be assigned
 * before the matching load call.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.photoVideoShare

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.local.model.VideoModel
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.AddUserToVideoPhotoChallengeRequest
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MediaChallengePhotoVideoShareFragmentBinding
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class MediaChallengeVideoShareFragment : BaseFragment() {
    private val viewModelDelegate = viewModel<VideoShareViewModel>()
    private val viewModel: VideoShareViewModel
        get() = viewModelDelegate.value

    private lateinit var binding: MediaChallengePhotoVideoShareFragmentBinding

    private var video : VideoModel?=null
    /**
     * Holds the local path of the chosen video, set in setVideo, so the success popup can show the
     * same file as its image.
     */
    var successMediaUrl: String ="";
    /**
     * Stays empty when the argument is absent; a key present with a null value becomes the text
     * "null" through the string template.
     */
    var file: String = ""
    var eventId:String=""

    /**
     * A single request object, filled in when the upload succeeds and then handed to the view
     * model.
     */
    private var addUserToVideoChallengeRequest: AddUserToVideoPhotoChallengeRequest = AddUserToVideoPhotoChallengeRequest()

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        arguments?.let {
            if(requireArguments().containsKey("file"))
                file =  "${requireArguments().getString("file")}"
        }
        arguments?.let {
            if(requireArguments().containsKey("eventId"))
                eventId =  "${requireArguments().getString("eventId")}"
        }
        binding = MediaChallengePhotoVideoShareFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    /**
     * Runs initialize here, after onCreateView, so binding and viewLifecycleOwner already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialize()
    }

    /**
     * Listeners and observers are set up before loadInitData, so the request body is built only
     * after the screen can react to it.
     */
    fun initialize(){
        setOnClickListener()
        setObservers()
        loadInitData()
    }

    private fun loadInitData() {
        setVideo(file)
    }


    private fun setObservers(){
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.addUserToVideoChallenge.state.observe(viewLifecycleOwner, addUserToVideoChallengeObserver)
        viewModel.createVideoFile.state.observe(viewLifecycleOwner, createMediaFileObserver)
    }

    private fun setOnClickListener(){
        binding.txtShare.setOnClickListener(shareButtonSetClickListener)
        binding.txtCancel.setOnClickListener(cancelButtonSetClickListener)
    }
    private val cancelButtonSetClickListener = View.OnClickListener { onCancelClick(it) }

    private fun onCancelClick(view: View){
        requireActivity().onBackPressed()
    }
    /**
     * Reads the duration in milliseconds from the file's metadata; if the duration key is missing,
     * millSecond is null and VideoModel receives null. The retriever is released as soon as the
     * duration has been read.
     */
    private fun setVideo(path: String) {
        var outputFile = File(path)
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(context, Uri.fromFile(outputFile))
        val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val millSecond = durationStr?.toLong()
        mmr.release()
        Glide.with(requireContext()).load(outputFile.path).into(binding.imgChallenge)
        successMediaUrl=outputFile.path
        video = VideoModel(path, millSecond)
        // The thumbnail comes from createThumbnail on the video path, and persistImage turns it
        // into a file that can be sent as a form part.
        var imageFile = persistImage(createThumbnail(outputFile.path));
        var fileRequestBody = RequestBody.create(MultipartBody.FORM, outputFile)
        var imageRequestBody=  RequestBody.create(MultipartBody.FORM, imageFile);
        // Upload body: the video itself plus its generated thumbnail
        var body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", outputFile.name,fileRequestBody)
            .addFormDataPart("thumb", "thumb",imageRequestBody)
            .build()
        // onShareClick checks this field, so the upload can only start once this line has run.
        viewModel.requestBody = body;
    }

    private val shareButtonSetClickListener = View.OnClickListener { onShareClick(it) }
    private fun onShareClick(view: View){
        // With no prepared body, an error dialog appears and nothing is uploaded.
        if (viewModel.requestBody==null){
            showDialog(getString(R.string.error), getString(R.string.mustVideo))
            return;
        }
        // Starts the media upload; the result arrives through createMediaFileObserver, and the
        // analytics event is recorded right after the request starts.
        viewModel.createVideoFile.load()
        CountlyKeyValueEnum.challenge_media_participation_click_second.name.countlyCustomEvent()
    }
    private val addUserToVideoChallengeObserver = Observer<UIState<AddChallengesResponse>> { onAddUserToVideoChallengeState(it) }

    /**
     * Loading is ignored here, and a Success with null data does nothing, so the popup appears
     * only when a response body is present.
     */
    private fun onAddUserToVideoChallengeState(state: UIState<AddChallengesResponse>){
        when(state){
            is UIState.Loading -> {
            }
            is UIState.Success -> {
                if(state.data!=null){
                    successPopup()
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(getString(R.string.error), getString(R.string.errorInfo))
            }
        }
    }
    private val createMediaFileObserver = Observer<UIState<CreateMediaResponse>> { onCreateMediaFileState(it) }
    private fun onCreateMediaFileState(state: UIState<CreateMediaResponse>){
        when(state){
            is UIState.Loading -> {
                // Only the media upload drives the shared loading indicator.
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                if(state.data!=null){
                    addUserToVideoChallengeRequest.mediaFileId=state.data!!.id
                    // The description is read when the upload succeeds, not when Share is tapped,
                    // so text typed during the upload is included.
                    addUserToVideoChallengeRequest.description=binding.edtDesc.text.toString()
                    addUserToVideoChallengeRequest.eventId = eventId
                    // The request must be assigned before load, because the view model reads it
                    // from this field.
                    viewModel.addUserToVideoChallengeRequest = addUserToVideoChallengeRequest
                    viewModel.addUserToVideoChallenge.load()
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(getString(R.string.error), getString(R.string.errorInfo))
            }
        }
    }
    /**
     * Builds a dialog with a transparent background, full width and content height, plays the
     * enter animation on its view and shows the uploaded video from successMediaUrl. Both buttons
     * close the dialog and leave the screen.
     */
    private fun successPopup() {
        var popupDialog: Dialog = Dialog(requireActivity())
        var viewPopup = requireActivity().layoutInflater.inflate(R.layout.media_challenge_success_popup, null)
        popupDialog.setContentView(viewPopup)
        popupDialog!!.show()
        val fromAscToDownAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.nav_default_pop_enter_anim);
        viewPopup!!.startAnimation(fromAscToDownAnimation)
        popupDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val imgPopup: ImageView = viewPopup.findViewById(R.id.imgPopup)
        val txtBack: Button = viewPopup.findViewById(R.id.btnBackToChallenge)
        val lytClose: FrameLayout = viewPopup.findViewById(R.id.lytClose)
        Glide.with(requireContext()).load(successMediaUrl).into(imgPopup)
        lytClose.setOnClickListener {onPopupCloseClick(popupDialog,it)}
        txtBack.setOnClickListener {onPopupBackClick(popupDialog,it)}
    }
    /**
     * Dismisses the dialog first, then goes back, so the dialog is closed before this screen is
     * left.
     */
    private fun onPopupCloseClick(popupDialog:Dialog,view:View){
        popupDialog.dismiss()
        requireActivity().onBackPressed()
    }
    private fun onPopupBackClick(popupDialog:Dialog,view:View){
        popupDialog.dismiss()
        requireActivity().onBackPressed()
    }
    /**
     * Hides the top bar and bottom navigation on every resume; this fragment does not set them
     * back to visible.
     */
    override fun onResume() {
        super.onResume()
        (getActivity() as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
        (getActivity() as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.GONE
    }
}
