/*
 * Collects a user's first and last name, birthday, gender, company branch, optional sub-branch and
 * profile photo, then submits them in two chained calls. Taps on the form open a date picker, a
 * gender list, the branch pickers or a photo source sheet. Branch choices come back through the
 * activity-scoped SharedViewModel, and the photo comes back through onActivityResult as a
 * multipart part. On Continue, checkValid stops at the first missing value. Otherwise the photo is
 * uploaded first, and that upload's media id goes into the setUserInformation request, whose
 * success calls onItemClicked(1) on the listener.
 */
package com.renvirio.android.views.onBoarding.welcome

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.data.remote.model.onBoarding.GetBranchesForCompanyResponse
import com.renvirio.android.data.remote.model.onBoarding.GetSubBranchesResponse
import com.renvirio.android.data.remote.model.onBoarding.SetUserInformationRequest
import com.renvirio.android.data.remote.model.onBoarding.SetUserInformationResponse
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.views.onBoarding.OnBoardingStepFragment
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.views.SharedViewModel
import java.util.Calendar
import kotlinx.android.synthetic.main.welcome_fragment.view.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * listener is only read by setUserInformationObserver; hasBranches, or a true "hasSubBranches"
 * argument on the parent fragment, makes the sub-branch field appear.
 */
class WelcomeFragment(listener: ClickListener<Int>? = null, val hasBranches: Boolean = false) : BaseFragment() {

    /**
     * Scoped to this fragment through Koin; it holds the request data and the two load states this
     * screen observes.
     */
    private val viewModel by viewModel<WelcomeViewModel>()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so branch and sub-branch picks made
     * on other destinations reach this screen through it.
     */
    private val sharedViewModel by sharedViewModel<SharedViewModel>()

    /**
     * Set only by onActivityResult; checkValid refuses to continue while it is null.
     */
    var multipartBody: MultipartBody.Part? = null
    var selectedBirthday: String? = null
    private var selectedCompany: GetBranchesForCompanyResponse? = null
    private var selectedSubCompany: GetSubBranchesResponse? = null
    lateinit var startDateModel: DateModel
    /**
     * -1 means no gender chosen, and it is also the preselected index passed to the dialog, so no
     * row starts checked; 0 to 3 follow the dialog's item order.
     */
    private var gender = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return getPersistentView(inflater, container, savedInstanceState, R.layout.welcome_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view is kept across view recreation, so listeners, filters and the disabled
        // sub-branch state are set only once.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        } else {
            // Observers are tied to viewLifecycleOwner, which is new for each view, so they must
            // be registered again even when the root view is reused.
            setObservers()
        }
    }

    private fun initialize() {
        setClickListener()
        loadData()
        setObservers()
    }

    private fun setObservers() {

        viewModel.createMediaFile.state.observe(viewLifecycleOwner, createMediaFileObserver)
        viewModel.setUserInformation.state.observe(viewLifecycleOwner, setUserInformationObserver)
        sharedViewModel.selected.observe(viewLifecycleOwner, selectedObserver)
        sharedViewModel.selectedSubBranch.observe(viewLifecycleOwner, selectedSubBranchObserver)
    }

    private fun loadData() {

        // The sub-branch field starts disabled at half opacity; selectedObserver enables it once a
        // company is picked.
        if (hasBranches || parentFragment?.arguments?.getBoolean("hasSubBranches") == true) {
            requireView().companySubBranch.visibility = View.VISIBLE
            requireView().companySubBranch.isEnabled = false
            requireView().companySubBranch.alpha = 0.5f
        } else {
            requireView().companySubBranch.visibility = View.GONE
        }

        // Calendar.MONTH is zero-based, so on 5 March the model gets month 2; the time parts are
        // zeroed.
        var calendar = Calendar.getInstance()
        startDateModel = DateModel(
            calendar[Calendar.YEAR], calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH], 0, 0, 0, 0
        )

        // Name fields accept only Latin and Turkish letters and spaces
        requireView().name.filters = arrayOf<InputFilter>(InputFilter { source, start, end, dest, dstart, dend ->
            val reg = "[^a-zA-Z ığüşöçİĞÜŞÖÇ]*"
            // Returning the stripped text replaces what was typed or pasted, so entering "Ay3-şe"
            // leaves "Ayşe".
            source.replace(reg.toRegex(), "")
        })

        requireView().surname.filters = arrayOf<InputFilter>(InputFilter { source, start, end, dest, dstart, dend ->
            val reg = "[^a-zA-Z ığüşöçİĞÜŞÖÇ]*"
            source.replace(reg.toRegex(), "")
        })

    }

    private fun setClickListener() {

        requireView().birthday.setOnClickListener(birthdayClickListener)

        requireView().txtChangePicture.setOnClickListener(txtChangePictureListener)

        requireView().btnContinue.setOnClickListener(btnContinueListener)

        requireView().companyLocation.setOnClickListener(companyLocationListener)

        requireView().companySubBranch.setOnClickListener(companySubBranchListener)

        requireView().txtGender.setOnClickListener { selectGenderDialog() }

    }

    private fun checkValid() {

        // Each check shows its own error and returns, so the user sees one problem at a time, in
        // this order; an empty or whitespace-only field fails.
        if (requireView().name.text.isNullOrEmpty() || requireView().name.text.isNullOrBlank()) {
            showDialog(getString(R.string.errorName))
            return
        }
        if (requireView().surname.text.isNullOrEmpty() || requireView().surname.text.isNullOrBlank()) {
            showDialog(getString(R.string.errorSurname))
            return
        }
        if (requireView().birthday.text.isNullOrEmpty() || requireView().birthday.text.isNullOrBlank()) {
            showDialog(getString(R.string.errorBirthday))
            return
        }

        if (requireView().companyLocation.text.isNullOrEmpty() || requireView().companyLocation.text.isNullOrBlank()) {
            showDialog(getString(R.string.errorLocation))
            return
        }

        // The sub-branch is required only while its field is visible.
        if (requireView().companySubBranch.isVisible && (requireView().companySubBranch.text.isNullOrEmpty() || requireView().companySubBranch.text.isNullOrBlank())) {
            showDialog(getString(R.string.errorsubLocation))
            return
        }

        if (multipartBody == null) {
            showDialog(getString(R.string.errorPicture))
            return
        }

        if (gender == -1) {
            showDialog(getString(R.string.selectGender))
            return
        }

        // Only the photo upload starts here; the user request is sent later from
        // createMediaFileObserver, once the upload returns a media id.
        viewModel.requestBody = multipartBody!!
        viewModel.createMediaFile.load()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the camera (bitmap in extras), 1000 the gallery (uri)
        if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == PICK_IMAGE_REQUEST_CODE) {
            // A cancelled picker leaves the current photo and multipartBody unchanged.
            if (resultCode != RESULT_OK) return
            val uri = data?.data
            val extras = data?.extras
            if (uri != null || extras != null) {
                // The camera result carries a bitmap under the "data" extra, while the gallery
                // result carries a uri that is turned into both the bitmap and the file.
                val bitmap = if (requestCode == REQUEST_IMAGE_CAPTURE) {
                    data?.extras?.get("data") as Bitmap
                } else {
                    uriToBitmap(uri = uri!!)
                }
                var file = if (requestCode == REQUEST_IMAGE_CAPTURE) {
                    persistImage(bitmap = bitmap)
                } else {
                    uriToImageFile(uri = uri!!)
                }
                if (file != null) {
                    // The file goes out as the "file" form field with a wildcard media type;
                    // multipartBody changes only when a file was produced.
                    val requestBody = RequestBody.create(MediaType.parse("*/*"), file)
                    multipartBody = MultipartBody.Part.createFormData(
                        "file",
                        file.name,
                        requestBody
                    )
                }
                requireView().imgProfilePicture.setImageBitmap(bitmap)
            }

        }
    }

    private fun dialogGalleryPhoto() {
        val dialog = BottomSheetDialog(requireActivity())
        // The layout is shared with a four-row sheet; two rows are hidden, and the other two are
        // relabelled as gallery and camera.
        val view = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)
        dialog.setContentView(view)
        dialog.show()
        val lytTurkish = view.findViewById<LinearLayout>(R.id.lytTurkish)
        val txtTurkish = view.findViewById<TextView>(R.id.txtTurkish)
        val lytEnglish = view.findViewById<LinearLayout>(R.id.lytEnglish)
        val txtEnglish = view.findViewById<TextView>(R.id.txtEnglish)
        val lytGermany = view.findViewById<LinearLayout>(R.id.lytGermany)
        val lytArabic = view.findViewById<LinearLayout>(R.id.lytArabic)
        lytGermany.visibility = View.GONE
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

    private val birthdayClickListener: View.OnClickListener = View.OnClickListener {
        // Opens a date picker starting at startDateModel, which is today, with the current time
        // passed as the other limit.
        Utils().calendar(
            requireContext(),
            startDateModel,
            Calendar.getInstance().timeInMillis,
            WelcomeFragmentBirthdayClickListenerClosure1x1(this)
        )
    }

    private val companyLocationListener: View.OnClickListener =
        View.OnClickListener { findNavController().navigate(R.id.locationFragment) }

    private val companySubBranchListener: View.OnClickListener = View.OnClickListener {
        // selectedCompany is null until a company is picked, but the field stays disabled until
        // then, so the id passed is normally set.
        val bundle = bundleOf("branchId" to selectedCompany?.id)
        findNavController().navigate(R.id.locationSubCategoryFragment, bundle)
    }

    private val txtChangePictureListener: View.OnClickListener =
        View.OnClickListener { dialogGalleryPhoto() }

    private val btnContinueListener: View.OnClickListener = View.OnClickListener { checkValid() }

    /**
     * First step of the submit chain: on success it builds the user request from the form, the
     * current gender, selectedBirthday, both branch ids and the returned media id.
     */
    private val createMediaFileObserver = Observer<UIState<CreateMediaResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
            is UIState.Success -> {
                // A success with null data sends nothing further.
                it.data?.let { createMediaResponse ->
                    viewModel.model = (
                        SetUserInformationRequest(
                            gender = gender,
                            birthDate = selectedBirthday,
                            profilephotoId = createMediaResponse.id,
                            firstName = requireView().name.text.toString(),
                            lastName = requireView().surname.text.toString(),
                            branchId = selectedCompany?.id,
                            subBranchId = selectedSubCompany?.id
                        )
                    )
                    viewModel.setUserInformation.load()
                }
            }
        }
    }

    private fun selectGenderDialog() {
        val items = arrayOf<CharSequence>(
            getString(R.string.female),
            getString(R.string.male),
            getString(R.string.other),
            getString(R.string.unknown)
        )
        val dialog = AlertDialog.Builder(requireContext())
        with(dialog) {
            setTitle(getString(R.string.selectGender))
            // The checked row is the current gender index, so reopening the dialog shows the
            // earlier choice.
            setSingleChoiceItems(items, gender
            ) {
                dialog, item ->
                when(items[item]) {
                    getString(R.string.female) -> {
                        gender = 0
                        requireView().txtGender.text = items[item]
                        dialog.dismiss()
                    }
                    getString(R.string.male) -> {
                        gender = 1
                        requireView().txtGender.text = items[item]
                        dialog.dismiss()
                    }
                    getString(R.string.other) -> {
                        gender = 2
                        requireView().txtGender.text = items[item]
                        dialog.dismiss()
                    }
                    getString(R.string.unknown) -> {
                        gender = 3
                        requireView().txtGender.text = items[item]
                        dialog.dismiss()
                    }
                }
            }
            show()
        }
    }

    /**
     * Picking a new company drops any earlier sub-branch, both here and in the shared model, and
     * enables the sub-branch field with empty text.
     */
    private val selectedObserver = Observer<GetBranchesForCompanyResponse> { selectedItem ->
        requireView().companyLocation.text = selectedItem.name
        selectedCompany = selectedItem
        selectedSubCompany = null
        sharedViewModel.clearSubBranchesData()
        requireView().companySubBranch.isEnabled = true
        requireView().companySubBranch.text = ""
        requireView().companySubBranch.alpha = 1f
    }

    private val selectedSubBranchObserver =
        Observer<GetSubBranchesResponse> { selectedItem ->
            requireView().companySubBranch.text = selectedItem.name
            selectedSubCompany = selectedItem
        }

    /**
     * Second step of the submit chain; on success it moves the onboarding on through the listener.
     */
    private val setUserInformationObserver = Observer<UIState<SetUserInformationResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
            is UIState.Success -> {
                it.data?.let {
                    // a page the system recreated has no listener of its own: its parent's is the same one
                    (listener ?: (parentFragment as OnBoardingStepFragment).listener).onItemClicked(1)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared selections are cleared so that a later instance does not get the old picks
        // replayed to its new observers.
        sharedViewModel.clearBranchesData()
        sharedViewModel.clearSubBranchesData()
    }
}
