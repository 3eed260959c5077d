/*
 * Builds a new club from a suggestion fetched by the id in the fragment arguments. The suggestion
 * fills the name and description fields and offers its pictures, and the user may instead pick or
 * shoot a picture of their own, which is compressed and kept as a multipart part. With an own
 * picture, creation first uploads it; the upload observer stores the returned media id and then
 * calls createClub(). With a suggested picture, createClub() runs at once with that picture's
 * media file id. On success the club detail screen opens.
 */
package com.renvirio.android.views.clubs.clubsCreate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.challenges.MediaModel
import com.renvirio.android.data.remote.model.clubs.CreateClubRequestResponse
import com.renvirio.android.data.remote.model.clubs.clubSuggestion.GetClubSuggestionsResponse
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ClubCreateFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ImageCompressUtils
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.hide
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.views.challenges.challengesCreate.step.ChallengePictureAdapter
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.android.ext.android.getKoinScope

/**
 * A new club from a suggestion: its name, description and pictures filled in from the suggestion,
 * a picture of one's own uploaded instead, open or closed (members join on the owner's approval).
 * The new club opens once created.
 */
class ClubCreateFragment : NewBaseFragment<ClubCreateFragmentBinding>(ClubCreateFragmentClosure) {

    /**
     * The view model is built lazily through the closure objects given here, with Koin's scope
     * from this fragment supplying its dependencies. The fragment sets suggestionId, requestBody
     * and createClubRequest on it just before calling the matching load().
     */
    @Suppress("DEPRECATION")
    private val viewModel: ClubCreateViewModel by createViewModelLazy(
        ClubCreateViewModel::class,
        ClubCreateFragmentSpecialInlinedViewModelDefaultClosure3(ClubCreateFragmentSpecialInlinedViewModelDefaultClosure(this)),
        { ClubCreateFragmentSpecialInlinedViewModelDefaultClosure2(ClubCreateFragmentSpecialInlinedViewModelDefaultClosure(this), null, null, getKoinScope()).invoke() }
    )
    /**
     * Lazy so that selectedImageClickListener, which is initialized further down in declaration
     * order, already holds its value when the adapter is first built in onViewCreated.
     */
    private val suggestionsPictureAdapter by lazy { ChallengePictureAdapter(selectedImageClickListener) }
    /**
     * One request object is filled in over the screen's life. mediaFileId comes from a suggestion
     * tap or an upload result; name, description and isClosed come from checked(). The object is
     * then handed to the view model in createClub().
     */
    private val createClubRequest = CreateClubRequestResponse()
    /**
     * The compressed own picture as a multipart part named "file", null until a gallery or camera
     * picture passes the size check. Choosing a suggested picture later does not clear it, so
     * isSuggestion decides which picture counts.
     */
    private var responseBody: MultipartBody.Part? = null
    /**
     * True at start and after a suggested picture is tapped, false right after an own picture is
     * accepted; checked() uploads responseBody only while this is false.
     */
    private var isSuggestion = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first view creation fills the screen and loads the suggestion, using the base
        // fragment's hasInitializedRootView. On a later view creation only the observers are
        // attached again, since they are bound to the new viewLifecycleOwner.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            // A missing argument becomes an empty id rather than null.
            viewModel.suggestionId = arguments?.getString("suggestionId").orEmpty()
            binding.recyclerClubSuggestions.adapter = suggestionsPictureAdapter
            binding.lytUploadPhoto.setOnClickListener { dialogGalleryPhoto() }
            binding.txtReupload.setOnClickListener { dialogGalleryPhoto() }
            binding.btnCreateClub.setOnClickListener { checked() }
            setObservers()
            viewModel.getClubSuggestion.load()
        } else {
            setObservers()
        }
    }

    /**
     * Each state is observed with viewLifecycleOwner, so the observers are dropped when the view
     * is destroyed and must be added for every new view. They are fields, so the same instances
     * are reused.
     */
    private fun setObservers() {
        viewModel.getClubSuggestion.state.observe(viewLifecycleOwner, getClubSuggestionObserver)
        viewModel.createMediaFile.state.observe(viewLifecycleOwner, createMediaFileObserver)
        viewModel.createClub.state.observe(viewLifecycleOwner, createClubObserver)
    }

    /**
     * A Success with null data changes nothing on the form.
     */
    private val getClubSuggestionObserver = Observer<UIState<GetClubSuggestionsResponse>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let { setupUI(it) }
            is UIState.Failure -> showDialog(state.exception.title, state.exception.description)
        }
    }

    private val createMediaFileObserver = Observer<UIState<CreateMediaResponse>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let {
                // Only a non-empty media id lets creation go on; the uploaded id replaces any
                // suggested id already in the request.
                if (!it.id.isNullOrEmpty()) {
                    createClubRequest.mediaFileId = it.id
                    createClub()
                }
            }
            is UIState.Failure -> {
                // checked() disabled the button, so it is enabled again here to allow another try.
                binding.btnCreateClub.isEnabled = true
                showDialog(getString(R.string.error), getString(R.string.errorInfo))
            }
        }
    }

    private val createClubObserver = Observer<UIState<CreateClubRequestResponse>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let {
                // Opens the new club with its id as "groupId" and pops the back stack up to and
                // including clubSuggestionsFragment, so Back skips both this form and the
                // suggestion list.
                findNavController().navigate(
                    R.id.clubsDetailFragment, bundleOf("groupId" to it.id),
                    NavOptions.Builder().setPopUpTo(R.id.clubSuggestionsFragment, true).build()
                )
            }
            is UIState.Failure -> {
                binding.btnCreateClub.isEnabled = true
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    /**
     * Tapping a suggested picture puts its media file id into the request, resets the upload box
     * to the grey background and marks the suggestion as the current choice. From then on
     * checked() ignores any own picture picked before.
     */
    private val selectedImageClickListener = object : ClickListener<MediaModel> {
        override fun onItemClicked(item: MediaModel) {
            createClubRequest.mediaFileId = item.mediaFileId
            binding.lytUploadPhoto.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_background_grey)
            isSuggestion = true
        }
    }

    /**
     * Only a non-null title or description overwrites its field. With no suggested pictures the
     * row is hidden, and an own picture is then the only way to pass the picture check.
     */
    private fun setupUI(data: GetClubSuggestionsResponse) {
        binding.apply {
            data.suggestionTitle?.let { edtClubName.setText(it) }
            data.suggestionDescription?.let { edtClubDesc.setText(it) }
            if (!data.mediaModels.isNullOrEmpty()) suggestionsPictureAdapter.setData(data.mediaModels)
            else recyclerClubSuggestions.visibility = View.GONE
        }
    }

    /**
     * Validates name, then description, then picture, stopping at the first failure; a blank field
     * gets a red background and is scrolled into view. The picture check passes if an own picture
     * or a media file id exists. For example, with the name "Runners" and a blank description,
     * only the description is marked and nothing is sent.
     */
    private fun checked() {
        binding.apply {
            if (edtClubName.text.isBlank()) {
                edtClubName.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
                smoothScrollToTop(edtClubName, clubScrollView)
                return
            } else if (edtClubDesc.text.isBlank()) {
                edtClubDesc.setBackgroundResource(R.drawable.rounded_challenge_type_edittext_background_red)
                smoothScrollToTop(edtClubDesc, clubScrollView)
                return
            } else if (responseBody == null && createClubRequest.mediaFileId.isNullOrEmpty()) {
                showDialog(getString(R.string.selectPictureInfo))
                return
            }
            // Values are copied into the request only after every check passes, and the button is
            // disabled so a second tap cannot send the request twice.
            createClubRequest.name = edtClubName.text.toString()
            createClubRequest.description = edtClubDesc.text.toString()
            createClubRequest.isClosed = checkBoxClose.isChecked
            btnCreateClub.isEnabled = false
        }
        // When an own picture was the last choice, it is uploaded first and
        // createMediaFileObserver then calls createClub(). Otherwise the media file id already in
        // the request is used.
        if (responseBody != null && !isSuggestion) {
            viewModel.requestBody = responseBody!!
            viewModel.createMediaFile.load()
        } else {
            createClub()
        }
    }

    private fun createClub() {
        viewModel.createClubRequest = createClubRequest
        viewModel.createClub.load()
    }

    /**
     * Reuses a generic bottom sheet layout: two of its rows are hidden and the other two
     * relabelled, so the Turkish row opens the gallery and the English row the camera. Each choice
     * closes the sheet.
     */
    private fun dialogGalleryPhoto() {
        val dialog = BottomSheetDialog(requireActivity())
        val view = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)
        dialog.setContentView(view)
        dialog.show()
        view.findViewById<View>(R.id.lytGermany).visibility = View.GONE
        view.findViewById<View>(R.id.lytArabic).visibility = View.GONE
        view.findViewById<TextView>(R.id.txtTurkish).text = getString(R.string.addedGallery)
        view.findViewById<TextView>(R.id.txtEnglish).text = getString(R.string.camera)
        view.findViewById<View>(R.id.lytTurkish).setOnClickListener {
            getImage()
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.lytEnglish).setOnClickListener {
            dispatchTakePictureIntent()
            dialog.dismiss()
        }
    }

    /**
     * Acts only on OK results of the two picture requests. A camera result carries a Bitmap under
     * "data" in the extras, which persistImage turns into a file; a gallery result carries a uri.
     * A file over the size limit shows an error and leaves the previous choice in place. Otherwise
     * the compressed copy becomes responseBody and is shown in the upload box, the suggestion
     * selection is cleared and isSuggestion turns false.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode != REQUEST_IMAGE_CAPTURE && requestCode != PICK_IMAGE_REQUEST_CODE) || resultCode != Activity.RESULT_OK) return
        val uri = data?.data
        // Neither a uri nor extras leaves nothing to read.
        if (uri == null && data?.extras == null) return
        val imageFile = if (requestCode == REQUEST_IMAGE_CAPTURE) persistImage(data!!.extras!!.get("data") as Bitmap) else uriToImageFile(uri)
        imageFile?.let {
            if (!maxSizeImage(it)) {
                showDialog(getString(R.string.error), getString(R.string.fileSizeError))
                return
            }
            val mFile = ImageCompressUtils().compressImage(requireContext(), it.absolutePath)
            // The compressed file, not the picked one, is what gets uploaded and shown; it is sent
            // with a wildcard media type.
            responseBody = MultipartBody.Part.createFormData("file", mFile.name, RequestBody.create(MediaType.parse("*/*"), mFile))
            binding.apply {
                // The preview is stretched to fill its parent, the hint text is hidden and the
                // picture row is scrolled to its end.
                imgSelectedPicture.layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                imgSelectedPicture.setImageBitmap(BitmapFactory.decodeFile(mFile.absolutePath))
                txtUploadInfo.visibility = View.GONE
                smoothScrollToEnd(hrzntlScrllView)
                suggestionsPictureAdapter.unSelectImage()
                lytUploadPhoto.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_what_are_you_good_checked)
                txtReupload.visibility = View.VISIBLE
            }
            isSuggestion = false
        }
    }

    /**
     * The activity's shared app bar and bottom navigation are set up for this screen on every
     * resume, since other screens change them. The back arrow and the title are shown, while the
     * side texts and the extra icon are hidden.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).show()
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.createClub)
            findViewById<TextView>(R.id.txtTitle).show()
            findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
            findViewById<ImageView>(R.id.icnBack).show()
            findViewById<ImageView>(R.id.icn).hide()
            findViewById<TextView>(R.id.navBarRightText).gone()
            findViewById<TextView>(R.id.navBarLeftText).gone()
            findViewById<BottomNavigationView>(R.id.bottomNavigation).show()
        }
    }
}
