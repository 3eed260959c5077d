/*
 * Edits the user's own profile: it fills a form from the UserDataInformation delivered by the view
 * model's getUserInformation state, lets the user change names, birthday, gender, company branch
 * and sub-branch, interests, per-section visibility flags and the photo, and sends it all as one
 * SetUserInformationRequest. Branch and sub-branch choices come back from other screens through
 * SharedViewModel LiveData. Saving starts at the toolbar's right text set up in onResume and runs
 * checkValid. When a photo is pending, it is uploaded through createMediaFile first so that the
 * returned media id can go into the request. The form state lives in fields (gender,
 * selectedCompany, selectedSubCompany, userProfileSetting, selectedBirthday, multipartBody) that
 * setupUI seeds and the listeners update.
 */
package com.renvirio.android.views.profile.editProfile

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.data.remote.model.onBoarding.GetBranchesForCompanyResponse
import com.renvirio.android.data.remote.model.onBoarding.GetSubBranchesResponse
import com.renvirio.android.data.remote.model.onBoarding.SetUserInformationRequest
import com.renvirio.android.data.remote.model.onBoarding.SetUserInformationResponse
import com.renvirio.android.data.remote.model.profile.Interest
import com.renvirio.android.data.remote.model.profile.UserProfileSetting
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.EditProfileFragmentBinding
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.helpers.utils.onSingleClick
import com.renvirio.android.views.SharedViewModel
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import java.util.Calendar
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The view binding is created from EditProfileFragmentBinding::inflate, which is passed to
 * NewBaseFragment.
 */
class EditProfileFragment : NewBaseFragment<EditProfileFragmentBinding>(EditProfileFragmentBinding::inflate) {

    /**
     * Created on first use in loadData. It holds the interest chips, and its getList() result is
     * the interest list that setUserInformation sends.
     */
    private val interestAdapter: InterestAdapter by lazy {
        InterestAdapter()
    }
    /**
     * Per-fragment Koin view model that holds the three request states observed in setObservers.
     * Its requestBody and model fields are set right before the matching load() call.
     */
    private val viewModel by viewModel<EditProfileViewModel>()
    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so branch picks made on the
     * location screens arrive here through selected and selectedSubBranch.
     */
    private val sharedViewModel by sharedViewModel<SharedViewModel>()
    /**
     * Starts as an empty instance rather than null so setupUI can copy branchId and branchName
     * into it. selectedObserver replaces it with the picked branch, and its id is sent as
     * branchId.
     */
    private var selectedCompany: GetBranchesForCompanyResponse? = GetBranchesForCompanyResponse()
    /**
     * Also starts empty so setupUI can fill it. selectedObserver sets it to null when a new branch
     * is picked, and subBranchId is then sent as null until a sub-branch is picked.
     */
    private var selectedSubCompany: GetSubBranchesResponse? = GetSubBranchesResponse()
    /**
     * setupUI replaces it with the server's setting object, the visibility toggles mutate it in
     * place, and the same object is sent back in the request.
     */
    private var userProfileSetting: UserProfileSetting = UserProfileSetting()
    /**
     * Null until setupUI runs; the "other eyes" link does nothing while it is null.
     */
    private var userProfileId: String? = null
    /**
     * -1 means no gender has been chosen: checkValid refuses to save and the choice dialog opens
     * with nothing checked. Values 0 to 3 map to female, male, other and unknown, in both setupUI
     * and selectGenderDialog.
     */
    private var gender: Int = -1
    /**
     * Sent as birthDate. setupUI sets it from the stored birth date, or from today's date, through
     * convertDateLongDate.
     */
    var selectedBirthday: String? = null
    /**
     * Initial date shown by the birthday picker. loadData sets it to today and setupUI replaces it
     * with the stored birth date.
     */
    lateinit var startDateModel: DateModel
    /**
     * Photo picked in onActivityResult and waiting for upload. While it is set, saving uploads it
     * before sending the profile.
     */
    var multipartBody: MultipartBody.Part? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // ADJUST_RESIZE lets the window shrink above the keyboard so the lower form fields stay
        // reachable; onDestroy switches back to ADJUST_PAN.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Wires the click and text listeners, does the static view setup and then subscribes to
     * view-model state.
     */
    private fun initialize() {
        setClickListener()
        loadData()
        setObservers()
    }

    private fun setObservers() {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not duplicated when the view is recreated from the back stack.
        viewModel.createMediaFile.state.observe(viewLifecycleOwner, createMediaFileObserver)
        viewModel.setUserInformation.state.observe(
            viewLifecycleOwner, setUserInformationObserver
        )
        // Branch and sub-branch picks made on the location screens arrive through these two shared
        // LiveData objects.
        sharedViewModel.selected.observe(viewLifecycleOwner, selectedObserver)
        sharedViewModel.selectedSubBranch.observe(viewLifecycleOwner, selectedSubBranchObserver)
        // Delivers the stored profile, which setupUI copies into the form.
        viewModel.getUserInformation.state.observe(viewLifecycleOwner, getUserInformationObserver)

    }

    private fun loadData() {
        // Calendar.MONTH is zero-based, so DateModel receives month 0 for January; setupUI adds
        // one when it builds its date string.
        val currentDate = Calendar.getInstance()
        startDateModel =
            DateModel(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0)
        // Names accept only Latin and Turkish letters and spaces
        val filter = InputFilter { source, _, _, _, _, _ ->
            val regex = Regex("[^a-zA-Z ığüşöçİĞÜŞÖÇ]*")
            // Each run of disallowed characters in the inserted text is removed, so typing or
            // pasting "Ali2 Can!" yields "Ali Can". The returned text replaces what was inserted.
            regex.replace(source, "")
        }
        // Both name fields share the same filter instance.
        binding.name.filters = arrayOf(filter)
        binding.surname.filters = arrayOf(filter)

        val content = SpannableString(binding.txtOtherEyes.text)
        // The span runs from 0 to the text's length, so the whole existing link text is
        // underlined.
        content.setSpan(UnderlineSpan(), 0, binding.txtOtherEyes.text.length, 0)
        binding.txtOtherEyes.text = content

        // Flexbox lays the interest chips out in rows that start at the left edge.
        val lm = FlexboxLayoutManager(context)
        lm.flexDirection = FlexDirection.ROW
        lm.justifyContent = JustifyContent.FLEX_START
        binding.rvInterest.layoutManager = lm
        binding.rvInterest.adapter = interestAdapter
        // The "optional" suffix is built once in doveGray and appended to three labels, so only
        // the suffix is grey and each label keeps its own colour.
        val opt = SpannableString(getString(R.string.optional))
        opt.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.doveGray
                )
            ), 0, opt.length, 0
        );
        // SpannedString freezes the builder's text, spans included, into an immutable value.
        binding.tvTitle.text = SpannedString(
            SpannableStringBuilder().append(getString(R.string.title_optional)).append(opt)
        )
        binding.tvBio.text = SpannedString(
            SpannableStringBuilder().append(getString(R.string.bio_optional)).append(opt)
        )
        binding.tvAreasOfInterest.text =
            SpannedString(
                SpannableStringBuilder().append(getString(R.string.areasOfInterest)).append(opt)
            )
    }

    private fun setClickListener() {
        // The name and surname watchers set or clear the red error marking as the user types.
        binding.name.addTextChangedListener(nameChangedListener)
        binding.surname.addTextChangedListener(surnameChangedListener)
        binding.birthday.setOnClickListener(birthdayClickListener)
        binding.imgProfilePicture.setOnClickListener(txtChangePictureListener)
        binding.companyLocation.setOnClickListener(companyLocationListener)
        binding.companySubBranch.setOnClickListener(companySubBranchListener)
        binding.txtGender.setOnClickListener {
            selectGenderDialog()
        }
        binding.btnAddNew.setOnClickListener {
            // The same button toggles the add-interest row: it opens the row with focus and the
            // keyboard, or closes it and hides the keyboard.
            if (binding.rltAddInterest.visibility == View.VISIBLE) {
                binding.rltAddInterest.visibility = View.GONE
                hideKeyboard(binding.btnAddNew.context)
            } else {
                binding.rltAddInterest.visibility = View.VISIBLE
                binding.edtAddInterest.requestFocus()
                showKeyboard(binding.edtAddInterest)
            }
        }
        binding.txtOtherEyes.setOnClickListener {
            // userProfileId is only known after setupUI has run. The id is passed to the profile
            // screen together with isMe set to true.
            if (userProfileId != null) {
                val bundle = bundleOf("userProfileId" to userProfileId).apply {
                    putBoolean("isMe", true)
                }
                findNavController().navigate(R.id.profileUsersFragment, bundle)
            }
        }
        binding.imgAdd.setOnClickListener(imgAddSetOnClickListener)
        binding.edtAddInterest.addTextChangedListener(edtAddInterestChangedListener)
        binding.imgCancel.setOnClickListener {
            binding.rltAddInterest.visibility = View.GONE
            hideKeyboard(binding.imgCancel.context)
        }

        binding.imgInterestVisibility.setOnClickListener {
            // Each toggle flips its flag in the shared userProfileSetting and then flips the icon
            // through setVisibilityIcon. That method reads the view's tag, not the flag; the two
            // stay in step because setupUI seeds each tag from the same flag.
            userProfileSetting.isShowInterest =
                userProfileSetting.isShowInterest?.let { it -> !it }
            setVisibilityIcon(binding.imgInterestVisibility)
        }
        binding.imgLikedVisibility.setOnClickListener {
            userProfileSetting.isShowMyLikes =
                userProfileSetting.isShowMyLikes?.let { it -> !it }
            setVisibilityIcon(binding.imgLikedVisibility)
        }
        binding.imgCreatedVisibility.setOnClickListener {
            userProfileSetting.isShowMyCreate =
                userProfileSetting.isShowMyCreate?.let { it -> !it }
            setVisibilityIcon(binding.imgCreatedVisibility)

        }
        binding.imgCommentPostVisibility.setOnClickListener {
            userProfileSetting.isShowMyComments =
                userProfileSetting.isShowMyComments?.let { it -> !it }
            setVisibilityIcon(binding.imgCommentPostVisibility)

        }
        binding.imgWalkBadgeVisibility.setOnClickListener {
            userProfileSetting.isShowBadge =
                userProfileSetting.isShowBadge?.let { it -> !it }
            setVisibilityIcon(binding.imgWalkBadgeVisibility)
        }
        binding.imgBirthdayVisibility.setOnClickListener {
            userProfileSetting.isShowBirthdate =
                userProfileSetting.isShowBirthdate?.let { it -> !it }
            setVisibilityIcon(binding.imgBirthdayVisibility)
        }

        binding.imgTitleVisibility.setOnClickListener {
            userProfileSetting.isShowTitle = userProfileSetting.isShowTitle?.let { it -> !it }
            setVisibilityIcon(binding.imgTitleVisibility)
        }

        binding.imgJoinedVisibility.setOnClickListener {
            userProfileSetting.isShowMyJoin =
                userProfileSetting.isShowMyJoin?.let { it -> !it }
            setVisibilityIcon(binding.imgJoinedVisibility)
        }
    }
    private val imgAddSetOnClickListener = View.OnClickListener {
        // An empty field adds nothing. The text watcher also disables the tick while the field is
        // empty.
        if (binding.edtAddInterest.text.isNullOrEmpty()) {
            return@OnClickListener
        }
        // The interest is created with isNewData = true and joins the adapter list that
        // setUserInformation sends.
        interestAdapter.addItem(
            Interest(
                name = binding.edtAddInterest.text.toString(),
                isNewData = true
            )
        )
        // Clearing the field fires edtAddInterestChangedListener, which disables the tick and
        // turns it grey again for the next entry.
        binding.edtAddInterest.setText("")
        binding.rltAddInterest.visibility = View.GONE
        hideKeyboard(binding.imgAdd.context)
    }

    private val edtAddInterestChangedListener = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // Reads the field itself rather than the callback arguments. An empty field disables
            // the tick and shows the grey icon; any text enables it and shows the green icon.
            if (binding.edtAddInterest.text.isNullOrEmpty()) {
                binding.imgAdd.isClickable = false
                binding.imgAdd.isEnabled = false
                binding.imgAdd.setImageResource(R.drawable.icn_tick_grey)
            } else {
                binding.imgAdd.isClickable = true
                binding.imgAdd.isEnabled = true
                binding.imgAdd.setImageResource(R.drawable.icn_profile_tick_green)

            }
        }

        override fun afterTextChanged(editable: Editable?) {}
    }
    /**
     * Copies the loaded profile into the views and into the fragment's form state; each null
     * property is skipped and leaves its view as it was.
     */
    private fun setupUI(data: UserDataInformation) {
        userProfileId = data.userId
        // Glide loads the photo asynchronously into the circular image view.
        Glide.with(binding.imgProfilePicture.context)
            .load(data.profilePhotoUrl)
            .into(binding.imgProfilePicture)
        data.firstname?.let { binding.name.setText(it) }
        data.lastname?.let { binding.surname.setText(it) }
        data.title?.let { binding.job.setText(it) }
        data.branchName?.let { binding.companyLocation.setText(it) }
        data.subBranchName?.let { binding.companySubBranch.setText(it) }
        // Values other than 0 to 3 leave gender and the label as they were, so with no earlier
        // choice checkValid still asks for a gender.
        data.gender?.let { genderType ->
            when (genderType) {
                0 -> {
                    gender = 0
                    binding.txtGender.text = getString(R.string.female)
                }
                1 -> {
                    gender = 1
                    binding.txtGender.text = getString(R.string.male)
                }
                2 -> {
                    gender = 2
                    binding.txtGender.text = getString(R.string.other)
                }
                3 -> {
                    gender = 3
                    binding.txtGender.text = getString(R.string.unknown)

                }
            }
        }
        // The birthday field shows the date converted by convertDateSlash; the picker's start date
        // is set further down.
        data.birthDate?.let { binding.birthday.setText(ConvertDateTime().convertDateSlash(it)) }
        data.bio?.let {
            binding.bio.setText(it)
        }
        data.interests?.let {
            setupInterest(it)
        }
        // The server object replaces userProfileSetting, so the toggles edit it directly and it is
        // sent back as it is.
        data.userProfileSetting?.let { profileSetting ->
            userProfileSetting = profileSetting
            // Tag 1 makes setVisibilityIcon show the open icon and store 2; tag 2 gives the hidden
            // icon and stores 1. After this block, tag 2 therefore means shown and tag 1 means
            // hidden, and each later click flips it.
            profileSetting.isShowInterest?.let { boolean ->
                if (boolean) {
                    binding.imgInterestVisibility.tag = 1
                } else {
                    binding.imgInterestVisibility.tag = 2
                }
                setVisibilityIcon(binding.imgInterestVisibility)
            }
            profileSetting.isShowMyLikes?.let { boolean ->
                if (boolean) {
                    binding.imgLikedVisibility.tag = 1
                } else {
                    binding.imgLikedVisibility.tag = 2
                }
                setVisibilityIcon(binding.imgLikedVisibility)
            }
            profileSetting.isShowMyCreate?.let { boolean ->
                if (boolean) {
                    binding.imgCreatedVisibility.tag = 1
                } else {
                    binding.imgCreatedVisibility.tag = 2
                }
                setVisibilityIcon(binding.imgCreatedVisibility)
            }
            profileSetting.isShowMyJoin?.let { boolean ->
                if (boolean) {
                    binding.imgJoinedVisibility.tag = 1
                } else {
                    binding.imgJoinedVisibility.tag = 2
                }
                setVisibilityIcon(binding.imgJoinedVisibility)

            }
            profileSetting.isShowMyComments?.let { boolean ->
                if (boolean) {
                    binding.imgCommentPostVisibility.tag = 1
                } else {
                    binding.imgCommentPostVisibility.tag = 2
                }
                setVisibilityIcon(binding.imgCommentPostVisibility)
            }
            profileSetting.isShowBadge?.let { boolean ->
                if (boolean) {
                    binding.imgWalkBadgeVisibility.tag = 1
                } else {
                    binding.imgWalkBadgeVisibility.tag = 2
                }
                setVisibilityIcon(binding.imgWalkBadgeVisibility)
            }

            profileSetting.isShowBirthdate?.let { boolean ->
                if (boolean) {
                    binding.imgBirthdayVisibility.tag = 1
                } else {
                    binding.imgBirthdayVisibility.tag = 2
                }
                setVisibilityIcon(binding.imgBirthdayVisibility)
            }
            profileSetting.isShowTitle?.let { boolean ->
                if (boolean) {
                    binding.imgTitleVisibility.tag = 1
                } else {
                    binding.imgTitleVisibility.tag = 2
                }
                setVisibilityIcon(binding.imgTitleVisibility)
            }
        }
        // The sub-branch row is shown only when the profile says the branch has sub-branches, and
        // checkValid requires a sub-branch only while that row is visible. The sub-branch id and
        // name are copied only inside this block.
        data.hasSubBranches?.let {
            if (it) {
                binding.lytSubLocation.visibility = View.VISIBLE
            } else {
                binding.lytSubLocation.visibility = View.GONE
            }
            // Here the lambda parameter named binding is the sub-branch id; it shadows the view
            // binding inside this block.
            data.subBranchId?.let { binding ->
                selectedSubCompany?.let {
                    it.id = binding
                }
            }
            data.subBranchName?.let {
                selectedSubCompany?.let { subCompany ->
                    subCompany.companyName = it
                }
            }

        }

        // The branch id and name go into selectedCompany, so saving without picking a new branch
        // sends the stored branch again, and the sub-branch screen receives this id.
        data.branchId?.let {
            selectedCompany?.let { company ->
                company.id = it
            }
        }
        data.branchName?.let {
            selectedCompany?.let { company ->
                company.companyName = it
            }
        }
        // With no stored birth date, the picker starts at today and selectedBirthday is derived
        // from today as well.
        val date = if (data.birthDate != null)
            ConvertDateTime().convertDateLocal(data.birthDate)
        else
            Calendar.getInstance()

        startDateModel = DateModel(
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH),
            0,
            0,
            0,
            0
        )
        // Calendar months are zero-based, so a birth date of 5 March 2000 gives year 2000, month 2
        // and day 5, which become "2000-3-5"; no zero padding is added.
        val strDate =
            startDateModel.year.toString() + "-" + (startDateModel.month + 1) + "-" + startDateModel.day
        selectedBirthday = ConvertDateTime().convertDateLongDate(strDate)

        // The add-interest tick starts disabled until text is typed into the field.
        binding.imgAdd.isClickable = false
        binding.imgAdd.isEnabled = false

    }

    private fun setupInterest(list: ArrayList<Interest>) {
        // Makes the list visible and hands the loaded interests to the adapter.
        binding.rvInterest.visibility = View.VISIBLE
        interestAdapter.submitList(list)
    }

    /**
     * Checks the required fields in a fixed order (name, surname, birthday, company, sub-branch
     * while its row is visible, gender), marks only the first missing one red and stops there.
     * When every field is present, it starts the save.
     */
    private fun checkValid() {
        if (!binding.name.text.isNullOrBlank()) {
            if (!binding.surname.text.isNullOrBlank()) {
                if (!binding.birthday.text.isNullOrBlank()) {
                    if (!binding.companyLocation.text.isNullOrBlank()) {
                        if (binding.lytSubLocation.visibility == View.VISIBLE) {
                            if (binding.companySubBranch.text.isNullOrEmpty() || binding.companySubBranch.text.isNullOrBlank()) {
                                lineError(binding.viewSubCompany, binding.companySubBranch, true)
                                return
                            }
                        }
                        if (gender == -1) {
                            lineError(binding.viewGender, binding.txtGender, true)
                            return
                        }

                        // A pending photo is uploaded first, and createMediaFileObserver then
                        // calls setUserInformation with the new media id. Without a photo, the
                        // profile is sent with a null photo id.
                        if (multipartBody != null) {
                            viewModel.requestBody = multipartBody!!
                            viewModel.createMediaFile.load()
                        } else {
                            setUserInformation(null)
                        }
                    } else {
                        lineError(binding.viewCompany, binding.companyLocation, true)
                    }
                } else {
                    lineError(binding.viewBirthday, binding.birthday, true)

                }
            } else {
                lineError(binding.viewSurname, binding.surname, true)
            }
        } else {
            lineError(binding.viewName, binding.name, true)
        }
    }

    private val nameChangedListener = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // Marks the field red as soon as it is emptied and clears the marking once any
            // character is present. Only emptiness is checked, so a name of spaces clears the
            // marking even though checkValid still rejects it as blank.
            if (editable == null) return
            if (editable.isEmpty()) {
                lineError(binding.viewName, binding.name, true)
            } else {
                lineError(binding.viewName, binding.name, false)
            }
        }
    }
    private val surnameChangedListener = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            if (editable == null) return
            if (editable.isEmpty()) {
                lineError(binding.viewSurname, binding.surname, true)
            } else {
                lineError(binding.viewSurname, binding.surname, false)
            }
        }
    }

    private val companyLocationListener = View.OnClickListener {
        // Opens the branch list. A branch choice reaches this fragment through
        // sharedViewModel.selected, which selectedObserver handles.
        findNavController().navigate(R.id.locationFragment)
    }

    private val companySubBranchListener = View.OnClickListener {
        // The current branch id, which may be null, is passed under the key branchId.
        val bundle = bundleOf("branchId" to selectedCompany?.id)
        findNavController().navigate(R.id.locationSubCategoryFragment, bundle)
    }

    private val birthdayClickListener = View.OnClickListener {
        // The picker opens at startDateModel. The current time in milliseconds is the third
        // argument, and the fourth is a callback object built around this fragment.
        Utils().calendar(
            requireContext(),
            startDateModel,
            Calendar.getInstance().timeInMillis,
            EditProfileFragmentBirthdayClickListenerClosure1x1(this)
        )
    }
    /**
     * Colours the underline view and the field's hint: red for an error, and a lightGray line with
     * a silver hint otherwise. Only the hint colour changes, so text already typed keeps its
     * colour.
     */
    internal fun lineError(viewLine: View, viewMain: View, isError: Boolean) {
        if (isError) {
            viewLine.setBackgroundColor(
                ContextCompat.getColor(
                    viewLine.context,
                    R.color.red
                )
            )
            // EditText is itself a TextView, so both branches do the same thing.
            if (viewMain is EditText) {
                viewMain.setHintTextColor(
                    ContextCompat.getColor(viewMain.context, R.color.red)
                )
            } else if (viewMain is TextView)
                viewMain.setHintTextColor(
                    ContextCompat.getColor(viewMain.context, R.color.red)
                )

        } else {
            viewLine.setBackgroundColor(
                ContextCompat.getColor(
                    viewLine.context,
                    R.color.lightGray
                )
            )
            if (viewMain is EditText) {
                viewMain.setHintTextColor(
                    ContextCompat.getColor(viewMain.context, R.color.silver)
                )
            } else if (viewMain is TextView)
                viewMain.setHintTextColor(
                    ContextCompat.getColor(viewMain.context, R.color.silver)
                )
        }

    }
    private val txtChangePictureListener = View.OnClickListener {
        dialogGalleryPhoto()
    }
    /**
     * Shows a single-choice dialog with the four gender labels in index order 0 to 3. The current
     * gender is pre-checked, or nothing is checked when it is -1.
     */
    private fun selectGenderDialog() {
        val items = arrayOf(
            getString(R.string.female),
            getString(R.string.male),
            getString(R.string.other),
            getString(R.string.unknown),
        )
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.selectGender))
        builder.setSingleChoiceItems(items, gender) { dialogInterface, i ->
            when {
                // The matching branch sets gender to the index that follows the order of items,
                // shows the chosen label and closes the dialog.
                items[i] === getString(R.string.female) -> {
                    gender = 0
                    binding.txtGender.text = items[i]
                    dialogInterface.dismiss()
                }
                items[i] === getString(R.string.male) -> {
                    gender = 1
                    binding.txtGender.text = items[i]
                    dialogInterface.dismiss()
                }
                items[i] === getString(R.string.other) -> {
                    gender = 2
                    binding.txtGender.text = items[i]
                    dialogInterface.dismiss()
                }
                items[i] === getString(R.string.unknown) -> {
                    gender = 3
                    binding.txtGender.text = items[i]
                    dialogInterface.dismiss()
                }

            }
            // Clears the gender error marking on every tap in the list.
            lineError(binding.viewGender, binding.txtGender, false)
        }
        builder.show()
    }
    /**
     * Loading copies the request's loading flag into showLoading. Success continues the save with
     * the uploaded media id. Failure shows the error's title and description, and the profile is
     * not sent.
     */
    private val createMediaFileObserver =
        androidx.lifecycle.Observer<UIState<CreateMediaResponse>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    // A success with null data ends the save here without sending the profile.
                    it.data?.let { createMediaResponse ->
                        setUserInformation(createMediaResponse.id)
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }
    /**
     * Only this observer feeds setupUI. A failure is only printed, and the form keeps what
     * loadData set up.
     */
    private val getUserInformationObserver =
        androidx.lifecycle.Observer<UIState<UserDataInformation>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let { userInformation ->
                        setupUI(userInformation)
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                }
            }
        }

    /**
     * Handles a branch picked on the location screen: shows its name, keeps it for the request,
     * drops the sub-branch here and in the shared view model, empties and enables the sub-branch
     * field, and clears the company error.
     */
    private val selectedObserver = Observer<GetBranchesForCompanyResponse> {

        binding.companyLocation.text = it.name
        selectedCompany = it
        // While this is null, subBranchId is sent as null until a new sub-branch is picked.
        selectedSubCompany = null
        sharedViewModel.clearSubBranchesData()
        binding.companySubBranch.isEnabled = true
        binding.companySubBranch.setText("")
        binding.companySubBranch.alpha = 1f
        lineError(binding.viewCompany, binding.companyLocation, false)
    }
    private val selectedSubBranchObserver = Observer<GetSubBranchesResponse> {
        // Keeps the picked sub-branch for the request and clears its error marking.
        binding.companySubBranch.text = it.name
        selectedSubCompany = it
        lineError(binding.viewSubCompany, binding.companySubBranch, false)
    }
    /**
     * On success, the confirmation dialog receives a callback object built around this fragment.
     * On failure, the server's title and description are shown and the form stays as it was
     * filled.
     */
    private val setUserInformationObserver =
        androidx.lifecycle.Observer<UIState<SetUserInformationResponse>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let {
                        val title = getString(R.string.success)
                        val description = getString(R.string.editProfile)
                        showDialog(title, description, EditProfileFragmentSetUserInformationObserverClosure1x1x1(this))
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }
    //region visibility
    private fun setVisibilityIcon(imageView: ImageView) {
        // An untagged view counts as tag 1. Tag 1 or null shows the open icon and stores 2; any
        // other tag shows the hidden icon and stores 1, so consecutive calls alternate.
        if (imageView.tag == null || imageView.tag == 1) {
            imageView.setImageResource(R.drawable.icn_visibility_open)
            imageView.tag = 2
        } else {
            imageView.setImageResource(R.drawable.icn_visibility_hide)
            imageView.tag = 1
        }
    }
    //endregion

    //region Image upload
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles both camera and gallery results. Other request codes and results other than
        // RESULT_OK are ignored and keep any photo picked earlier.
        if (requestCode == REQUEST_IMAGE_CAPTURE || requestCode == PICK_IMAGE_REQUEST_CODE) {

            if (resultCode == RESULT_OK) {
                val uri: Uri? = data?.data
                val extras = data?.extras
                // A camera result reads the bitmap from the extras under "data"; a gallery result
                // reads it from the uri.
                if (uri != null || extras != null) {
                    val bitmap =
                        if (requestCode == REQUEST_IMAGE_CAPTURE)
                            data?.extras?.get("data") as Bitmap
                        else
                            uriToBitmap(uri!!)
                    // persistImage writes the camera bitmap to a file, and uriToImageFile turns
                    // the gallery uri into a file.
                    val file =
                        if (requestCode == REQUEST_IMAGE_CAPTURE)
                            persistImage(bitmap)
                        else
                            uriToImageFile(uri!!)

                    file?.let { file ->
                        val reqFile = RequestBody.create(MediaType.parse("*/*"), file)
                        multipartBody =
                            MultipartBody.Part.createFormData(
                                "file",
                                file.name,
                                reqFile
                            )

                    }
                    // The preview updates at once, before any upload.
                    binding.imgProfilePicture.setImageBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Reuses the four-row bottom_sheet_dialog layout: the first two rows are relabelled for
     * gallery and camera and the other two are hidden. Each choice starts its action and closes
     * the sheet.
     */
    private fun dialogGalleryPhoto() {
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        val sheetView = requireActivity().layoutInflater.inflate(
            R.layout.bottom_sheet_dialog, null
        )
        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
        val lytGallery = sheetView.findViewById<LinearLayout>(R.id.lytTurkish)
        val txtGallery = sheetView.findViewById<TextView>(R.id.txtTurkish)
        val lytCamera = sheetView.findViewById<LinearLayout>(R.id.lytEnglish)
        val txtCamera = sheetView.findViewById<TextView>(R.id.txtEnglish)
        val lytHidden3 = sheetView.findViewById<LinearLayout>(R.id.lytGermany)
        val lytHidden4 = sheetView.findViewById<LinearLayout>(R.id.lytArabic)
        lytHidden3.visibility = View.GONE
        lytHidden4.visibility = View.GONE
        txtGallery.text = getString(R.string.addedGallery)
        txtCamera.text = getString(R.string.camera)
        lytGallery.setOnClickListener {
            getImage()
            bottomSheetDialog.dismiss()
        }
        lytCamera.setOnClickListener {
            dispatchTakePictureIntent()
            bottomSheetDialog.dismiss()
        }
    }
    //endregion

    override fun onResume() {
        // Sets up the activity's toolbar each time the screen resumes: back icon, title, hidden
        // profile picture and left text, and a green Save text on the right whose click runs
        // checkValid. onDestroy later hides that text and restores the toolbar colour.
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_back_arrow)
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.homePageBackgroundColor)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            (activity as AppCompatActivity).getString(R.string.editedProfile)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).text =
            (activity as AppCompatActivity).getString(R.string.save)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.green)
        )
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).onSingleClick {
            // Save entry point; validation decides whether an upload, a profile send or an error
            // marking follows.
            checkValid()
        }
    }

    /**
     * Builds the request from the current form state and fires it. profilePhotoId is the uploaded
     * media id, or null when no new photo was picked. Text fields are sent as typed, including an
     * empty bio or title.
     */
    private fun setUserInformation(profilePhotoId: String?) {
        // The loading indicator is shown right away; after that, the Loading states in
        // setUserInformationObserver drive it.
        showLoading.value = true
        viewModel.model = SetUserInformationRequest(
            bio = binding.bio.text.toString(),
            birthDate = selectedBirthday,
            branchId = selectedCompany?.id,
            firstName = binding.name.text.toString(),
            gender = gender,
            interests = interestAdapter.getList(),
            lastName = binding.surname.text.toString(),
            profilephotoId = profilePhotoId,
            subBranchId = selectedSubCompany?.id,
            title = binding.job.text.toString(),
            userProfileSetting = userProfileSetting
        )
        viewModel.setUserInformation.load()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The shared view model is scoped to the activity, so its branch and sub-branch data are
        // cleared here, when this screen goes away.
        sharedViewModel.clearBranchesData()
        sharedViewModel.clearSubBranchesData()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        // Restores the pan mode that onCreateView replaced.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
}
