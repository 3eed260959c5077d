/*
 * Shows the first profile tab: upcoming actions, appointment limits, daily mood and sleep, water
 * intake and today's step count. On first view creation it wires click listeners, registers view
 * model observers, attaches the two adapters and starts the loads. Each observer turns a UIState
 * into view changes and, after a successful write (mood, water, joining an event, deleting an
 * appointment), reloads the matching list. Google Fit data is read only once OAuth permissions are
 * approved; until then the steps and water cards are covered by masks that open a dialog, which
 * starts the runtime-permission and sign-in flow. That flow ends in onRequestPermissionsResult or
 * onActivityResult, and both call fitSignIn again.
 */
package com.renvirio.android.views.profile.profileTabs.firstTab

import android.Manifest
import android.app.Activity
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
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.appointmentLimits.AppointmentLimitsResponse
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.gamification.DailyMoodResponse
import com.renvirio.android.data.remote.model.gamification.GetMyDailyMoodResponse
import com.renvirio.android.data.remote.model.profile.AddUserWaterData
import com.renvirio.android.data.remote.model.profile.GetMyComingActionsResponse
import com.renvirio.android.data.remote.model.profile.GetMyDailyWaterResponse
import com.renvirio.android.data.remote.model.profile.UserWaterInformation
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ProfileFirstFragmentBinding
import com.renvirio.android.helpers.ClickListenerOptionPosition
import com.renvirio.android.helpers.enums.ComingActionsTypeEnum
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.FitActionRequestCode
import com.renvirio.android.helpers.globalVariables.listenerProfileGoToMeasurements
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.views.profile.profileTabs.firstTab.adapter.AppointmentLimitsAdapter
import com.renvirio.android.views.profile.profileTabs.firstTab.adapter.ProfileUpcomingEventAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class ProfileFirstFragment : NewBaseFragment<ProfileFirstFragmentBinding>(ProfileFirstFragmentClosure) {

  /**
   * The full setup runs only the first time. When the view is created again for the same fragment
   * instance, only the observers are registered again, because each one is bound to
   * viewLifecycleOwner and a new view brings a new owner. loadInitData is not called again in that
   * case.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if(!hasInitializedRootView){
      hasInitializedRootView = true
      initialize()
    } else {
      setObservers()
    }
  }

  internal val viewModel : ProfileFirstViewModel by viewModel()

  /**
   * Lazy because clickListener is declared further down. Property initializers run in declaration
   * order, so a plain initializer here would read clickListener before it is assigned. By the time
   * loadAdapterRecycler first reads this property, construction has finished.
   */
  private val upcomingEventAdapter by lazy { ProfileUpcomingEventAdapter(clickListener) }

  private val limitsAdapter: AppointmentLimitsAdapter by lazy(ProfileFirstFragmentLimitsAdapterClosure2)

  /**
   * The order matters: observers must be registered before loadInitData triggers the loads, so
   * that their results reach the views.
   */
  fun initialize() {
    setClickListener()
    setObservers()
    loadAdapterRecycler()
    loadInitData()
  }

  /**
   * Both masks lead to the same Google Fit dialog. They sit over the steps and water cards while
   * Fit permissions are missing.
   */
  fun setClickListener() = binding.run {

    lytUpcomingEvent.setOnClickListener(lytUpcomingEventClickListener)

    viewStepsMask.setOnClickListener {
      showGoogleFitDialog()
    }

    viewWaterMask.setOnClickListener {
      showGoogleFitDialog()
    }

    cardWater.setOnClickListener(cardWaterClicked)

    cardSteps.setOnClickListener(cardStepsListClicked)

    cardMood.setOnClickListener(cardMoodClickListener)

    cardSleep.setOnClickListener(cardSleepClickListener)

    lytGotoMeasurements.setOnClickListener(lytGotoMeasurementsClickListener)

  }

  fun setObservers(){
    viewModel.getMyComingActions.state.observe(viewLifecycleOwner,getMyComingActionsObserver)
    viewModel.getUserAppointmentLimits.state.observe(viewLifecycleOwner,getUserAppointmentLimitsObserver)
    viewModel.getMyDailyMood.state.observe(viewLifecycleOwner,getMyDailyMoodObserver)
    viewModel.getMyDailyWater.state.observe(viewLifecycleOwner,getMyDailyWaterObserver)
    viewModel.createDailyMood.state.observe(viewLifecycleOwner,createDailyMoodObserver)
    viewModel.addUserWaterData.state.observe(viewLifecycleOwner,addUserWaterDataObserver)
    viewModel.addUserToEvent.state.observe(viewLifecycleOwner,addUserToEventObserver)
    viewModel.deleteSpecialistAppointment.state.observe(viewLifecycleOwner,deleteSpecialistAppointmentObserver)
  }

  fun loadAdapterRecycler(){
    binding.run {
      recyclerViewUpcomingEvent.adapter = upcomingEventAdapter
      recyclerViewUpcomingEvent.run {
        setHasFixedSize(false)
        isNestedScrollingEnabled = false
      }
      recyclerViewAppointmentLimits.adapter = limitsAdapter
      recyclerViewAppointmentLimits.run {
        setHasFixedSize(false)
        isNestedScrollingEnabled = false
      }
    }
  }

  /**
   * fitSignIn reads steps and loads daily water only when OAuth is already approved. Otherwise it
   * just shows the masks.
   */
  fun loadInitData(){
    viewModel.getMyComingActions.load()
    viewModel.getUserAppointmentLimits.load()
    viewModel.getMyDailyMood.load()
    fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
  }

  /**
   * One request object is reused for every water submission. Its list is cleared before each send,
   * so it holds exactly one entry.
   */
  private var addUserWaterRequest = AddUserWaterData()

  internal var duelId : String = ""

  /**
   * From Android Q (API 29) the ACTIVITY_RECOGNITION runtime permission is needed in addition to
   * Google Fit OAuth. Below Q only the OAuth check applies. When both are granted, the masks are
   * hidden and data is read. Otherwise GoogleSignIn.requestPermissions starts a consent screen
   * whose result arrives in onActivityResult, with the enum ordinal as request code.
   */
  private fun getStepsGoogleFit(){

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
      //request permission
      if (ActivityCompat.checkSelfPermission(
          requireContext(),
          Manifest.permission.ACTIVITY_RECOGNITION
        )
        !=
        PackageManager.PERMISSION_GRANTED) {
        // The answer arrives in onRequestPermissionsResult under
        // MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION.
        requestPermissions(
          arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION
        )
      } else{
        //permission granted
        if (oAuthPermissionsApproved()) {
          showLoading.value = false
          fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
          binding.viewWaterMask.gone()
          binding.viewStepsMask.gone()
        } else {
          GoogleSignIn.requestPermissions(
            this,
            FitActionRequestCode.INSERT_AND_READ_DATA.ordinal,
            getGoogleAccount(),
            fitnessOptions
          )
        }
      }
    } else{
      if (oAuthPermissionsApproved()) {
        showLoading.value = false
        fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
        binding.viewWaterMask.gone()
        binding.viewStepsMask.gone()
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

  @Deprecated("Deprecated in Java")
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    // Only a grant of the first requested permission moves on to the OAuth step. A denial or an
    // empty result leaves the masks in place.
    if (requestCode == MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION){
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        if (oAuthPermissionsApproved()) {
          showLoading.value = false
          fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
          binding.viewWaterMask.gone()
          binding.viewStepsMask.gone()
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
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Any OK result except the rating request is treated as completed Fit consent. The request
    // code is mapped back to FitActionRequestCode by ordinal, then the data is read and the masks
    // are removed.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode != REQUEST_CODE_FOR_RATING) {
        val fitActionRequestCode = FitActionRequestCode.values()[requestCode]
        showLoading.value = false
        fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
        binding.viewWaterMask.gone()
        binding.viewStepsMask.gone()
      }
    }
  }

  /**
   * Only the last entry of each list is used. A value of 0 shows the disabled icon and 1 to 5 show
   * the matching face; any other value leaves the icon unchanged. The value is also stored in the
   * view model even when it matches no branch. A null or empty list leaves that card untouched.
   */
  private fun setupUIDaily (response: GetMyDailyMoodResponse){
    binding.run {
      val dailyMoods = response.dailyMoods
      if (!dailyMoods.isNullOrEmpty()) {
        val lastDailyMood = dailyMoods[dailyMoods.lastIndex].dataList
        viewModel.setDailyMoodValue(lastDailyMood)
        when(lastDailyMood){
          0 -> icnMood.setImageResource(R.drawable.icn_happy_4_new_disable)
          1 -> icnMood.setImageResource(R.drawable.icn_happy_1_new)
          2 -> icnMood.setImageResource(R.drawable.icn_happy_2_new)
          3 -> icnMood.setImageResource(R.drawable.icn_happy_3_new)
          4 -> icnMood.setImageResource(R.drawable.icn_happy_4_new)
          5 -> icnMood.setImageResource(R.drawable.icn_happy_5_new)
        }
      }

      val dailySleeps = response.dailySleeps

      if(!dailySleeps.isNullOrEmpty()){
        val lastSleepMood = dailySleeps[dailySleeps.lastIndex].dataList
        viewModel.setSleepMoodValue(lastSleepMood)
        when(lastSleepMood){
          0 -> icnSleep.setImageResource(R.drawable.icn_happy_4_new_disable)
          1 -> icnSleep.setImageResource(R.drawable.icn_happy_1_new)
          2 -> icnSleep.setImageResource(R.drawable.icn_happy_2_new)
          3 -> icnSleep.setImageResource(R.drawable.icn_happy_3_new)
          4 -> icnSleep.setImageResource(R.drawable.icn_happy_4_new)
          5 -> icnSleep.setImageResource(R.drawable.icn_happy_5_new)
        }
      }
    }
  }

  /**
   * This is the common entry point after every permission path. It returns early with masks shown
   * when OAuth is not approved, so Fit reads and the water load happen only for an approved
   * account.
   */
  fun fitSignIn(requestCode: FitActionRequestCode) {
    binding.run {
      if (oAuthPermissionsApproved()) {
        performActionForRequestCode(requestCode)
        viewModel.getMyDailyWater.load()
        viewWaterMask.gone()
        viewStepsMask.gone()
      } else {
        viewWaterMask.show()
        viewStepsMask.show()
      }
    }
  }

  /**
   * Because this when is an expression body, it must be exhaustive over FitActionRequestCode.
   * Every enum value therefore needs a branch here.
   */
  private fun performActionForRequestCode(requestCode: FitActionRequestCode) =
    when (requestCode) {
      FitActionRequestCode.INSERT_AND_READ_DATA -> readData()
    }

  private fun readData() {
    readHistoryData()
  }

  /**
   * The query covers local midnight today up to the moment of the call. Results come from the
   * History client asynchronously and are written to txtStepCount on success.
   */
  private fun readHistoryData() {
    // Begin by creating the query.
    // Set a start and end time for our query, from the start of today until this moment.
    val calendar = Calendar.getInstance()
    // Zeroing HOUR_OF_DAY together with MINUTE and SECOND moves the start to the beginning of the
    // current day.
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.HOUR] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.HOUR_OF_DAY] = 0
    val startTime: Date = calendar.time
    val endTime: Date = Calendar.getInstance().time
    val dateFormat = DateFormat.getDateInstance()
    Log.i("TAG_STEP", "Today range start:" + dateFormat.format(startTime) + " end:" + dateFormat.format(endTime))
    // Check how many steps were walked and recorded
    try {
      val readRequest =
        DataReadRequest.Builder()
          .read(DataType.AGGREGATE_STEP_COUNT_DELTA)
          .setTimeRange(startTime.time, endTime.time, TimeUnit.MILLISECONDS)
          .enableServerQueries()
          .build()
      // The total is the sum of the step counts in the response's buckets and in its top-level
      // data sets. Exceptions while handling the response are swallowed, so txtStepCount keeps its
      // previous text. Read failures are only logged.
      Fitness.getHistoryClient(requireContext(), getGoogleAccount())
        .readData(readRequest)
        .addOnSuccessListener { response -> // Get the list of the buckets
          try {
            val buckets = response.buckets
            // Go through all the buckets aggregated by the system
            var stepCountToday = getTotalStepsFromBuckets(buckets)
            // Go through all datasets of each bucket aggregated by the system
            val dataSets = response.dataSets
            stepCountToday += getTotalStepsFromDataSets(dataSets)
            // Display results
            binding.txtStepCount.text = (Utils().getValue(stepCountToday))
            Log.d("stepCountToday", java.lang.String.valueOf(stepCountToday))
          }catch (e : Exception){
          }
        }
        .addOnFailureListener { e -> Log.d("ErrorData", e.toString()) }
        .addOnCompleteListener { }
    } catch (e: Exception) {
    }
  }

  private val cardWaterClicked = View.OnClickListener {
    showAddGlassWaterDialog()
  }

  /**
   * Switches the profile to its measurements section through the global listener and records an
   * analytics event. The measurements link below does the same switch without the event.
   */
  private val cardStepsListClicked = View.OnClickListener {
    listenerProfileGoToMeasurements.onItemClicked(true)
    CountlyKeyValueEnum.Profile_first_show_measurements.name.countlyCustomEvent()
  }

  /**
   * Mood and sleep taps both go through getInformationUserName. Each passes its own object built
   * with this fragment as the argument.
   */
  private val cardMoodClickListener = View.OnClickListener {
    viewModel.getInformationUserName(ProfileFirstFragmentCardMoodClickListenerClosure1x1(this@ProfileFirstFragment))
  }

  private val cardSleepClickListener = View.OnClickListener {
    viewModel.getInformationUserName(ProfileFirstFragmentCardSleepClickListenerClosure1x1(this@ProfileFirstFragment))
  }

  private val lytGotoMeasurementsClickListener = View.OnClickListener {
    listenerProfileGoToMeasurements.onItemClicked(true)
  }

  /**
   * A successful empty list hides the whole upcoming-events block, and so does a failure. Success
   * with null data changes nothing. Loading states drive the shared loading indicator.
   */
  private val getMyComingActionsObserver = Observer<UIState<List<GetMyComingActionsResponse>>> {
    when(it){
      is UIState.Success -> {
        val data = it.data
        if(data != null){
          if (data.isNotEmpty()) {
            upcomingEventAdapter.setData(data)
          } else {
            binding.lytUpcomingEvent.gone()
          }
        }
      }
      is UIState.Failure -> {
        print(it.exception)
        binding.lytUpcomingEvent.gone()
      }
      is UIState.Loading -> {
        showLoading.value = it.isLoading
      }
    }

  }

  /**
   * Loading states are ignored here, so this load never toggles the indicator.
   */
  private val getUserAppointmentLimitsObserver = Observer<UIState<List<AppointmentLimitsResponse>>> {
    when(it){
      is UIState.Success -> {
        val data = it.data
        if(data != null){
          if (data.isEmpty()) {
            binding.lytAppointmentLimits.gone()
          } else {
            limitsAdapter.setData(data)
          }
        }
      }
      is UIState.Failure -> {
        print(it.exception)
        binding.lytAppointmentLimits.gone()
      }

      is UIState.Loading -> Unit
    }
  }

  private val getMyDailyMoodObserver = Observer<UIState<GetMyDailyMoodResponse>> {
    when(it){
      is UIState.Success -> {
        val data = it.data
        if(data != null){
          setupUIDaily(data)
        }
      }
      is UIState.Failure -> {
        print(it.exception)
      }
      is UIState.Loading -> showLoading.value = it.isLoading

    }
  }

  private val getMyDailyWaterObserver = Observer<UIState<GetMyDailyWaterResponse>> {
    when(it){
      is UIState.Success -> {
        val data = it.data
        if(data != null){
          val value = data.value
          binding.txtWater.text = getString(R.string.literFormat,value)
        }
      }
      is UIState.Failure -> {
        print(it.exception)
      }
      is UIState.Loading -> showLoading.value = it.isLoading
    }
  }

  /**
   * After a mood is created the daily mood is fetched again, so the icons are refreshed through
   * getMyDailyMoodObserver.
   */
  private val createDailyMoodObserver = Observer<UIState<DailyMoodResponse>> {
    when(it){
      is UIState.Success -> {
        val data = it.data
        if(data != null){
          viewModel.getMyDailyMood.load()
        }
      }
      is UIState.Failure -> {
        print(it.exception)
      }
      is UIState.Loading -> Unit
    }
  }

  /**
   * A successful write reloads the daily water total shown on the card. A failure shows the
   * error's title and description in a dialog.
   */
  private val addUserWaterDataObserver = Observer<UIState<List<UserWaterInformation>>> {
    when(it){
      is UIState.Success -> {
        val data = it.data
        if(data != null){
          viewModel.getMyDailyWater.load()
        }
      }
      is UIState.Failure -> {
        print(it.exception)
        showDialog(it.exception.title,it.exception.description)
      }
      is UIState.Loading -> showLoading.value = it.isLoading
    }
  }

  /**
   * Joining an event refreshes the upcoming actions and shows the start-duel dialog.
   */
  private val addUserToEventObserver = Observer<UIState<AddChallengesResponse>> {
    when(it){
      is UIState.Success -> {
        val data = it.data
        if(data != null){
          viewModel.getMyComingActions.load()
          showDialog(getString(R.string.startDuel),ProfileFirstFragmentAddUserToEventObserverClosure1x1x1(this))


        }
      }
      is UIState.Failure -> {
        print(it.exception)
        showDialog(it.exception.title,it.exception.description)
      }
      is UIState.Loading -> showLoading.value = it.isLoading
    }
  }

  /**
   * After a delete the upcoming actions are reloaded, so the removed appointment leaves the list.
   */
  private val deleteSpecialistAppointmentObserver = Observer<UIState<String>> {
    when(it){
      is UIState.Success -> {
        val data = it.data
        if(data != null){
          viewModel.getMyComingActions.load()
        }
      }
      is UIState.Failure -> {
        print(it.exception)
        showDialog(it.exception.title, it.exception.description)
      }
      is UIState.Loading -> showLoading.value = it.isLoading
    }
  }

  /**
   * Duel items and other items take separate paths. Duels need Google Fit approval first. For
   * other items, optionPosition decides between delete and opening the appointment.
   */
  private val clickListener = object : ClickListenerOptionPosition<GetMyComingActionsResponse, Int, ComingActionsTypeEnum>{

    override fun onItemClicked(
      item: GetMyComingActionsResponse,
      position: Int,
      optionPosition: ComingActionsTypeEnum
    ) {
      // The duel id is stored locally and in the view model before addUserToEvent is loaded. If
      // the item has no id, the load still runs with whatever duel id was set before.
      if(item.comingActionType == ComingActionsTypeEnum.ISDUEL.value){
        if (oAuthPermissionsApproved()) {
          val id = item.id
          if(id != null){
            duelId = id
            viewModel.setDuelId(id)
          }
          viewModel.addUserToEvent.load()
        } else {
          showGoogleFitDialog()
        }
      }
      else{
        if (optionPosition == ComingActionsTypeEnum.DELETE) {
          // canDelete must be exactly true; null or false ignores the tap. The yes/no dialog asks
          // for confirmation before deleting.
          if(item.canDelete == true){
            showDialogYesNo(getString(R.string.deleteApointmentInfo),ProfileFirstFragmentClickListenerOnItemClickedClosure1x2(item,this@ProfileFirstFragment))
          }
        } else if (optionPosition == ComingActionsTypeEnum.APPOINTMENT) {
          // A null id keeps the previous appointmentId, and navigation still happens.
          val id = item.id
          if(id != null){
            appointmentId = id
          }
          setAccessToken()
        }
      }
    }

  }

  /**
   * The tag records the expanded state: null (never toggled) or 1 means expanded, 0 means
   * collapsed. A first tap therefore collapses the list.
   */
  private val lytUpcomingEventClickListener = View.OnClickListener {
    binding.run {
      if ((lytUpcomingEvent.tag == null) || (lytUpcomingEvent.tag == 1)){
        icnDownArrow.setImageResource(R.drawable.icn_arrow_right_black)
        lytUpcomingEvent.tag = 0
        val animation = (AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up_gamification))
        recyclerViewUpcomingEvent.startAnimation(animation)
        // Hiding is delayed 400 ms so the slide-up animation can play on a visible view. Expanding
        // shows the view at once, so no delay is needed there.
        Handler(Looper.getMainLooper()).postDelayed({ recyclerViewUpcomingEvent.gone() }, 400)
      }else{
        icnDownArrow.setImageResource(R.drawable.icn_arrow_down_black)
        lytUpcomingEvent.tag = 1
        val animation = (AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down_gamification))
        recyclerViewUpcomingEvent.startAnimation(animation)
        recyclerViewUpcomingEvent.show()
      }
    }
  }

  /**
   * Any change of the switch, on or off, starts the permission flow and closes the dialog.
   */
  private fun showGoogleFitDialog() {
    val dialog = Dialog(requireContext())
    val view = layoutInflater.inflate(R.layout.custom_google_fit_popup, null)
    dialog.setContentView(view)
    dialog.show()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    view.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.nav_default_pop_enter_anim))

    val lytClose = view.findViewById<FrameLayout>(R.id.lytClose)

    view.findViewById<SwitchCompat>(R.id.switchGoogleFit).setOnCheckedChangeListener { compoundButton, b ->
      getStepsGoogleFit()
      dialog.dismiss()
    }

    lytClose.setOnClickListener {
      dialog.dismiss()
    }
  }

  /**
   * The glass counter starts at 0 every time the dialog opens and lives only in this dialog's
   * click handlers.
   */
  private fun showAddGlassWaterDialog() {
    var waterGlassCount = 0
    val dialog = Dialog(requireContext())
    val view = layoutInflater.inflate(R.layout.add_user_water_popup, null)
    dialog.setContentView(view)
    dialog.show()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    view.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.nav_default_pop_enter_anim))

    val icnClose = view.findViewById<ImageView>(R.id.icnClose)
    val imgPlus = view.findViewById<ImageView>(R.id.imgPlus)
    val imgMinus = view.findViewById<ImageView>(R.id.imgMinus)
    val txtGlassWater = view.findViewById<TextView>(R.id.txtGlassWater)
    val txtAdd = view.findViewById<TextView>(R.id.txtAdd)

    imgPlus.setOnClickListener {
      waterGlassCount ++
      txtGlassWater.text = waterGlassCount.toString()
    }

    imgMinus.setOnClickListener {
      // The minus button never takes the count below 0.
      if(waterGlassCount != 0){
        waterGlassCount --
        txtGlassWater.text = waterGlassCount.toString()
      }
    }

    // The count is sent to the backend through the view model and also written to Google Fit as
    // one hydration data point stamped with the current time. A count of 0 is sent too.
    txtAdd.setOnClickListener {
      val calendar = Calendar.getInstance()

      var newData = UserWaterInformation()
      newData.date = ConvertDateTime().convertLongToStringDate(calendar.timeInMillis)
      newData.value = waterGlassCount

      addUserWaterRequest.userWaterInformations.clear()
      addUserWaterRequest.userWaterInformations.add(newData)

      // The request is put on the view model before load() is called, so the load sees this entry.
      viewModel.request = addUserWaterRequest

      viewModel.addUserWaterData.load()


      val ds = DataSource.Builder()
        .setDataType(DataType.TYPE_HYDRATION)
        .setDataType(DataType.AGGREGATE_HYDRATION)
        .setStreamName("hydrationSource")
        .setType(DataSource.TYPE_RAW)
        .setAppPackageName(requireContext())
        .build()

      // Each glass counts as 0.2 in the volume field, which Google Fit reads as liters. For
      // example, 3 glasses give 0.6.
      val dp = DataPoint.builder(ds)
        .setTimestamp(calendar.timeInMillis, TimeUnit.MILLISECONDS)
        .setField(Field.FIELD_VOLUME, (waterGlassCount * 0.2).toFloat())
        .build()

      val dataSet = DataSet.builder(ds)
        .add(dp)
        .build()

      // The insert result is not observed. The dialog closes right after both writes have started.
      Fitness.getHistoryClient(requireContext(), getGoogleAccount())
        .insertData(dataSet)

      dialog.dismiss()
    }

    icnClose.setOnClickListener {
      dialog.dismiss()
    }
  }

  /**
   * This holds the id of the last appointment that was tapped. setAccessToken passes it to the
   * lobby screen.
   */
  var appointmentId = ""


  /**
   * Navigates to lobbyFragment with the appointment id under the "appointmentId" key. This method
   * does not read or store any token.
   */
  private fun setAccessToken() {
    val bundle = bundleOf("appointmentId" to appointmentId)
    findNavController().navigate(
        R.id.lobbyFragment, bundle)
  }

  companion object {
    fun newInstance(): ProfileFirstFragment = ProfileFirstFragment()
  }

}
