/*
 * Handles the result of an activity started from ConversationFragment, but only when item is true.
 * Request codes 1000 and 1 turn a returned image into a file and compress it. Request code 1003
 * resolves a picked document to a file path and uses it as is. Each accepted file fills the
 * fragment view model's multipart fields before createMessageFile.load() runs, and an outgoing
 * message is appended to the adapter. A file that fails fragment.maxSizeImage only shows an error
 * dialog.
 */
package com.renvirio.android.views.message.conversation

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import com.renvirio.android.R
import com.renvirio.android.data.remote.model.message.GetConversationsResponse
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.MessageSenderTypeEnum
import com.renvirio.android.helpers.enums.MessageTypeEnum
import com.renvirio.android.helpers.utils.ImageCompressUtils

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import com.renvirio.android.helpers.utils.getRealPath

/**
 * Holds the launch request code, the returned Intent, which may be null, and the fragment whose
 * view model, adapter and dialogs it drives.
 */
class ConversationFragmentOnActivityResultClosure(private val requestCode: Int, private val resultData: Intent?, private val fragment: ConversationFragment) :
    ClickListener<Boolean> {
    override fun onItemClicked(item: Boolean) {
        if (item) {
            if (requestCode == 1000 || requestCode == 1) {
                // The picked image arrives either as a URI or, for request code 1,
                // as a bitmap under "data" in the result extras.
                val selectedImageUri: Uri?
                val extras: Bundle?
                var selectedImageFile: File?
                var selectedImageBitmap: Bitmap? = null
                selectedImageUri = resultData?.data
                extras = resultData?.extras
                // Work continues if either the URI or the extras are present, so a result with
                // neither is silently dropped.
                if (selectedImageUri != null || extras != null) {
                    if (requestCode == 1) {
                        // Request code 1 takes the bitmap from extras, while code 1000 decodes it
                        // from the URI through the fragment.
                        selectedImageBitmap = extras?.get("data") as Bitmap
                    } else {
                        selectedImageBitmap = fragment.uriToBitmap(selectedImageUri!!)
                    }
                    if (requestCode == 1) {
                        // A bitmap from extras has no backing file, so persistImage writes one,
                        // while a URI is turned straight into a file.
                        selectedImageFile = fragment.persistImage(selectedImageBitmap)
                    } else {
                        selectedImageFile = fragment.uriToImageFile(selectedImageUri!!)
                    }
                    // A null file ends processing without any dialog.
                    if (selectedImageFile != null) {
                        if (fragment.maxSizeImage(selectedImageFile)) {
                            // The compressed copy, not the original, is what gets uploaded and
                            // shown in the list.
                            val file = ImageCompressUtils().compressImage(
                                fragment.requireContext(), selectedImageFile.absolutePath
                            )

                            fragment.viewModel.requestBody =
                                MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("*/*"), file))
                            fragment.viewModel.requestBodyConversationId =
                                RequestBody.create(MediaType.parse("multipart/form-data"), fragment.conversationId)

                            fragment.viewModel.createMessageFile.load()
                            // The message is added locally with sender SEND, empty text and the
                            // compressed file's local path, so it appears without waiting for the
                            // upload.
                            fragment.adapter.addMessage(
                                GetConversationsResponse(MessageSenderTypeEnum.SEND.value, null, "", MessageTypeEnum.Image.value,
                                    file.absolutePath)
                            )
                        } else {
                            fragment.showDialog(fragment.getString(R.string.error), fragment.getString(R.string.fileSizeError))
                        }
                    }
                }
            }
            if (requestCode == 1003) {
                val selectedUri = resultData?.data
                // A null URI gives an empty path rather than null, so only a null from getRealPath
                // reaches the filePathError dialog.
                val filePath = if (selectedUri != null) selectedUri.getRealPath(fragment.requireContext()) else ""
                if (filePath != null) {
                    // Documents are uploaded without compression, unlike the image branch.
                    val selectedImageFile = File(filePath)
                    if (fragment.maxSizeImage(selectedImageFile)) {

                        fragment.viewModel.requestBody =
                            MultipartBody.Part.createFormData(
                                "file",
                                selectedImageFile.name,
                                RequestBody.create(MediaType.parse("*/*"), selectedImageFile)
                            )
                        fragment.viewModel.requestBodyConversationId =
                            RequestBody.create(MediaType.parse("multipart/form-data"), fragment.conversationId)

                        fragment.viewModel.createMessageFile.load()
                        // The message is typed File, with null in the slot the image branch fills
                        // and the path passed as the following argument.
                        fragment.adapter.addMessage(
                            GetConversationsResponse(
                                MessageSenderTypeEnum.SEND.value,
                                null,
                                "",
                                MessageTypeEnum.File.value,
                                null,
                                selectedImageFile.absolutePath
                            )
                        )
                    } else {
                        fragment.showDialog(fragment.getString(R.string.error), fragment.getString(R.string.fileSizeError))
                    }
                } else {
                    fragment.showDialog(fragment.getString(R.string.error), fragment.getString(R.string.filePathError))
                }
            }
        }
    }
}
