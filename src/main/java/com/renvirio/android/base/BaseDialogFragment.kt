/*
 * Gives dialog fragments shared helpers. A loading dialog follows showLoading once a view exists,
 * and showDialog puts up a one-off message popup. The gallery and camera helpers check runtime
 * permissions first; if any is missing, they request it and return. Other helpers turn a result
 * into a file path, a bitmap or a cached JPEG, rotate it from its EXIF orientation, or take a
 * frame from a video.
 */
package com.renvirio.android.base

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment.Companion.PICK_IMAGE_REQUEST_CODE
import com.renvirio.android.base.BaseFragment.Companion.REQUEST_IMAGE_CAPTURE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.FileOutputStream

/** DialogFragment twin of [BaseFragment]: the loading indicator, the message popup and the picture and video helpers. */
open class BaseDialogFragment : DialogFragment() {

    /**
     * Set true to show the loading dialog and false to dismiss it; a value set before the view
     * exists is delivered once observing starts.
     */
    val showLoading = MutableLiveData<Boolean>()
    private var progressBar: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view's lifecycle, so it is removed with the view and added
        // again on each onViewCreated.
        showLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showProgress() else progressBar?.dismiss()
        }
    }

    private fun showProgress() {
        // Built once and reused; it can't be cancelled with back, and its window is transparent so
        // only the alert_dialog layout shows.
        if (progressBar == null) {
            progressBar = AlertDialog.Builder(requireContext())
                .setView(layoutInflater.inflate(R.layout.alert_dialog, null)).create()
            progressBar?.setCancelable(false)
            progressBar?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        progressBar?.show()
    }

    /**
     * Each call creates a new Dialog. A null title keeps the layout's own title text.
     */
    fun showDialog(title: String?, message: String) {
        val dialog = Dialog(requireContext())
        val view = layoutInflater.inflate(R.layout.register_email_popup_dialog, null)
        dialog.setContentView(view)
        dialog.show()
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        title?.let { view.findViewById<TextView>(R.id.txtTitle).text = it }
        view.findViewById<TextView>(R.id.txtPopupDescription).text = message
        view.findViewById<FrameLayout>(R.id.lytClose).setOnClickListener { dialog.dismiss() }
    }

    val uiScope = CoroutineScope(Dispatchers.Main)

    /** The gallery's picture picker (asks for the storage permission first). */
    fun getImage() {
        // Without the permission this only asks for it, and the picker opens on a later call. The
        // result reaches onActivityResult with PICK_IMAGE_REQUEST_CODE.
        if (!granted(Manifest.permission.READ_EXTERNAL_STORAGE)) return
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), PICK_IMAGE_REQUEST_CODE)
    }

    /** The phone's camera app (asks for the camera permission first). */
    fun dispatchTakePictureIntent() {
        if (!granted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) return
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app handles image capture, and then nothing starts.
        takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
        }
    }

    /**
     * Returns true only when every listed permission is held. Otherwise all of them are requested
     * through the activity, so the answer goes to the activity's onRequestPermissionsResult with
     * READ_EXTERNAL_STORAGE_REQUEST_CODE, the same code for the gallery and the camera.
     */
    private fun granted(vararg permissions: String): Boolean {
        if (permissions.all { ActivityCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) return true
        ActivityCompat.requestPermissions(requireActivity(), arrayOf(*permissions), BaseFragment.READ_EXTERNAL_STORAGE_REQUEST_CODE)
        return false
    }

    /**
     * Reads the MediaStore DATA column and returns null for a null uri, an empty cursor, or a null
     * or empty path.
     */
    fun uriToImageFile(uri: Uri?): File? {
        val proj = arrayOf(MediaStore.MediaColumns.DATA)
        uri ?: return null
        requireActivity().contentResolver.query(uri, proj, null, null, null)?.use {
            if (it.moveToFirst()) it.getString(it.getColumnIndex(proj[0]))?.takeIf { p -> p.isNotEmpty() }?.let { p -> return File(p) }
        }
        return null
    }

    /**
     * ImageDecoder needs API 28, and a source it can't decode throws instead of returning null.
     */
    fun uriToBitmap(uri: Uri): Bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(requireActivity().contentResolver, uri))

    fun modifyOrientation(bitmap: Bitmap, imageAbsolutePath: String?): Bitmap? {
        // With no path the orientation is 0, which matches no case, so the input bitmap comes back
        // unchanged; so do NORMAL and any value not listed. For ROTATE_90, a 4000×3000 bitmap
        // becomes 3000×4000.
        val orientation = imageAbsolutePath?.let { ExifInterface(it) }
            ?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ?: 0
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.preScale(-1f, 1f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.preScale(1f, -1f)
            else -> return bitmap
        }
        // Filtering smooths the transformed pixels; the input bitmap is left as it was.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** A frame of the video at [videoPath], or null when it can't be read. */
    fun createThumbnail(videoPath: String): Bitmap? = try {
        // The time is in microseconds, so 1000 is 1 ms, and CLOSEST_SYNC takes the nearest key
        // frame. An exception, such as one from a bad path, yields null.
        MediaMetadataRetriever().run { setDataSource(videoPath); getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) }
    } catch (e: Exception) {
        null
    }

    /** [bitmap] as a JPEG file in the cache (empty when there is none). */
    fun bitmapToFile(bitmap: Bitmap?): File {
        // The file is named by the current milliseconds, with no extension; quality 100 keeps the
        // most detail.
        val file = File(requireContext().cacheDir, "thumbnail" + System.currentTimeMillis())
        FileOutputStream(file).use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    fun persistImage(bitmap: Bitmap?): File? = try {
        // Turns a failed write, or requireContext failing on a detached fragment, into null.
        bitmapToFile(bitmap)
    } catch (e: Exception) {
        null
    }
}
