/*
 * Edits an existing challenge event. The form is pre-filled from a parcelable model passed in the
 * arguments, and the user can change the title, description, dates and, optionally, the photo.
 * Every save copies the form values into editModel, hands that model to
 * ChallengeEventEditViewModel and then starts a load. If a new image was picked, the save first
 * uploads it through createMediaFile, and that upload's observer writes the returned id into
 * mediaFileId before it starts editEventByUser. Otherwise the edit request runs directly. Both
 * requests report back through LiveData observers that toggle the loading state and show dialogs.
 */
package com.renvirio.android.views.challengeEventEdit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.data.remote.model.challenges.EditChallengeEventModel
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.ImageCompressUtils
import com.renvirio.android.helpers.utils.Utils

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.util.Calendar

import kotlinx.android.synthetic.main.challenge_event_edit_fragment.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengeEventEditFragment : BaseFragment() {

    companion object {
        fun newInstance() = ChallengeEventEditFragment()
    }

    val viewModel: ChallengeEventEditViewModel by viewModel()

    /**
     * Starts as an empty model and is replaced in onViewCreated when an "editModel" argument
     * exists. checkValid and the upload observer mutate it and then assign it to the view model.
     */
    private var editModel = EditChallengeEventModel()
    /**
     * Created with the fragment instance, so both date models carry the date and time of
     * construction, not the moment the view opens.
     */
    val calendar = Calendar.getInstance()
    /**
     * Both date models are lateinit and are set in loadInitData. The date click listeners read
     * them, so initialize must have run before the user can tap a date.
     */
    lateinit var startDateModel: DateModel
    lateinit var endDateModel: DateModel
    private var isMediaChallenge = false
    /**
     * Holds the multipart part for the last image accepted in onActivityResult. A non-null value
     * makes the next save upload it before sending the edit.
     */
    private var responseBody: MultipartBody.Part? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = getPersistentView(inflater, container, savedInstanceState, R.layout.challenge_event_edit_fragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! and the cast require the "editModel" argument to be a non-null
        // EditChallengeEventModel; any other value throws here.
        if (this.arguments != null && requireArguments().containsKey("editModel")) {
            editModel =
                requireArguments().getParcelable<Parcelable>("editModel")!! as EditChallengeEventModel
        }

        if (this.arguments != null && requireArguments().containsKey("isMediaChallenge")) {
            isMediaChallenge = requireArguments().getBoolean("isMediaChallenge")
        }

            // Runs initialize only while hasInitializedRootView is false, so listeners and
            // observers are set up once for as long as the flag stays true.
            if (!hasInitializedRootView) {
                hasInitializedRootView = true
                initialize()
            }

    }

    /**
     * Listeners are attached before loadInitData fills the fields. As a result, the setText calls
     * on the name and description already fire their afterTextChanged watchers.
     */
    private fun initialize() {
        setClickListener()
        setObservers()
        loadAdapterRecycler()
        loadInitData()

    }

    private fun setClickListener() {
        edtChallengeName.addTextChangedListener(edtChallengeNameChangedListener)
        edtChallengeDesc.addTextChangedListener(edtChallengeDescChangedListener)
        challengeStartDate.setOnClickListener(challengeStartDateClickListener)
        challengeEndDate.setOnClickListener(challengeEndDateClickListener)
        txtPhotoReUpload.setOnClickListener(txtPhotoReUploadClickListener)
        btnSave.setOnClickListener(btnJoinSetClickListener)
    }

    private fun setObservers() {
        viewModel.editEventByUser.state.observe(viewLifecycleOwner, editEventByUserObserver)
        viewModel.createMediaFile.state.observe(viewLifecycleOwner,createMediaFileObserver)
    }

    fun loadAdapterRecycler() {

    }
    private fun loadInitData() {
        // Media challenges hide the image section, although a stored mediaUrl is still loaded into
        // imgSelectedPicture below.
        if(isMediaChallenge==true){
            lytImage.visibility=View.GONE
        }
        edtChallengeName.setText(editModel.title)
        edtChallengeDesc.setText(editModel.description)
        // Each date label is filled only when the model has that time; otherwise the label keeps
        // its layout text, which checkValid later tests for blankness.
        editModel.eventStartTime?.let {startDate->
            challengeStartDate.text=ConvertDateTime().convertDateMonthlyNameEdit(startDate)
        }
        editModel.eventEndTime?.let {endDate ->
            challengeEndDate.text=ConvertDateTime().convertDateMonthlyNameEdit(endDate)
        }
        editModel.mediaUrl?.let {url->
            Glide.with(requireContext()).load(url).into(imgSelectedPicture)

        }
        // Gives the view model the loaded model before any request, so a save always starts from
        // the argument values.
        viewModel.editModel=editModel


        // The start model is seeded with the current date and time from calendar. The end model
        // below uses the same date with its millisecond and time fields set to 0.
        startDateModel = DateModel(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.timeInMillis,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND)
        )

        endDateModel = DateModel(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            0,
            0,
            0,
            0
        )
    }

    private var btnJoinSetClickListener = View.OnClickListener {

        checkValid()

    }

    /**
     * Checks the fields in a fixed order and stops at the first blank one with its own dialog. For
     * example, title "Run" with an empty description shows mustDescription and sends nothing. Only
     * when all four fields pass are the values written into editModel.
     */
    private fun checkValid() {
        val title=edtChallengeName.text
        if(title.isNullOrBlank()){
            showDialog(getString(R.string.mustTitle))
        }else{
            val description=edtChallengeDesc.text
            if(description.isNullOrBlank()){
                showDialog(getString(R.string.mustDescription))
            }else{
                // toString never returns null, so this test only catches blank text. The shown
                // date is display text, and requestFormatDateRequest turns it back into the
                // request format.
                val startDate=challengeStartDate.text.toString()
                if(startDate.isNullOrBlank()){
                    showDialog(getString(R.string.mustDate))
                }else{
                    val endDate=challengeEndDate.text.toString()
                    if(endDate.isNullOrBlank()){
                        showDialog(getString(R.string.mustDate))
                    }else{
                        editModel.title=title.toString()
                        editModel.description=description.toString()
                        editModel.eventStartTime=ConvertDateTime().requestFormatDateRequest(startDate)
                        editModel.eventEndTime=ConvertDateTime().requestFormatDateRequest(endDate)
                        viewModel.editModel=editModel

                        // With a picked image, the upload runs first and createMediaFileObserver
                        // starts the edit afterwards. Without one, the edit is sent straight away
                        // with the existing mediaFileId.
                        if(responseBody != null){
                            viewModel.requestBody=responseBody!!
                            viewModel.createMediaFile.load()
                        }else{
                            viewModel.editEventByUser.load()
                        }


                    }

                }
            }
        }
    }

    private val challengeStartDateClickListener = View.OnClickListener {
        Utils().calendar(requireContext(), startDateModel, ChallengeEventEditFragmentChallengeStartDateClickListenerClosure1x1(this))
    }

    /**
     * The end picker gets both models, its own and startDateModel, while the start picker gets
     * only its own.
     */
    private val challengeEndDateClickListener = View.OnClickListener {
        Utils().calendar(requireContext(), endDateModel, startDateModel, ChallengeEventEditFragmentChallengeEndDateClickListenerClosure1x1(this))
    }

    private val txtPhotoReUploadClickListener = View.OnClickListener {
        dialogGalleryPhoto()
    }

    private val edtChallengeNameChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Any change to the name resets its background to the default rounded drawable; the
        // description watcher below does the same for its field.
        override fun afterTextChanged(s: Editable?) {
            edtChallengeName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        }

    }

    private val edtChallengeDescChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            edtChallengeDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background)
        }

    }

    /**
     * Reuses the bottom_sheet_dialog layout. The lytTurkish row becomes the gallery option and the
     * lytEnglish row becomes the camera option, while the other two rows are hidden. Each option
     * dismisses the dialog after starting its request.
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

        val lytGermany = view.findViewById<LinearLayout>(R.id.lytGermany)
        lytGermany.visibility = View.GONE

        val lytArabic = view.findViewById<LinearLayout>(R.id.lytArabic)
        lytArabic.visibility = View.GONE

        txtTurkish.text = getString(R.string.addedGallery)
        txtEnglish.text = getString(R.string.camera)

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
     * Handles camera and gallery results the same way. The image is turned into a file and checked
     * with maxSizeImage. If it passes, it is compressed, wrapped as a multipart part and
     * previewed; if it fails, an error dialog is shown. Cancelled results and other request codes
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            REQUEST_IMAGE_CAPTURE, PICK_IMAGE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage = data?.data
                    val bundle = data?.extras
                    if (selectedImage != null || bundle != null) {
                        // A camera result is read as a Bitmap from the "data" extra, while a
                        // gallery result is decoded from its URI.
                        val bitmap: Bitmap = if (requestCode == REQUEST_IMAGE_CAPTURE)
                            data?.extras?.get("data") as Bitmap
                        else
                            uriToBitmap(selectedImage!!)

                        // The camera bitmap is written out with persistImage, while a gallery URI
                        // is mapped to a file with uriToImageFile.
                        val photoPath: File?

                        photoPath = if (requestCode == REQUEST_IMAGE_CAPTURE) {
                            persistImage(bitmap)
                        } else {
                            uriToImageFile(selectedImage)
                        }

                        photoPath?.let {
                            // A true result from maxSizeImage accepts the file; false shows
                            // fileSizeError and leaves any earlier responseBody unchanged.
                            if (maxSizeImage(it)) {
                                val imgOut = ImageCompressUtils().compressImage(
                                    requireContext(),
                                    photoPath.absolutePath
                                )
                                val requestFile = RequestBody.create(
                                    MediaType.parse("*/*"), imgOut
                                )

                                responseBody = MultipartBody.Part.createFormData(
                                    "file",
                                    imgOut.name,
                                    requestFile
                                )

                                // The preview is decoded from the compressed file, so it shows
                                // exactly what will be uploaded.
                                imgSelectedPicture.setImageBitmap(
                                    BitmapFactory.decodeFile(
                                        imgOut.absolutePath
                                    )
                                )
                            } else {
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
    }

    /**
     * Reports the edit request. Loading states drive showLoading. A success with non-null data
     * shows challengeEditInfo along with a closure object, and a failure shows the exception's own
     * title and description.
     */
    private val editEventByUserObserver = Observer<UIState<EditChallengeEventModel>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = (it.isLoading)
            }
            is UIState.Success -> {
                it.data?.let {
                    showDialog(getString(R.string.challengeEditInfo), ChallengeEventEditFragmentEditEventByUserObserverClosure1x1x1(this))
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * Reports the image upload. Only a success with a non-empty id stores it as mediaFileId and
     * starts the edit request. A success with a missing or empty id sends no edit and shows no
     * dialog, and a failure shows a generic error.
     */
    private val createMediaFileObserver = Observer<UIState<CreateMediaResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = (it.isLoading)
            }
            is UIState.Success -> {
                it.data?.let {
                    if (!it.id.isNullOrEmpty()) {
                        editModel.mediaFileId = it.id
                        viewModel.editModel=editModel
                        viewModel.editEventByUser.load()


                    }
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(getString(R.string.error), getString(R.string.errorInfo))
            }
        }
    }

    /**
     * Reconfigures the host activity's toolbar on every resume. It shows the nav bar, the back
     * icon and the edit title, hides the side texts and the profile picture, and makes icn
     * invisible so it still takes up its space.
     */
    override fun onResume() {
        super.onResume()
        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = this.activity as AppCompatActivity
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
