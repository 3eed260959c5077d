/*
 * Shows the device's videos in a three-column grid dialog and passes the tapped one to a callback
 * from the caller, then dismisses. newInstance stores the callback. prepareView builds an empty
 * adapter, wires the new-video button and back icon, and starts loading through
 * getVideosWithPermissionCheck. getVideos reads MP4 entries from MediaStore, newest first, and
 * appends them to the adapter. Permission results are passed on to the helper's
 * onRequestPermissionsResult.
 */
package com.renvirio.android.views.challenges.challengesCreate.media.videoChallenge.videoSelect

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.base.BaseDialogFragment
import com.renvirio.android.data.local.model.VideoModel
import com.renvirio.android.helpers.utils.getVideosWithPermissionCheck
import com.renvirio.android.helpers.utils.onRequestPermissionsResult
import com.renvirio.android.helpers.utils.openCameraWithPermissionCheck
import com.renvirio.android.views.challenges.challengesCreate.media.videoChallenge.videoSelect.videoSelectAdapter.VideoSelectAdapter
import kotlinx.coroutines.launch

class VideoSelectFragment : BaseDialogFragment() {

    private lateinit var viewModel: VideoSelectViewModel
    private lateinit var videoAdapter: VideoSelectAdapter
    /**
     * Set only by newInstance. A fragment recreated by the system through its empty constructor
     * does not have it, which is why the tap handler checks isInitialized first.
     */
    lateinit var onSelect: (VideoModel) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.video_select_fragment, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        prepareView()
    }

    private fun prepareView() {
        // The list starts empty and getVideos fills it later. A tap passes the video on to
        // onSelect, if it is set, and then always closes the dialog.
        videoAdapter = VideoSelectAdapter(
            videoList = arrayListOf(),
            context = requireContext(),
            onVideoSelect = {
                if (::onSelect.isInitialized) onSelect(it)
                dismiss()
            }
        )
        requireView().findViewById<RecyclerView>(R.id.rvVideo).apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = videoAdapter
        }
        requireView().findViewById<Button>(R.id.btnNewVideo).apply {
            setOnClickListener {
                openCameraWithPermissionCheck(this@VideoSelectFragment)
            }
        }
        requireView().findViewById<ImageView>(R.id.icnBack).apply {
            setOnClickListener{
                dismiss()
            }
        }

        getVideosWithPermissionCheck(this)
    }

    fun getVideos() {
        uiScope.launch {
            val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME
            )
            val videoList: MutableList<VideoModel> = mutableListOf()
            // The query already orders rows by DATE_MODIFIED, newest first. The DATA column gives
            // each file path.
            val cursor = requireActivity().contentResolver.query(
                uri, projection, null,
                null, MediaStore.Video.Media.DATE_MODIFIED + " DESC"
            )
            val durationColumn =
                cursor!!.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            val pathColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val modifiedColumn = cursor.getColumnIndexOrThrow(
                MediaStore.Video.Media.DATE_MODIFIED
            )
            while (cursor.moveToNext()) {
                val path = cursor.getString(pathColumn)
                // The match is case-sensitive, so a path ending in ".MP4" is skipped. So is a row
                // with a null path.
                if (path?.endsWith(".mp4") == true) {
                    val duration = cursor.getLong(durationColumn)
                    // Only videos up to two minutes are offered
                    if (duration > 120000) continue
                    val modified = cursor.getString(modifiedColumn).toLong()
                    videoList.add(VideoModel(path, duration, modified))
                }
            }
            // sortByDescending is stable, so videos with equal timestamps keep the cursor's order.
            if (videoList.size > 1) {
                videoList.sortByDescending { it.dateModified }
            }
            // The videos are appended to whatever the adapter already holds, so calling this again
            // adds the same videos a second time.
            videoAdapter.videoList.addAll(videoList)
            videoAdapter.notifyDataSetChanged()
            cursor.close()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results to the helper that started
        // getVideosWithPermissionCheck and openCameraWithPermissionCheck.
        com.renvirio.android.helpers.utils.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    companion object {
        /**
         * The callback is kept in a field, not in the empty arguments Bundle, so it lives only as
         * long as this instance.
         */
        fun newInstance(onSelect: (VideoModel) -> Unit): VideoSelectFragment {
            return VideoSelectFragment().apply {
                this.onSelect = onSelect
                arguments = Bundle()
            }
        }
    }

}
