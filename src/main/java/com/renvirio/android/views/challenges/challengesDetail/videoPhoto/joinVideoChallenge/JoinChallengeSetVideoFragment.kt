/*
 * Lets a user pick a video, write a description and join a video challenge by uploading the media
 * and then registering the upload. The picker callback runs setVideo, which builds a multipart
 * body with the video and a thumbnail and stores it on the view model. The join button checks that
 * body and the description, then starts the media upload. The upload observer fills the shared
 * join request with the new media id and starts the join call, whose observer reports true to the
 * listener and closes the dialog.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto.joinVideoChallenge

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.base.BaseDialogFragment
import com.renvirio.android.data.local.model.VideoModel
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.AddUserToVideoPhotoChallengeRequest
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.views.challenges.challengesCreate.media.videoChallenge.videoFullScreenPlay.VideoPlayFullFragment
import com.renvirio.android.views.challenges.challengesCreate.media.videoChallenge.videoSelect.VideoSelectFragment

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The listener and eventId are plain constructor parameters, not properties; they are used only
 * inside the observer lambdas below, which capture them.
 */
class JoinChallengeSetVideoFragment(
    listener: ClickListener<Boolean>? = null,
    eventId: String = "",
    videoTitle: String = ""
) : BaseDialogFragment() {

    /**
     * Shown in txtVideoTitle once setObservers runs, so a change made after that point does not
     * reach the screen.
     */
    var videoTitle: String = videoTitle
    private val viewModel: JoinChallengeSetVideoViewModel by viewModel()
    /**
     * One request object is reused for every upload success, so its fields are overwritten each
     * time rather than rebuilt.
     */
    private val addUserToVideoChallengeRequest = AddUserToVideoPhotoChallengeRequest()

    /**
     * Null until setVideo runs; holds the chosen path and its duration in milliseconds for
     * full-screen playback.
     */
    private var video: VideoModel? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.join_challenge_set_video_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // recreated by the system: the caller's listener and challenge went with the old one
        if (savedInstanceState != null) return dismiss()
        initialize()
    }

    fun initialize() {
        setOnClickListener()
        setObservers()
    }


    private fun setObservers() {

        // Both observers are bound to viewLifecycleOwner, so they stop receiving states once the
        // dialog's view is destroyed.
        viewModel.addUserToVideoChallenge.state
            .observe(viewLifecycleOwner, addUserToVideoChallengeObserver)
        viewModel.createVideoFile.state.observe(viewLifecycleOwner, createMediaFileObserver)

        requireView().findViewById<TextView>(R.id.txtVideoTitle).text = this.videoTitle
    }

    private val addUserToVideoChallengeObserver =
        Observer<UIState<AddChallengesResponse>> {
            when (it) {
                is UIState.Loading -> {
                }
                is UIState.Success -> {
                    // A success without data leaves the dialog open and never notifies the
                    // listener.
                    if (it.data != null) {
                        listener?.onItemClicked(true)
                        dismiss()
                    }
                }
                is UIState.Failure -> {
                    // A failed join shows nothing to the user; the exception is only printed.
                    System.out.print(it.exception)
                }
            }
        }


    private val createMediaFileObserver =
        Observer<UIState<CreateMediaResponse>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    // This is the second step of joining, so the upload must succeed before the
                    // join request is sent.
                    it.data?.let { mediaInfo ->
                        addUserToVideoChallengeRequest.mediaFileId = mediaInfo.id
                        // The description is read again here when the upload finishes, so any
                        // edits made while it was loading are included.
                        addUserToVideoChallengeRequest.description =
                            requireView().findViewById<EditText>(R.id.edtDesc).text.toString();
                        addUserToVideoChallengeRequest.eventId = eventId
                        viewModel.addUserToVideoChallengeRequest =
                            addUserToVideoChallengeRequest
                        // The request must be assigned to the view model before load(), because
                        // the join call reads it from there.
                        viewModel.addUserToVideoChallenge.load()
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(getString(R.string.error), getString(R.string.errorInfo))
                }
            }
        }

    private fun setOnClickListener() {
        requireView().findViewById<LinearLayout>(R.id.lytVideo).setOnClickListener(lytVideoSetOnClickListener)
        requireView().findViewById<RelativeLayout>(R.id.lytVideoSelected).setOnClickListener(lytVideoSelectedSetOnClickListener)
        requireView().findViewById<Button>(R.id.btnRetry).setOnClickListener(lytVideoSetOnClickListener)
        requireView().findViewById<Button>(R.id.joinButton).setOnClickListener(joinButtonSetClickListener)
        requireView().findViewById<ImageView>(R.id.icnBack).setOnClickListener(icnBackSetClickListener)
        requireView().findViewById<EditText>(R.id.edtDesc).addTextChangedListener(edtDescListener)
    }

    /**
     * Shared by lytVideo and btnRetry, so picking again simply runs setVideo again and replaces
     * the earlier body.
     */
    private val lytVideoSetOnClickListener: View.OnClickListener = View.OnClickListener {
        val videoSelectFragment =
            VideoSelectFragment.newInstance({
                setVideo(it.path)
            })
        videoSelectFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        videoSelectFragment.allowEnterTransitionOverlap = true
        videoSelectFragment.allowReturnTransitionOverlap = true
        videoSelectFragment.isCancelable = true

        // Uses the activity's fragment manager, so the picker opens above this dialog and does not
        // live inside it.
        videoSelectFragment.show((activity as AppCompatActivity).supportFragmentManager, "")


    }

    /**
     * Set up for the view that setVideo makes visible, which is also when video gets a path.
     */
    private val lytVideoSelectedSetOnClickListener: View.OnClickListener = View.OnClickListener {
        val bundle = Bundle()
        bundle.putString("videoUrl", video?.path)
        var fragment = VideoPlayFullFragment()
        fragment.arguments = bundle
        // Adds the player as a child fragment inside fragment_container without using the back
        // stack.
        childFragmentManager.beginTransaction().add(
            R.id.fragment_container,
            fragment
        ).commit()
    }

    private val icnBackSetClickListener: View.OnClickListener = View.OnClickListener {
        dismiss()
    }

    private val joinButtonSetClickListener: View.OnClickListener = View.OnClickListener {
        // requestBody is set only by setVideo, so a null value means no video has been chosen yet.
        if (viewModel.requestBody == null) {
            showDialog(
                getString(R.string.error),
                getString(R.string.mustVideo)
            )
            return@OnClickListener
        }
        // An empty string has length 0 and is rejected; whitespace-only text passes this check.
        if (requireView().findViewById<EditText>(R.id.edtDesc).text == null || requireView().findViewById<EditText>(R.id.edtDesc).text.length == 0) {
            showDialog(
                getString(R.string.error),
                getString(R.string.mustDescription)
            )
            return@OnClickListener
        }
        // Only the upload starts here; the join request is sent from createMediaFileObserver once
        // the upload succeeds.
        viewModel.createVideoFile.load();
        CountlyKeyValueEnum.challenge_media_participation_click_second.name.countlyCustomEvent()
    }

    private val edtDescListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Counts characters after each edit, for example "hello" gives "5 / 800"; the 800 is
            // only displayed here and nothing in this code enforces it.
            requireView().findViewById<TextView>(R.id.txtMessageCount).text = "${s.toString().length} / 800";
        }
    }

    //SET VIDEO
    internal fun setVideo(path: String) {

        val file = File(path)

        // Stays null when the file has no duration metadata, for example "15320" becomes 15320.
        val timeInMillisec: Long?
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, Uri.fromFile(file))
        val time =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        timeInMillisec = time?.toLong()
        retriever.release()

        // Hides the picker area and shows the retry button and the preview, which makes the
        // preview clickable for playback.
        requireView().findViewById<LinearLayout>(R.id.lytVideo).visibility = View.GONE
        requireView().findViewById<Button>(R.id.btnRetry).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.lytVideoSelected).visibility = View.VISIBLE
        Glide.with(requireContext()).load(file.path).into(requireView().findViewById<ImageView>(R.id.icnThumbnail));
        video = VideoModel(path, timeInMillisec);
        val thumbBitmap = createThumbnail(file.path)
        val thumbFile = bitmapToFile(thumbBitmap)
        // The upload goes out as a form with two parts: "file" carries the video under its own
        // file name, and "thumb" carries the thumbnail.
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart(
            "file", file.name,
            RequestBody.create(MultipartBody.FORM, file)
        )

        builder.addFormDataPart(
            "thumb", "thumb",
            RequestBody.create(MultipartBody.FORM, thumbFile)
        )
        // The join button treats a non-null body as the sign that a video was chosen.
        viewModel.requestBody = builder.build();

    }


}
