/*
 * Shows one program's detail screen. It reads the program id from the fragment arguments and loads
 * the header and the phases through the view model, then renders both. It also lets the user join
 * or leave, open a phase, log water or mood, and connect Google Fit. Each view-model action
 * publishes UIState to an observer here; success of join, leave, water or mood reloads the phases,
 * and phases at 100% reload the header. setupUI fills fields such as joined and the media URLs,
 * and the click listeners read them. Google Fit runs as a chain: activity-recognition permission,
 * then OAuth approval, then reading today's steps.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.devs.readmoreoption.ReadMoreOption
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.gamification.DailyMoodResponse
import com.renvirio.android.data.remote.model.profile.AddUserWaterData
import com.renvirio.android.data.remote.model.profile.UserWaterInformation
import com.renvirio.android.data.remote.model.programs.ProgramHeaderAddResponse
import com.renvirio.android.data.remote.model.programs.getSpecialistPrograms.SpecialistProgramPhasesResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.SpecialistProgramsDetailFragmentBinding
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.FitActionRequestCode
import com.renvirio.android.helpers.enums.PhaseTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.show
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Binds SpecialistProgramsDetailFragmentBinding through NewBaseFragment. The view is only touched
 * between onViewCreated and view destruction, because the observers are tied to
 * viewLifecycleOwner.
 */
class SpecialistProgramDetailFragment :
    NewBaseFragment<SpecialistProgramsDetailFragmentBinding>(SpecialistProgramsDetailFragmentBinding::inflate) {

    /**
     * Holds the inputs programId, request, dailyMoodType and moodValue. Fragment code sets these
     * before calling the matching load().
     */
    val viewModel: SpecialistProgramDetailViewModel by viewModel()
    /**
     * Comes from the "programId" argument. While it is null, loadInitData starts no request.
     */
    private var programId: String? = null
    /**
     * Built lazily because programListener is declared further down. A plain initializer would run
     * before programListener is assigned; lazy waits until loadAdapterRecycler first reads it.
     */
    private val stepsAdapter: ProgramStepAdapter by lazy { ProgramStepAdapter(programListener) }
    /**
     * Stays null until a header response carries a joined value. btnJoinClickListener treats null
     * like false, so the first tap joins.
     */
    private var joined: Boolean? = null
    /**
     * Set from the header's mediaUrl. rlProgramClickListener shows it as a photo when there is no
     * video.
     */
    private var programImageUrl: String? = null
    /**
     * Set from the header's videoUrl. When it is non-empty, tapping the program image opens the
     * full-screen video instead of the photo.
     */
    private var videoChallengeUrl: String? = null
    /**
     * Also used as the program_expert value of the participation analytics event.
     */
    private var specialistName: String? = null
    private var programName: String? = null
    /**
     * Overwritten with the PhaseTypeEnum name of whichever phase was opened last.
     */
    private var category: String? = null
    private var description: String? = null
    /**
     * Reused for every water update. updateWaterData clears its list first, so each request
     * carries exactly one entry.
     */
    private var addUserWaterRequest = AddUserWaterData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initialize(), because loadInitData needs it. requireArguments throws if the
        // fragment was created without arguments.
        programId = requireArguments().getString("programId")
        initialize()
    }

    /**
     * Order matters here. Observers are attached before loadInitData starts the requests, so their
     * Loading and Success states reach this screen. The adapter is attached before any phase data
     * can arrive.
     */
    fun initialize() {
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()
    }

    fun setObservers() {
        viewModel.getProgramHeader.state.observe(viewLifecycleOwner, getProgramHeaderObserver)
        viewModel.addUserToProgram.state.observe(viewLifecycleOwner, addUserToProgramObserver)
        viewModel.getSpecialistProgramPhases.state.observe(viewLifecycleOwner, getSpecialistProgramPhasesObserver)
        viewModel.addUserWaterData.state.observe(viewLifecycleOwner, addUserWaterDataObserver)
        viewModel.createDailyMood.state.observe(viewLifecycleOwner, createDailyMoodObserver)
        viewModel.leaveProgram.state.observe(viewLifecycleOwner, leaveProgramObserver)

    }

    /**
     * Renders the header on success; a Success carrying null data changes nothing. A failure
     * prints the exception and shows its title and description in a dialog.
     */
    private val getProgramHeaderObserver: Observer<UIState<ProgramHeaderAddResponse>> =
        Observer { state ->
            when (state) {
                is UIState.Loading -> showLoading.value = state.isLoading
                is UIState.Success -> {
                    state.data?.run {
                        setupUI(this)
                    }
                }
                is UIState.Failure -> {
                    print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
            }
        }

    /**
     * Joining returns an updated header, which is rendered at once. The phases are then reloaded,
     * since progress and the current step depend on membership.
     */
    private val addUserToProgramObserver: Observer<UIState<ProgramHeaderAddResponse>> =
        Observer { state ->
            when (state) {
                is UIState.Loading -> showLoading.value = state.isLoading
                is UIState.Success -> {
                    state.data?.run {
                        setupUI(this)
                        viewModel.getSpecialistProgramPhases.load()
                    }
                }
                is UIState.Failure -> {
                    print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
            }
        }

    /**
     * Fills the steps card from the phases response. Each part is applied only when present: the
     * phase list, the current phase card, the progress percent and the total step count.
     */
    private val getSpecialistProgramPhasesObserver: Observer<UIState<SpecialistProgramPhasesResponse>> =
        Observer { state ->
            when (state) {
                is UIState.Loading -> showLoading.value = state.isLoading
                is UIState.Success -> {
                    state.data?.let { response ->
                        response.phases?.let { if (it.isNotEmpty()) stepsAdapter.setData(response.phases) }
                        // With no current phase, the elvis branch below hides the whole steps
                        // card.
                        response.currentPhase?.let { currentPhase ->
                            currentPhase.mediaUrl?.let {
                                Glide.with(requireContext()).load(it)
                                    .into(binding.lytProgramSteps.ivProgramStep)
                            }
                            currentPhase.title?.let { binding.lytProgramSteps.tvTitle.text = it }
                            // Turns the completed count into a 1-based step number. Example:
                            // completedPhaseCount 2 gives R.string.step formatted with 3.
                            response.completedPhaseCount?.let {
                                binding.lytProgramSteps.tvStep.text =
                                    requireContext().getString(R.string.step, it + 1)
                            }
                            binding.lytProgramSteps.constraintLayout.show()

                            // Scrolls to the first step that is not completed yet, or to the bottom
                            binding.lytProgramSteps.lytCurrentStep.setOnClickListener {
                                // Example: completedPhaseCount 2 with 3 adapter items gives 3 >=
                                // 3, so the view scrolls to the bottom. With 5 items it scrolls to
                                // child 3's top plus margin400.
                                response.completedPhaseCount?.let {
                                    if (it + 1 >= stepsAdapter.itemCount) {
                                        binding.nsvProgramDetail.fullScroll(View.FOCUS_DOWN)
                                    } else {
                                        binding.nsvProgramDetail.smoothScrollTo(
                                            0,
                                            (binding.lytProgramSteps.rvSteps.getChildAt(it + 1).top + requireContext().resources.getDimension(
                                                R.dimen.margin400
                                            )).toInt()
                                        )
                                    }
                                }
                            }
                        }
                            ?: kotlin.run { binding.lytProgramSteps.constraintLayout.gone() }
                        // Example: percent 40 sets the bar to 40 and formats
                        // R.string.percentCompleted with "40%".
                        response.percent?.let {
                            binding.lytProgramSteps.progressBar.progress = it
                            binding.lytProgramSteps.tvProgress.text = String.format(
                                getString(R.string.percentCompleted),
                                "$it%"
                            )

                            // At 100% the card stays visible, but the divider and the current-step
                            // row are hidden. The header is reloaded so it can reflect the
                            // finished program.
                            if (it == 100) {
                                binding.lytProgramSteps.constraintLayout.show()
                                binding.lytProgramSteps.divider.gone()
                                binding.lytProgramSteps.lytCurrentStep.gone()
                                viewModel.getProgramHeader.load()
                            }
                        } ?: kotlin.run {
                            // A missing percent is shown as an empty bar and "0%".
                            binding.lytProgramSteps.progressBar.progress = 0
                            binding.lytProgramSteps.tvProgress.text = String.format(
                                getString(R.string.percentCompleted),
                                "0%"
                            )
                        }
                        // Shows the total number of phases, not the number completed.
                        response.phases?.let {
                            binding.tvProcessInfo.text = binding.tvProcessInfo
                                .context
                                .getString(R.string.userStepFormat, it.size.toString())
                        }
                    }
                }
                is UIState.Failure -> {
                    print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
            }
        }

    /**
     * The returned list is not read; any non-null success only reloads the phases so the water
     * phase shows the new value.
     */
    private val addUserWaterDataObserver: Observer<UIState<List<UserWaterInformation>>> =
        Observer { state ->
            when (state) {
                is UIState.Loading -> showLoading.value = state.isLoading
                is UIState.Success -> state.data?.let {
                    viewModel.getSpecialistProgramPhases.load()
                }
                is UIState.Failure -> {
                    print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
            }
        }
    /**
     * Like the water observer, success only reloads the phases. A failure is printed and shows no
     * dialog.
     */
    private val createDailyMoodObserver: Observer<UIState<DailyMoodResponse?>> =
        Observer { state ->
            when (state) {
                is UIState.Loading -> showLoading.value = state.isLoading
                is UIState.Success -> state.data?.let {
                    viewModel.getSpecialistProgramPhases.load()
                }
                is UIState.Failure -> {
                    print(state.exception)
                }
            }
        }

    /**
     * Leaving returns the updated header, whose joined flag switches the button back. The phases
     * are then reloaded.
     */
    private val leaveProgramObserver: Observer<UIState<ProgramHeaderAddResponse?>> =
        Observer { state ->
            when (state) {
                is UIState.Loading -> showLoading.value = state.isLoading
                is UIState.Success -> {
                    state.data?.let {
                        setupUI(it)
                        viewModel.getSpecialistProgramPhases.load()
                    }
                }
                is UIState.Failure -> {
                    print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
            }
        }

    /**
     * Receives callbacks from ProgramStepAdapter rows. Each phase click navigates with the action
     * id under a destination-specific key and, except for surveys, the phase id as "phaseId".
     */
    private val programListener = object : ProgramCallback {
        override fun onContentPhaseClick(
            actionId: String,
            id: String
        ) {
            // The content screen gets actionId as "contentId" plus the phase id.
            val bundle = bundleOf("contentId" to actionId)
            bundle.putString("phaseId", id)
            findNavController().navigate(R.id.contentDetailFragment, bundle)
            category = PhaseTypeEnum.Content.name
        }

        override fun onMediaPhaseClick(
            actionId: String,
            id: String
        ) {
            val bundle = bundleOf("mediaContentId" to actionId)
            bundle.putString("phaseId", id)
            findNavController().navigate(R.id.customMediaPlayerFragment, bundle)
            category = PhaseTypeEnum.MediaContent.name
        }

        // Surveys are opened only by "userSurveyId"; no phase id is passed.
        override fun onSurveyPhaseClick(actionId: String) {
            val bundle = bundleOf("userSurveyId" to actionId)
            findNavController().navigate(R.id.surveysStartPageFragment, bundle)
            category = PhaseTypeEnum.Survey.name
        }

        override fun onAppointmentPhaseClick(
            actionId: String,
            id: String
        ) {
            // For appointment phases, actionId is passed as the specialist id for the specialist
            // profile screen.
            val bundle = bundleOf("specialistId" to actionId)
            bundle.putString("phaseId", id)
            findNavController().navigate(R.id.specialistProfileFragment, bundle)
            category = PhaseTypeEnum.Appointment.name
        }

        override fun onWaterUpdateClick(glass: Int) {
            updateWaterData(glass)
        }

        // Both values are stored on the view model before createDailyMood.load() runs, so they are
        // in place for that request.
        override fun onMoodClick(moodType: Int, moodValue: Int) {
            viewModel.dailyMoodType = moodType
            viewModel.moodValue = moodValue
            viewModel.createDailyMood.load()
        }

        // The Google Fit popup appears only while OAuth permissions are not approved; otherwise
        // the call does nothing.
        override fun showFitPopup() {
            if (!oAuthPermissionsApproved()) {
                showGoogleFitDialog()
            }
        }
    }

    /**
     * joined false or null starts a join request. joined true asks for confirmation through
     * showDialogYesNo with SpecialistProgramDetailFragmentBtnJoinClickListenerClosure1x1.
     */
    private val btnJoinClickListener: View.OnClickListener = View.OnClickListener {
        if (joined != true)
            viewModel.addUserToProgram.load()
        else {
            val text: String = getString(R.string.programLeaveDialogText)
            showDialogYesNo(text, SpecialistProgramDetailFragmentBtnJoinClickListenerClosure1x1(this))
        }
        // Sent on every tap, whether joining or leaving. Values not yet known are sent as empty
        // strings.
        CountlyKeyValueEnum.program_participation_click.name.countlyCustomEvent(
            mapOf(
                CountlyKeyValueEnum.program_name.name to programName.orEmpty(),
                CountlyKeyValueEnum.program_id.name to programId.orEmpty(),
                CountlyKeyValueEnum.program_expert.name to specialistName.orEmpty()
            )
        )
    }

    private val aboutSpecialistTitleClickListener: View.OnClickListener = View.OnClickListener {
        getSpecialistInfo()
    }

    private val ivBackClickListener: View.OnClickListener = View.OnClickListener {
        requireActivity().onBackPressed()
    }

    /**
     * A video URL takes priority. Only when videoChallengeUrl is null or empty is the program
     * image opened as a photo.
     */
    private val rlProgramClickListener: View.OnClickListener = View.OnClickListener {
        if (!videoChallengeUrl.isNullOrEmpty()) {
            val bundle = bundleOf("videoUrl" to videoChallengeUrl)
            findNavController().navigate(
                R.id.videoPlayFullFragment, bundle
            )
        } else {
            Utils().showPhotoDetail(programImageUrl, requireContext())
        }
    }

    /**
     * Fires on every layout change of the description. When its bottom edge moves up, for example
     * after collapsing read-more text, the scroll view returns to the top.
     */
    private val descriptionLayoutChangeListener: View.OnLayoutChangeListener =
        View.OnLayoutChangeListener { view, left, top, right, bottom,
                                      oldLeft, oldTop, oldRight, oldBottom ->
            if (oldBottom > bottom) {
                binding.nsvProgramDetail.smoothScrollTo(0, 0)
            }
        }

    fun setClickListener() {
        binding.btnJoinProgram.setOnClickListener(btnJoinClickListener)
        binding.llAboutSpecialistTitle.setOnClickListener(aboutSpecialistTitleClickListener)
        binding.ivBack.setOnClickListener(ivBackClickListener)
        binding.rlProgram.setOnClickListener(rlProgramClickListener)
        binding.tvProgramDescription.addOnLayoutChangeListener(descriptionLayoutChangeListener)
    }

    fun loadAdapterRecycler() {
        binding.lytProgramSteps.rvSteps.adapter = stepsAdapter
    }

    /**
     * Header and phases are requested together, with no order between their results. Both are
     * skipped when programId is null.
     */
    fun loadInitData() {
        programId?.let {
            viewModel.programId = it
            viewModel.getProgramHeader.load()
            viewModel.getSpecialistProgramPhases.load()
        }
    }

    /**
     * Builds the popup from custom_google_fit_popup with a transparent background and full width.
     * It plays an enter animation on the content.
     */
    private fun showGoogleFitDialog() {
        val dialog = Dialog(requireContext())
        val currentView: View =
            layoutInflater.inflate(R.layout.custom_google_fit_popup, null)
        dialog.setContentView(currentView)
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val animation: Animation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.nav_default_pop_enter_anim
        )
        currentView.startAnimation(animation)
        val closeLayout = currentView.findViewById<FrameLayout>(R.id.lytClose)
        val switchGoogleFit = currentView.findViewById<SwitchCompat>(R.id.switchGoogleFit)
        // Either switch direction starts the Google Fit flow and closes the popup.
        switchGoogleFit.setOnCheckedChangeListener { _, _ ->
            getStepsGoogleFit()
            dialog.dismiss()
        }

        closeLayout.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Starts the Google Fit flow. On API 29 and above, ACTIVITY_RECOGNITION is requested first and
     * the flow resumes in onRequestPermissionsResult. Then, if OAuth is already approved, steps
     * are read at once. Otherwise GoogleSignIn.requestPermissions is used with
     * INSERT_AND_READ_DATA.ordinal as the request code, and the result arrives in
     * onActivityResult.
     */
    private fun getStepsGoogleFit() {
        if (Build.VERSION.SDK_INT >= 29) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                    MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION
                )
            } else {
                if (oAuthPermissionsApproved()) {
                    showLoading.value = false
                    fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
                } else {
                    GoogleSignIn.requestPermissions(
                        this,
                        FitActionRequestCode.INSERT_AND_READ_DATA.ordinal,
                        getGoogleAccount(),
                        fitnessOptions
                    )
                }
            }
        } else {
            if (oAuthPermissionsApproved()) {
                showLoading.value = false
                fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
            } else {
                GoogleSignIn.requestPermissions(
                    this,
                    FitActionRequestCode.INSERT_AND_READ_DATA.ordinal,
                    getGoogleAccount(),
                    fitnessOptions
                )
            }
        }
    }

    /**
     * Checks approval again, so a caller that reaches here without OAuth approval reads nothing.
     */
    private fun fitSignIn(requestCode: FitActionRequestCode) {
        if (oAuthPermissionsApproved()) {
            performActionForRequestCode(requestCode)
        }
    }

    /**
     * Exhaustive when over FitActionRequestCode; INSERT_AND_READ_DATA leads to readData.
     */
    private fun performActionForRequestCode(requestCode: FitActionRequestCode) =
        when (requestCode) {
            FitActionRequestCode.INSERT_AND_READ_DATA -> readData()
        }

    private fun readData() {
        readHistoryData()
    }

    /**
     * Reads today's step total from Google Fit, from local midnight to now. The total is only
     * written to the log.
     */
    private fun readHistoryData() {
        val start: Date
        val end: Date

        // Example: at 14:35:20 the fields set here give 00:00:00 today. HOUR and HOUR_OF_DAY are
        // both zeroed so the result does not depend on the AM/PM field.
        val cal = Calendar.getInstance()
        cal[Calendar.SECOND] = 0
        cal[Calendar.HOUR] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.HOUR_OF_DAY] = 0
        start = cal.time

        end = Calendar.getInstance().time // now
        val dateFormat = DateFormat.getDateInstance()
        Log.i("TAG_STEP", "Today range start:" + dateFormat.format(start) + " end:" + dateFormat.format(end))

        try {
            // Asks for aggregated step deltas over the range. enableServerQueries lets Google Fit
            // include data held on its servers.
            val readRequest: DataReadRequest =
                DataReadRequest.Builder().read(DataType.AGGREGATE_STEP_COUNT_DELTA)
                    .setTimeRange(start.time, end.time, TimeUnit.MILLISECONDS)
                    .enableServerQueries()
                    .build()

            Fitness.getHistoryClient(
                requireContext(),
                getGoogleAccount()
            )
                .readData(readRequest)
                .addOnSuccessListener { response ->
                    val totalSteps =
                        getTotalStepsFromBuckets(response.buckets) + getTotalStepsFromDataSets(
                            response.dataSets
                        )
                    Log.d("stepCountToday", totalSteps.toString())
                }
                .addOnFailureListener { error ->
                    Log.d("ErrorData", error.toString())
                }
                .addOnCompleteListener() {

                }

        } catch (exception: Exception) {

        }
    }

    /**
     * Any RESULT_OK whose request code differs from REQUEST_CODE_FOR_RATING is treated as a Google
     * Fit permission grant, and steps are read. Other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            RESULT_OK -> {
                if (requestCode != REQUEST_CODE_FOR_RATING) {
                    val postSignInAction = FitActionRequestCode.values()[requestCode]
                    showLoading.value = false
                    fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
                }
            }
        }
    }

    /**
     * Handles only the activity-recognition request. An empty grantResults array, as after a
     * cancelled prompt, leaves the flow stopped.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (oAuthPermissionsApproved()) {
                    showLoading.value = false
                    fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
                } else {
                    GoogleSignIn.requestPermissions(
                        this,
                        FitActionRequestCode.INSERT_AND_READ_DATA.ordinal,
                        getGoogleAccount(), fitnessOptions
                    )
                }
            }
        }
    }

    /**
     * Without OAuth approval, only the Google Fit popup is shown and no water value is sent.
     * Otherwise the value goes to the backend and is also written to Google Fit as hydration.
     */
    private fun updateWaterData(glass: Int) {
        if (!oAuthPermissionsApproved()) {
            showGoogleFitDialog()
        } else {
            // One timestamp is used for both the backend date string and the Google Fit data
            // point.
            val cal = Calendar.getInstance()
            addUserWaterRequest.apply {
                userWaterInformations.clear()
                userWaterInformations.add(
                    UserWaterInformation(
                        date = ConvertDateTime()
                            .convertLongToStringDate(cal.timeInMillis), value = glass
                    )
                )
            }

            viewModel.request = addUserWaterRequest
            viewModel.addUserWaterData.load()

            // A raw data source under this app's package named "hydrationSource"; the data point
            // below is built on it.
            val datasource = DataSource.Builder()
                .setDataType(DataType.TYPE_HYDRATION)
                .setDataType(DataType.AGGREGATE_HYDRATION)
                .setStreamName("hydrationSource")
                .setType(DataSource.TYPE_RAW)
                .setAppPackageName(requireContext())
                .build()

            // Each glass counts as 0.2 of FIELD_VOLUME, which Google Fit reads as litres. Example:
            // 3 glasses give 0.6.
            val dataPoint =
                DataPoint.builder(datasource)
                    .setTimestamp(cal.timeInMillis, TimeUnit.MILLISECONDS)
                    .setField(Field.FIELD_VOLUME, (glass * 0.2).toFloat()).build()

            val dataSet = DataSet.builder(datasource)
                .add(dataPoint)
                .build()

            // The insert task's result is not observed; the backend request above runs on its own.
            Fitness.getHistoryClient(
                requireContext(),
                getGoogleAccount()
            ).insertData(dataSet)
        }
    }

    /**
     * Toggles the specialist info using the view tag as state. Tag 0 collapses: arrow down,
     * slide-up animation, and the text is hidden after 400 ms so the animation can play. Any other
     * tag, including an unset one, expands and sets the tag to 0.
     */
    private fun getSpecialistInfo() {
        if (binding.llAboutSpecialistTitle.tag == 0) {
            binding.ivArrow.setImageResource(R.drawable.icn_arrow_down_grey)
            binding.llAboutSpecialistTitle.tag = 1
            val animation = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.slide_up_gamification
            )
            binding.tvSpecialistInfo.startAnimation(animation)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.tvSpecialistInfo.visibility = View.GONE
            }, 400)
        } else {
            binding.ivArrow.setImageResource(R.drawable.icn_arrow_right_grey)
            binding.llAboutSpecialistTitle.tag = 0
            val animation = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.slide_down_gamification
            )
            binding.tvSpecialistInfo.startAnimation(animation)
            binding.tvSpecialistInfo.visibility = View.VISIBLE
        }
    }

    /**
     * Applies a header response. Each field is written only when present, so a partial response
     * keeps earlier values. It also stores joined, the media URLs, description, title and
     * specialist name for the click listeners.
     */
    private fun setupUI(
        programHeaderSpecialistResponse: ProgramHeaderAddResponse
    ) {
        programHeaderSpecialistResponse.run {
            mediaUrl?.let {
                Glide.with(binding.ivProgramBackground.context).load(mediaUrl)
                    .into(binding.ivProgramBackground)
                programImageUrl = mediaUrl
            }
            videoUrl?.let {
                binding.ivPlay.visibility = View.VISIBLE
                videoChallengeUrl = videoUrl
            }
            // Sets the fragment's joined flag, which decides what the next join button tap does.
            joined?.let {
                this@SpecialistProgramDetailFragment.joined = it
                // A joined program shows R.string.joined in silver on the joined background with
                // the tint cleared. Otherwise it shows R.string.added in white on green.
                if (it) {
                    binding.btnJoinProgram.run {
                        text = getString(R.string.joined)
                        backgroundTintList = null
                        setBackgroundResource(R.drawable.rounded_program_joined_button_background)
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.silver_chalice
                            )
                        )
                    }
                } else {
                    binding.btnJoinProgram.run {
                        text = getString(R.string.added)
                        backgroundTintList = ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.green
                        )
                        setBackgroundResource(R.drawable.rounded_background_green)
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.whiteColor
                            )
                        )
                    }
                }
            }
            description?.let {
                this@SpecialistProgramDetailFragment.description = it
                binding.tvProgramDescription.text = it
                // Only joined == true gets the read-more text; false shows the full text with
                // unlimited lines. A null joined leaves the plain text as set above.
                if (this.joined != null) {
                    if (this.joined == true) {
                        // Collapse the description to 3 lines
                        ReadMoreOption.Builder(binding.tvProgramDescription.context)
                            .textLength(3, 1)
                            .moreLabel(getString(R.string.seeMoreTextViewUnderlined))
                            .lessLabel(" ${getString(R.string.seeLessTextViewUnderlined)}")
                            .moreLabelColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.green
                                )
                            )
                            .lessLabelColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.green
                                )
                            )
                            .labelUnderLine(false)
                            .expandAnimation(true)
                            .build()
                            .addReadMoreTo(binding.tvProgramDescription, it)
                    } else {
                        // Forces wrap-content height and unlimited lines so the full description
                        // is visible.
                        val paragraph = binding.tvProgramDescription
                        val params = paragraph.layoutParams
                        params.height = FrameLayout.LayoutParams.WRAP_CONTENT
                        binding.tvProgramDescription.maxLines = Integer.MAX_VALUE
                        paragraph.layoutParams = params
                    }
                }
            }
            title?.let {
                binding.tvProgramTitle.text = it
                programName = it
            }
            // A null or blank username hides the whole specialist block.
            if (!specialistUsername.isNullOrBlank()) {
                binding.tvSpecialistNameSurname.text = specialistUsername
                specialistName = specialistUsername
                binding.llSpecialistInfo.show()
            } else {
                binding.llSpecialistInfo.gone()
            }

            // With no specialist description, the expandable "about" row is hidden.
            if (specialistDescription.isNullOrBlank()) {
                binding.llAboutSpecialistTitle.gone()
            } else {
                binding.tvSpecialistInfo.text = specialistDescription
                binding.llAboutSpecialistTitle.show()
            }
            specialistProfilePhotoUrl?.let {
                Glide.with(binding.ivSpecialistPhoto.context).load(it)
                    .into(binding.ivSpecialistPhoto)
            }
            // The participant count is formatted into R.string.participantsFormat as a string.
            participantCount?.let {
                binding.tvTotalParticipant.text =
                    binding.tvTotalParticipant.context.getString(
                        R.string.participantsFormat,
                        it.toString()
                    )
            }
        }
    }

    /**
     * Runs on every resume, including returns from phase screens. It hides the activity's top bar
     * and its texts and shows the bottom navigation, assuming the host is an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
    }
}
