/*
 * Lets the user edit a club's title, description and picture and saves the changes through
 * ClubsEditViewModel. The first time the view is created, it wires the listeners, observes two
 * view-model states and fills the form from an optional "editModel" argument. A picked or captured
 * image becomes a file, is size-checked and compressed, and is kept as a multipart part. On save,
 * a pending part is uploaded first, and the upload observer stores the returned id as mediaFileId
 * before starting the club edit; with no part, the edit starts directly. A successful edit shows a
 * dialog whose click pops the back stack.
 */
package com.renvirio.android.views.clubs.clubsEdit

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.clubs.EditClubModel
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ImageCompressUtils

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File

import kotlinx.android.synthetic.main.bottom_sheet_dialog.view.*
import kotlinx.android.synthetic.main.clubs_edit_fragment.view.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

class ClubsEditFragment : BaseFragment() {
  companion object {
    fun newInstance() = ClubsEditFragment()
  }

  /**
   * Stays null until an image passes the size check; checkValid uses its presence to decide
   * whether the media upload runs before the club edit.
   */
  private var responseBody: MultipartBody.Part? = null
  private val viewModel: ClubsEditViewModel by viewModel()
  /**
   * Starts empty and is replaced by the "editModel" argument when one is given; the same instance
   * is handed to the view model and later mutated by checkValid and the upload observer.
   */
  private var editModel = EditClubModel()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return getPersistentView(inflater, container, savedInstanceState, R.layout.clubs_edit_fragment)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The flag keeps initialize from running again while it stays true, so listeners and observers
    // are not registered a second time.
    if (!hasInitializedRootView) {
      hasInitializedRootView = true
      initialize()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == PICK_IMAGE_REQUEST_CODE)
      if (resultCode == RESULT_OK) {
        val imageUri = data?.data
        // The camera answers with extras and the gallery with a Uri; when both are absent there is
        // nothing to read, so the result is dropped.
        if (imageUri == null && data?.extras == null)
          return
        // The camera path reads the Bitmap stored under "data" in the extras, while the gallery
        // path decodes the returned Uri.
        val bitmap: Bitmap = if (requestCode == REQUEST_IMAGE_CAPTURE)
          data!!.extras!!.get("data") as Bitmap
        else
          uriToBitmap(imageUri!!)

        // The camera bitmap exists only in memory, so it is written to a file first; the gallery
        // Uri is resolved straight to a file.
        var imageFile: File? = if (requestCode == REQUEST_IMAGE_CAPTURE)
          persistImage(bitmap)
        else
          uriToImageFile(imageUri!!)

        if (imageFile != null) {
          // If the size check fails, an error dialog is shown and any earlier responseBody is left
          // as it was.
          if (maxSizeImage(imageFile)) {
            val compressImage = ImageCompressUtils().compressImage(requireContext(), imageFile.absolutePath)
            // The compressed file, not the original, is sent under the form field "file" and also
            // decoded for the preview, so the preview matches the upload.
            val requestBodyImage = RequestBody.create(MediaType.parse("*/*"), compressImage)
            responseBody = MultipartBody.Part.createFormData("file", compressImage.name, requestBodyImage)
            val myBitmap = BitmapFactory.decodeFile(compressImage.absolutePath)
            requireView().imgSelectedPicture.setImageBitmap(myBitmap)
          } else {
            showDialog(getString(R.string.error), getString(R.string.fileSizeError))
          }
        }
      }
  }

  private fun initialize() {
    setClickListener()
    setObservers()
    loadInitData()
  }

  private fun setClickListener() {
    requireView().edtClubName.addTextChangedListener(edtChallengeNameChangedListener)
    requireView().edtClubDesc.addTextChangedListener(edtChallengeDescChangedListener)
    requireView().txtPhotoReUpload.setOnClickListener(txtPhotoReUploadClickListener)

    requireView().btnSave.setOnClickListener(btnJoinSetClickListener)
  }

  /**
   * The argument is optional; without it the form keeps the empty model's values.
   */
  private fun loadInitData() {
    if (this.arguments != null) {
      if (requireArguments().containsKey("editModel")) {
        editModel = requireArguments().getParcelable("editModel")!!
      }
    }
    editModel.title.let {
      requireView().edtClubName.setText(it)
    }
    editModel.description.let {
      requireView().edtClubDesc.setText(it)
    }
    // Only an existing remote picture is shown; a null mediaUrl leaves the preview as it is.
    if (editModel.mediaUrl != null) {
      Glide.with(requireContext()).load(editModel.mediaUrl).into(requireView().imgSelectedPicture)
    }

    viewModel.editModel = editModel
  }

  private fun setObservers() {
    // Tying the observers to viewLifecycleOwner stops delivery once the view is destroyed.
    viewModel.editGroupByUser.state.observe(viewLifecycleOwner, editGroupByUserObserver)
    viewModel.createMediaFile.state.observe(viewLifecycleOwner, createMediaFileObserver)
  }


  /**
   * Title is checked before description, so only the first failing field is reported; a value such
   * as "   " counts as blank and fails.
   */
  private fun checkValid() {
    if (requireView().edtClubName.text.isEmpty() || requireView().edtClubName.text.isNullOrBlank())
      showDialog(getString(R.string.mustTitle))
    else if (requireView().edtClubDesc.text.isEmpty() || requireView().edtClubDesc.text.isNullOrBlank())
      showDialog(getString(R.string.mustDescription))
    else {
      editModel.apply {
        title = requireView().edtClubName.text.toString()
        description = requireView().edtClubDesc.text.toString()
      }
      viewModel.editModel = editModel
      // With an image, only the upload is started here, and the edit follows from
      // createMediaFileObserver after the upload succeeds.
      if (responseBody!= null) {
        viewModel.requestBody = responseBody!!
        viewModel.createMediaFile.load()
      }else
        viewModel.editGroupByUser.load()
    }

  }

  /**
   * Reuses the language bottom sheet: two rows are hidden, the Turkish row is relabelled as
   * gallery and the English row as camera, and each closes the sheet after starting its action.
   */
  private fun dialogGalleryPhoto() {
    val buttonSheetDialog = BottomSheetDialog(requireActivity())
    val buttonSheetView = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)
    buttonSheetDialog.setContentView(buttonSheetView)
    buttonSheetDialog.show()


    val turkish = buttonSheetView.lytTurkish
    val clickTurkish = buttonSheetView.txtTurkish
    val english = buttonSheetView.lytEnglish
    val clickEnglish = buttonSheetView.txtEnglish
    val germany = buttonSheetView.lytGermany
    val arabic = buttonSheetView.lytArabic

    germany.visibility = View.GONE
    arabic.visibility = View.GONE

    clickTurkish.text = getString(R.string.addedGallery)
    clickEnglish.text = getString(R.string.camera)

    turkish.setOnClickListener {
      getImage()
      buttonSheetDialog.dismiss()
    }
    english.setOnClickListener {
      dispatchTakePictureIntent()
      buttonSheetDialog.dismiss()
    }

  }

  /**
   * A success with null data shows nothing and keeps the user on this screen; a failure shows the
   * exception's own title and description.
   */
  private val editGroupByUserObserver = Observer<UIState<EditClubModel>> { status ->
    when (status) {
      is UIState.Loading -> {
        showLoading.value = status.isLoading
      }
      is UIState.Success -> {
        if (status.data != null) {
          showDialog(getString(R.string.editClubInfo), object : ClickListener<Boolean> {
            override fun onItemClicked(item: Boolean) {
              findNavController().popBackStack()
            }
          })
        }
      }
      is UIState.Failure -> {
        print(status.exception)
        showDialog(status.exception.title, status.exception.description)
      }
    }
  }
  /**
   * The edit starts only when the upload returns a non-empty id; a success with a null or empty id
   * ends the chain silently, and a failure shows a generic error instead of the exception text.
   */
  private val createMediaFileObserver = Observer<UIState<CreateMediaResponse>> { status ->
    when (status) {
      is UIState.Loading -> {
        showLoading.value = status.isLoading
      }
      is UIState.Success -> {
        status.data?.let {
          if (!it.id.isNullOrEmpty()) {
            editModel.mediaFileId = it.id
            viewModel.editModel = editModel
            viewModel.editGroupByUser.load()
          }
        }
      }
      is UIState.Failure -> {
        print(status.exception)
        showDialog(getString(R.string.error), getString(R.string.errorInfo))
      }
    }
  }
  private var btnJoinSetClickListener = View.OnClickListener {
    checkValid()
  }
  /**
   * After each change the field's background is set to the rounded default drawable; the
   * description watcher below does the same for its field.
   */
  private val edtChallengeNameChangedListener = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
      requireView().edtClubName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

  }
  private val edtChallengeDescChangedListener = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
      requireView().edtClubDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

  }
  private val txtPhotoReUploadClickListener = View.OnClickListener {
    dialogGalleryPhoto()
  }

  /**
   * The title, back icon and other nav-bar items belong to the activity and are shared with other
   * screens, so they are set again on every resume.
   */
  override fun onResume() {
    super.onResume()
    val activity = requireActivity() as AppCompatActivity
    activity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
    activity.findViewById<TextView>(R.id.txtTitle).text = getString(R.string.edit)
    activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
    activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
    activity.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
    activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
    activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
    activity.findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
  }

}
