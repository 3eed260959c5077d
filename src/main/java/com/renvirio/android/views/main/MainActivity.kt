/*
 * Hosts the app's main screen: a bottom navigation bar tied to the navigation host, LiveData
 * observers for MainViewModel requests, and the dialogs and top sheet shown when the socket
 * service pushes gamification or program events. On create it requests the tab bar configuration,
 * registers observers, wires navigation, and starts and binds SignalRCoreSocketService, installing
 * global callbacks that route pushed events to setupSocketNotification on the main thread. Each
 * resume requests a user entry save and, when both permission checks pass, fetches last step,
 * water, challenge and program phase dates. Each of those results becomes a history read on a
 * background coroutine whose result is posted back through a view-model field and an asyncLoad
 * call. A saveUserEntry failure of type 11 or a checkTabBar status of 401 clears the stored
 * session and resets the navigation graph through removeHistory.
 */
package com.renvirio.android.views.main

import android.app.Dialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils.loadAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.renvirio.android.R
import com.renvirio.android.base.BaseActivity
import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.remote.model.UserEntryRequest
import com.renvirio.android.data.remote.model.challenges.MyActiveStepChallengeResponse
import com.renvirio.android.data.remote.model.challenges.SetStepChallengeDataRequest
import com.renvirio.android.data.remote.model.gamification.DailyMoodResponse
import com.renvirio.android.data.remote.model.gamification.SocketCallbackModel
import com.renvirio.android.data.remote.model.marketplace.CheckTabBarResponse
import com.renvirio.android.data.remote.model.profile.AddUserStepInformationRequest
import com.renvirio.android.data.remote.model.profile.AddUserWaterInformationRequest
import com.renvirio.android.data.remote.model.profile.GetUserStepWaterInformationsResponse
import com.renvirio.android.data.remote.model.programs.NewProgramSuccessModel
import com.renvirio.android.data.remote.model.programs.SetPhaseStepDataRequest
import com.renvirio.android.data.remote.model.programs.getSpecialistPrograms.GetMyActivePhaseStepsDateResponse
import com.renvirio.android.data.remote.model.specialist.UpcomingAppointmentResponse
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.FitActionRequestCode
import com.renvirio.android.helpers.enums.GamificationNotificationType
import com.renvirio.android.helpers.globalVariables.gamificationCallback
import com.renvirio.android.helpers.globalVariables.programSuccessCallback
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.stepRequestForChallenge
import com.renvirio.android.helpers.utils.stepRequestForPrograms
import com.renvirio.android.helpers.utils.stepWaterRequest
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.helpers.utils.signalr.GamificationCallback
import com.renvirio.android.helpers.utils.signalr.ProgramSuccessCallback
import com.renvirio.android.helpers.utils.signalr.SignalRCoreSocketService
import com.renvirio.android.views.profile.profileTabs.firstTab.dialog.DailyMoodPopupDialog

import io.uniflow.core.threading.launchOnIO

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.GlobalScope

import ly.count.android.sdk.Countly

import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {
    /**
     * Holds a plain instance assigned in startAndBindService, then the bound service set in
     * onServiceConnected, then a fresh instance after a disconnect. removeHistory and onDestroy
     * call stopSocket on whichever instance is current at that moment.
     */
    lateinit var mSocketService: SignalRCoreSocketService
    private var mIsBound: Boolean = false
    /**
     * Resolved lazily through Koin and tied to this activity. Its public fields (entryModel,
     * comment, dailyMoodId, programId, rate, description and the request models) carry the inputs
     * for a request, so this class writes them immediately before the matching load or asyncLoad
     * call.
     */
    internal val viewModel: MainViewModel by viewModel()

    override val layoutRes: Int = R.layout.activity_main

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent == null) return
        // An intent carrying appointmentData shows the appointment popup. The extra's toString()
        // is parsed as JSON into UpcomingAppointmentResponse, and malformed JSON makes Gson throw
        // without being caught here. The early return keeps such an intent from also reaching
        // handleDeepLink; any other intent goes only to handleDeepLink.
        if ((intent.extras != null) && intent.extras!!.containsKey("appointmentData")) {
            val appointmentData = intent.extras?.get("appointmentData").toString()
            showUpcomingAppointmentPopup(Gson().fromJson(appointmentData, UpcomingAppointmentResponse::class.java))
            return
        }

        handleDeepLink(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getSignatureHash()
        initialize()
    }

    /**
     * Computes a SHA digest of every signing certificate of the package named in the
     * getPackageInfo call and logs each one, Base64-encoded, under the KeyHash tag. A missing
     * package or an unavailable digest algorithm is logged and swallowed, so start-up continues
     * either way and nothing else depends on this method.
     */
    private fun getSignatureHash() {
        try {
            val info = this.packageManager.getPackageInfo(
                "com.renvirio.android.beta",
                PackageManager.GET_SIGNING_CERTIFICATES
            )
            val signatures: Array<out Signature> = info.signingInfo.apkContentsSigners
            for (signature in signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash", "KeyHash:" + Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d("error", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.d("error", e.toString())
        }
    }

    /**
     * checkTabBar.load() starts before its observer exists. The result is still handled because
     * observe is called with this activity as lifecycle owner, and each observer receives the
     * latest state once the activity is started. startAndBindService comes last, so the socket
     * callbacks are installed only after the observers and navigation are ready.
     */
    private fun initialize() {
        loadTabBar()
        setObservers()
        loadInitData()
        setClickListener()
        startAndBindService()
    }

    private fun loadInitData() {
        // setUpNavigation links the bottom bar to the host's controller before anything else uses
        // findNavController on navHostFragment.
        setUpNavigation()

        // The back icon pops the navigation host's back stack directly instead of going through
        // the activity's own back handling.
        findViewById<ImageView>(R.id.icnBack).setOnClickListener {
            findNavController(R.id.navHostFragment).popBackStack()
        }
    }

    private fun setClickListener() {
        // The close icon hides the top sheet at once. The CountDownTimer started by
        // showGamificationSilentTypeNotification checks visibility first, so after an early close
        // it skips its slide-up animation.
        findViewById<View>(R.id.topSheetLayout).findViewById<ImageView>(R.id.icnClose)
            .setOnClickListener{
                findViewById<View>(R.id.topSheetLayout).visibility = View.GONE
            }
    }

    /**
     * Runs on every onResume, so each return to this screen reloads user information and records
     * another entry. When both permission checks pass, it also fetches the last step and water
     * dates, the active step challenges and the active program phase step dates. Each fetch's
     * success observer then starts a history read for its own data.
     */
    private fun loadServiceData(){
        viewModel.getUserInformation.load()

        val userEntryRequest = UserEntryRequest()
        userEntryRequest.entrySource = "Android"
        userEntryRequest.version = "4.9.2".replace(".beta","")

        // offset in milliseconds converted to whole hours
        userEntryRequest.timeZone = (TimeZone.getDefault().getOffset(Date().time) / 3600000f).toInt()

        // The request reaches the view model through entryModel, so every field must be set before
        // saveUserEntry.load(). The hour offset is truncated toward zero: an offset of 19800000 ms
        // gives 5.5 and is stored as 5, while 10800000 ms gives exactly 3.
        viewModel.entryModel = userEntryRequest
        viewModel.saveUserEntry.load()

        // The same two permission checks are repeated in fitSignIn and in the water observer when
        // the results arrive.
        if (oAuthPermissionsRecognitionApproved() && oAuthPermissionsApproved()) {
            viewModel.getUserLastStepDate.load()
            viewModel.getUserLastWaterDate.load()
            viewModel.getMyActiveStepChallenges.load()
            viewModel.getMyActivePhaseStepsDate.load()
        }
    }

    /**
     * Observers are registered with this activity as lifecycle owner, so callbacks only run while
     * it is started and are removed when it is destroyed. Every request loaded in this class has
     * an observer here; a new request needs one too, or its results go unhandled.
     */
    private fun setObservers() {
        viewModel.getMyActiveStepChallenges.state.observe(this, getMyActiveStepChallengesObserver)
        viewModel.setStepChallengeData.state.observe(this, setStepChallengeDataObserver)

        viewModel.addUserStepInformation.state.observe(this, addUserStepInformationObserver)

        viewModel.saveUserEntry.state.observe(this, saveUserEntryObserver)
        viewModel.getUserLastStepDate.state.observe(this, getUserLastStepDateObserver)
        viewModel.getUserInformation.state.observe(this, getUserInformationObserver)

        viewModel.getUserLastWaterDate.state.observe(this, getUserLastWaterDateObserver)
        viewModel.addUserWaterInformation.state.observe(this, addUserWaterInformationObserver)

        viewModel.createDailyMood.state.observe(this, createDailyMoodObserver)
        viewModel.checkTabBar.state.observe(this, checkTabBarObserver)
        viewModel.getUpdateDailyMoodComment.state.observe(this, getUpdateDailyMoodCommentObserver)
        viewModel.getCreateProgramRating.state.observe(this,getCreateProgramRatingObserver)
        viewModel.createSpecialistChangeFeedback.state.observe(this, createSpecialistChangeFeedback)
        viewModel.setPhaseStepData.state.observe(this, setPhaseStepDataObserver)
        viewModel.getMyActivePhaseStepsDate.state.observe(this, getMyActivePhaseStepsDateObserver)
    }

    private fun setUpNavigation() {
        // The cast assumes R.id.navHostFragment holds a NavHostFragment and throws otherwise.
        // setupWithNavController makes a bottom-bar tap navigate to the destination whose id
        // matches the menu item id, and it highlights the item for the current destination.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment
        NavigationUI.setupWithNavController(
            findViewById<BottomNavigationView>(R.id.bottomNavigation),
            navHostFragment.navController
        )
    }

    fun loadTabBar() {
        // Only starts the request; checkTabBarObserver applies the result to the bottom bar.
        viewModel.checkTabBar.load()
    }

    fun startAndBindService() {
        // A plain instance is assigned first so the lateinit field is initialized before
        // onServiceConnected swaps in the bound service. Any stopSocket call made before the
        // binding arrives goes to this unbound instance.
        mSocketService = SignalRCoreSocketService()
        // Both callbacks are stored in global variables, so each call replaces whatever callbacks
        // an earlier activity instance installed. runOnUiThread moves the handling to the main
        // thread because the handlers create dialogs and touch views; when the callback already
        // runs on the main thread, the block executes at once.
        gamificationCallback = (object : GamificationCallback {
            override fun onGamificationReceived(socketReceived: SocketCallbackModel?) {
                runOnUiThread {
                    setupSocketNotification(socketReceived,null)
                }
            }
        })

        // Program success events use the same dispatcher with only the second argument set, so
        // setupSocketNotification skips the gamification branch for them.
        programSuccessCallback = (object : ProgramSuccessCallback {
            override fun onProgramSuccess(item: NewProgramSuccessModel?) {
                runOnUiThread {
                    setupSocketNotification(null,item)
                }
            }
        })

        val mIntent = Intent(this, SignalRCoreSocketService::class.java)
        // startService keeps the service running independently of this binding. bindService with
        // BIND_AUTO_CREATE creates the service if needed and delivers the binder to mConnection
        // asynchronously.
        startService(mIntent)
        bindService(mIntent, mConnection, BIND_AUTO_CREATE)
        mIsBound = true
    }

    private fun setupSocketNotification(
        socketReceived: SocketCallbackModel?,
        item: NewProgramSuccessModel?
    ){
        // Each callback passes exactly one non-null argument. Both branches are checked
        // independently, though, so a call with both set would show the gamification UI and then
        // the program success screen. A notificationType matching none of the listed values shows
        // nothing.
        if (socketReceived != null) {
            when (socketReceived.notificationType) {
                GamificationNotificationType.Default.value -> {
                    // Default and WithoutDirect both show the points sheet; only Default keeps the
                    // link to the gamification summary visible.
                    showGamificationDefaultTypeDialog(true, socketReceived.point)
                }
                GamificationNotificationType.Silent.value -> {
                    showGamificationSilentTypeNotification(
                        socketReceived.point,
                        socketReceived.description,
                        socketReceived.photoUrl
                    )
                }
                GamificationNotificationType.WithoutDirect.value -> {
                    showGamificationDefaultTypeDialog(false, socketReceived.point)
                }
                GamificationNotificationType.Mood.value -> {
                    // The dialog is built inside the getInformationUserName callback, so it
                    // appears only after the user name is supplied. Compared with the Sleep
                    // branch, only the second argument (false here, true there), the closure class
                    // and the fragment tag differ.
                    viewModel.getInformationUserName {
                        DailyMoodPopupDialog(
                            it,
                            false,
                            0,
                            0,
                            MainActivitySetupSocketNotificationClosure1x1(this)
                        ).show(supportFragmentManager, "Daily Popup Dialog")
                    }
                }
                GamificationNotificationType.Sleep.value -> {
                    viewModel.getInformationUserName {
                        DailyMoodPopupDialog(
                            it,
                            true,
                            0,
                            0,
                            MainActivitySetupSocketNotificationClosure2x1(this)
                        ).show(supportFragmentManager, "Sleep Popup Dialog")
                    }
                }
                GamificationNotificationType.PopupWithUrl.value -> {
                    // PopupWithUrl and Popup share one layout; the flag only decides whether its
                    // image view is shown.
                    showPopupTypeDialog(true, socketReceived)
                }
                GamificationNotificationType.Popup.value -> {
                    showPopupTypeDialog(false, socketReceived)
                }
                GamificationNotificationType.MarketPopup.value -> {
                    showGamificationMarketplacePopupTypeDialog(socketReceived)
                }
                GamificationNotificationType.UpdateDailyMoodComment.value -> {
                    showGamificationUpdateDailyMoodCommentDialog(socketReceived)
                }
                GamificationNotificationType.ProgramFinalSuccess.value -> {
                    showProgramFinalSuccessPageDialog(socketReceived)
                }
                GamificationNotificationType.PopupWithDirect.value -> {
                    showPopupWithDirect(socketReceived)
                }
                GamificationNotificationType.SendSpecialistChangeFeedBackPopup.value -> {
                    showSpecialistChangingFeedbackPopup()
                }
                GamificationNotificationType.StepChallengePopup.value -> {
                    showStepChallengeAchievementPopup(socketReceived)
                }
            }
        }

        if (item != null) {
            showProgramSuccessPopup(item)
        }
    }

    private fun showGamificationDefaultTypeDialog(isDirectable: Boolean, point: Int) {
        val dialog = BottomSheetDialog(
            this
        )
        val dialogView = this.layoutInflater.inflate(
            R.layout.bottom_sheet_gamification_dialog,
            null
        )
        dialog.setContentView(dialogView)

        dialogView.startAnimation(loadAnimation(this, R.anim.slide_up))

        // The slide-up animation starts before show(), and the sheet is shown only while the
        // activity is not finishing. The views below are configured either way.
        if (!this.isFinishing) {
            dialog.show()
        }

        val button = dialogView.findViewById<Button>(R.id.btnOkey)
        val txtHowPointEach = dialogView.findViewById<TextView>(R.id.txtHowPointEach)
        val txtPoint = dialogView.findViewById<TextView>(R.id.txtPointTitle)

        // Only touches that no child consumes reach this listener. An ACTION_DOWN dismisses the
        // sheet and plays the slide-down animation, and returning true consumes the whole gesture.
        dialogView.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                dialog.dismiss()
                dialogView.startAnimation(loadAnimation(this, R.anim.slide_down))
            }
            true
        }

        // When not directable, the summary link is hidden and only the OK button remains, which
        // just dismisses.
        if (!isDirectable)
            txtHowPointEach.visibility = View.GONE

        button.setOnClickListener {
            dialog.dismiss()
        }

        txtHowPointEach.setOnClickListener {
            dialog.dismiss()
            // The sheet closes first, then the activity's nav controller opens the summary screen
            // in the main host.
            findNavController(R.id.navHostFragment).navigate(R.id.gamificationSummaryFragment)
        }

        // getString formats point into the pointFormat resource's placeholder, e.g. 20 is inserted
        // as the number shown.
        txtPoint.text = getString(R.string.pointFormat,point)
    }

    private fun showGamificationSilentTypeNotification(
        point: Int,
        descriptions: String?,
        mediaUrl: String?
    ) {
        // The top sheet is part of this activity's layout rather than a dialog, so every silent
        // notification reuses the same view and overwrites what the previous one showed.
        findViewById<View>(R.id.topSheetLayout).visibility = View.VISIBLE
        val slideDown = loadAnimation(this, R.anim.slide_down_gamification)
        findViewById<View>(R.id.topSheetLayout).startAnimation(slideDown)

        val txtDesc = findViewById<View>(R.id.topSheetLayout).findViewById<TextView>(R.id.txtTopSheetDesc)
        val imageMedia = findViewById<View>(R.id.topSheetLayout).findViewById<ImageView>(R.id.imgMediaUrl)

        // After 3000 ms the timer hides the sheet with the slide-up animation, but only if it is
        // still visible; onTick fires every 1000 ms and does nothing. Each silent notification
        // starts its own timer, so when two arrive 2 s apart, the first timer hides the shared
        // sheet 1 s after the second one appeared.
        object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                if (findViewById<View>(R.id.topSheetLayout).visibility == View.VISIBLE) {

                    findViewById<View>(R.id.topSheetLayout).visibility = View.GONE
                    val slideUp = loadAnimation(this@MainActivity, R.anim.slide_up_gamification)
                    findViewById<View>(R.id.topSheetLayout).startAnimation(slideUp)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }.start()

        // A point of zero shows the server description as is. Any other value is written into
        // topSheetFormat instead, e.g. 15 fills the placeholder and the description is ignored.
        if (point == 0)
            txtDesc.text = descriptions
        else
            txtDesc.text = String.format(getString(R.string.topSheetFormat), point)

        // With a null or empty URL nothing is loaded, so the image view keeps whatever a previous
        // silent notification put there.
        if (!mediaUrl.isNullOrEmpty()) {
            Glide.with(this).load(mediaUrl).into(imageMedia)
        }
    }

    private fun showPopupTypeDialog(isContainUrl: Boolean, socketReceived: SocketCallbackModel) {
        val dialog = BottomSheetDialog(
            this
        )
        val dialogView = this.layoutInflater.inflate(
            R.layout.bottom_sheet_popup_dialog,
            null
        )
        dialog.setContentView(dialogView)

        dialogView.startAnimation(loadAnimation(this, R.anim.slide_up))

        if (!this.isFinishing) {
            dialog.show()
        }

        val close = dialogView.findViewById<ImageView>(R.id.icnClose)
        val image = dialogView.findViewById<ImageView>(R.id.imgPopup)
        val title = dialogView.findViewById<TextView>(R.id.txtPopupTitle)
        val desc = dialogView.findViewById<TextView>(R.id.txtPopupDesc)

        // The image is still loaded from photoUrl when hidden; isContainUrl only controls its
        // visibility.
        if (isContainUrl)
            image.visibility = View.VISIBLE
        else
            image.visibility = View.GONE

        close.setOnClickListener {
            dialog.dismiss()
        }

        Glide.with(this).load(socketReceived.photoUrl).into(image)
        desc.text = socketReceived.description
        title.text = socketReceived.title
    }

    private fun showGamificationMarketplacePopupTypeDialog(socketReceived: SocketCallbackModel) {
        val dialog = Dialog(
            this
        )
        val dialogView = this.layoutInflater.inflate(
            R.layout.custom_marketplace_popup_dialog,
            null
        )

        dialog.setContentView(dialogView)

        // A transparent window background replaces the default dialog background, so only the
        // inflated layout's own drawing is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.startAnimation(loadAnimation(this, R.anim.nav_default_pop_enter_anim))

        if (!this.isFinishing) {
            dialog.show()
        }

        val closeLayout = dialogView.findViewById<FrameLayout>(R.id.lytClose)
        val title = dialogView.findViewById<TextView>(R.id.txtMarketplaceTitle)
        val desc = dialogView.findViewById<TextView>(R.id.txtMarketplaceDescription)

        closeLayout.setOnClickListener {
            dialog.dismiss()
        }

        title.text = socketReceived.title
        desc.text = socketReceived.description
    }

    private fun showGamificationUpdateDailyMoodCommentDialog(socketReceived: SocketCallbackModel) {
        val dialog = BottomSheetDialog(
            this
        )
        val dialogView = this.layoutInflater.inflate(
            R.layout.bottom_sheet_update_daily_mood_comment_dialog,
            null
        )

        dialog.setContentView(dialogView)
        // Here show() comes before the animation and before setPeekHeight. The value from
        // getSystemHeight sets the height at which the collapsed sheet opens.
        if (!this.isFinishing) {
            dialog.show()
        }
        dialogView.startAnimation(loadAnimation(this, R.anim.slide_up))
        dialog.behavior.setPeekHeight(getSystemHeight())

        val img = dialogView.findViewById<ImageView>(R.id.imgPopup)
        val edt = dialogView.findViewById<EditText>(R.id.edtComment)
        val txtComment = dialogView.findViewById<TextView>(R.id.txtCommentTitle)
        val btnSend = dialogView.findViewById<Button>(R.id.btnSent)

        dialogView.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                dialog.dismiss()
                dialogView.startAnimation(loadAnimation(this, R.anim.slide_down))
            }
            true
        }

        Glide.with(this).load(socketReceived.photoUrl).into(img)
        // The server description becomes the input hint, and the text watcher object is given
        // txtComment to work with while the user types.
        edt.hint = socketReceived.description
        edt.addTextChangedListener(
            MainActivityShowGamificationUpdateDailyMoodCommentDialogClosure3(
                txtComment
            )
        )

        btnSend.setOnClickListener {
            // An empty field leaves viewModel.comment unchanged, so the request then carries
            // whatever comment was last set. Without an actionId no request is made, but the sheet
            // is dismissed in both cases.
            if (!edt.text.isNullOrEmpty())
                viewModel.comment = edt.text.toString()

            val gamificationId = socketReceived.actionId
            if (gamificationId != null) {
                viewModel.dailyMoodId = gamificationId
                viewModel.getUpdateDailyMoodComment.load()
            }

            dialog.dismiss()
        }
    }

    private fun showProgramFinalSuccessPageDialog(socketReceived: SocketCallbackModel) {
        val dialog = BottomSheetDialog(
            this
        )
        val dialogView = this.layoutInflater.inflate(
            R.layout.bottom_sheet_program_final_success_page,
            null
        )

        dialog.setContentView(dialogView)
        if (!this.isFinishing) {
            dialog.show()
        }
        dialogView.startAnimation(loadAnimation(this, R.anim.slide_up))
        // Same peek height handling as the daily mood comment sheet.
        dialog.behavior.setPeekHeight(getSystemHeight())

        val txtTitle = dialogView.findViewById<TextView>(R.id.txtTitlePoint)
        val txtPointDescription = dialogView.findViewById<TextView>(R.id.txtDescriptionPoint)
        val txtPoint = dialogView.findViewById<TextView>(R.id.txtPointNumber)

        val imgPopup = dialogView.findViewById<ImageView>(R.id.imgPopup)
        val ratingBar = dialogView.findViewById<RatingBar>(R.id.ratingProgramBar)
        val btnSubmit = dialogView.findViewById<Button>(R.id.btnSubmit)
        val txtRatingBarDescription =
            dialogView.findViewById<TextView>(R.id.txtRatingBarDescription)

        dialogView.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                dialog.dismiss()
                dialogView.startAnimation(loadAnimation(this, R.anim.slide_down))
            }
            true
        }

        txtTitle.text = socketReceived.title
        txtPointDescription.text = socketReceived.description
        // The point is prefixed with a plus sign, e.g. 50 is shown as +50.
        txtPoint.text = "+" + socketReceived.point

        Glide.with(this).load(socketReceived.photoUrl).into(imgPopup)

        btnSubmit.setOnClickListener {
            val actionId = socketReceived.actionId
            if (actionId != null) {
                viewModel.programId = actionId
                // The RatingBar's raw progress value is sent as rate, with actionId as programId.
                // A missing actionId only closes the sheet without sending anything.
                viewModel.rate = ratingBar.progress
                viewModel.getCreateProgramRating.load()
            }

            dialog.dismiss()
        }
    }

    private fun showPopupWithDirect(socketReceived: SocketCallbackModel) {
        val dialog = BottomSheetDialog(
            this
        )
        val dialogView = this.layoutInflater.inflate(
            R.layout.bottom_sheet_withdirect,
            null
        )
        dialog.setContentView(dialogView)

        dialogView.startAnimation(loadAnimation(this, R.anim.slide_up))

        if (!this.isFinishing) {
            dialog.show()
        }

        val button = dialogView.findViewById<Button>(R.id.btnOkey)
        val title = dialogView.findViewById<TextView>(R.id.txtTitle)
        val description = dialogView.findViewById<TextView>(R.id.txtDesc)
        val imgWithDirect = dialogView.findViewById<ImageView>(R.id.icnWithDirect)

        button.setOnClickListener {
            dialog.dismiss()
            // The sheet closes before redirectByModel runs. A null notificationActionType becomes
            // the text null through toString(), so redirectByModel always receives a string.
            redirectByModel(
                socketReceived.notificationActionType.toString(),
                socketReceived.actionId
            )
        }

        Glide.with(this).load(socketReceived.photoUrl).into(imgWithDirect)
        title.text = socketReceived.title
        description.text = socketReceived.description
    }

    private fun showSpecialistChangingFeedbackPopup() {
        val dialog = Dialog(
            this
        )
        val dialogView = this.layoutInflater.inflate(
            R.layout.specialist_changing_feedback_popup_dialog,
            null
        )

        dialog.setContentView(dialogView)

        dialogView.startAnimation(loadAnimation(this, R.anim.nav_default_pop_enter_anim))

        if (!this.isFinishing) {
            dialog.show()
        }

        // Window settings are applied after show(). With MATCH_PARENT width and WRAP_CONTENT
        // height, the popup spans the screen width and its height follows its content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val closeLayout = dialogView.findViewById<FrameLayout>(R.id.lytClose)
        val title = dialogView.findViewById<TextView>(R.id.txtPopupTitle)
        val desc = dialogView.findViewById<TextView>(R.id.txtPopupDesc)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSent = dialogView.findViewById<Button>(R.id.btnSent)
        val edtFeedback = dialogView.findViewById<EditText>(R.id.edtFeedback)

        closeLayout.setOnClickListener {
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        btnSent.setOnClickListener {

            // Empty feedback shows an error dialog whose listener does nothing, and the popup
            // stays open. Non-empty text is stored in viewModel.description before the request
            // starts, and only then is the popup closed.
            if (edtFeedback.text.isNullOrEmpty()){
                showDialog("", getString(R.string.specialist_changing_feedback_error), object : ClickListener<Boolean> {
                    override fun onItemClicked(item: Boolean) {

                    }
                })
            }else{
                viewModel.description = edtFeedback.text.toString()
                viewModel.createSpecialistChangeFeedback.load()
                dialog.dismiss()
                dialog.cancel()
            }

        }

    }

    private fun showUpcomingAppointmentPopup(item: UpcomingAppointmentResponse) {
        val dialog = Dialog(this)
        val dialogView = this.layoutInflater.inflate(
            R.layout.upcoming_appointment_popup_dialog,
            null
        )

        dialog.setContentView(dialogView)

        dialogView.startAnimation(loadAnimation(this, R.anim.slide_up))

        if (!this.isFinishing) {
            dialog.show()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Bottom gravity anchors the full-width popup to the lower screen edge; the step challenge
        // popup uses the same setup with top gravity.
        dialog.window?.setGravity(Gravity.BOTTOM)

        val closeLayout = dialogView.findViewById<RelativeLayout>(R.id.lytClose)
        val userName = dialogView.findViewById<TextView>(R.id.txtUserName)
        val remainingTimeTitle = dialogView.findViewById<TextView>(R.id.txtRemainingTime)
        val specialistImage = dialogView.findViewById<ImageView>(R.id.imgSpecialist)
        val specialistTypeName = dialogView.findViewById<TextView>(R.id.txtExpert)
        val callNowButton = dialogView.findViewById<Button>(R.id.btnCallNow)
        val remainingTime = dialogView.findViewById<TextView>(R.id.txtTime)

        closeLayout.setOnClickListener {
            dialog.dismiss()
        }

        callNowButton.setOnClickListener {
            // With a null specialistId the button does nothing and the popup stays open. Otherwise
            // the bundle's appointmentId key carries the specialistId value into lobbyFragment,
            // and the popup closes after navigating.
            if (item.specialistId != null) {
                val bundle = bundleOf("appointmentId" to item.specialistId)
                findNavController(R.id.navHostFragment).navigate(R.id.lobbyFragment, bundle)
                dialog.dismiss()
            }
        }

        Glide.with(this).load(item.specialistPhotoUrl).into(specialistImage)

        userName.text = item.specialistUserName
        specialistTypeName.text = item.specialistType

        val time = item.time
        if (time != null) {
            val timeDate = (time * 1000).toLong() // convert seconds to milliseconds
            // Only a non-null time starts the MainActivityShowUpcomingAppointmentPopupClosure6
            // object. It receives both time views, the call button, this activity and the
            // millisecond value, e.g. a time of 90 becomes 90000.
            MainActivityShowUpcomingAppointmentPopupClosure6(remainingTimeTitle, this, remainingTime, callNowButton, timeDate).start()
        }

    }

    private fun showStepChallengeAchievementPopup(socketReceived: SocketCallbackModel) {
        val dialog = Dialog(this)
        val dialogView = this.layoutInflater.inflate(
            R.layout.step_challenge_achievement_popup,
            null
        )

        dialog.setContentView(dialogView)

        dialogView.startAnimation(loadAnimation(this, R.anim.nav_default_pop_enter_anim))

        if (!this.isFinishing) {
            dialog.show()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Top gravity anchors this full-width popup to the upper screen edge; it offers only a
        // close icon and no action.
        dialog.window?.setGravity(Gravity.TOP)


        val close = dialogView.findViewById<ImageView>(R.id.icnClose)
        val title = dialogView.findViewById<TextView>(R.id.txtPopupTitle)
        val desc = dialogView.findViewById<TextView>(R.id.txtPopupDesc)

        close.setOnClickListener {
            dialog.dismiss()
        }

        title.text = socketReceived.title
        desc.text = socketReceived.description
    }

    private fun showProgramSuccessPopup(item: NewProgramSuccessModel) {
        // bundleOf accepts only types a Bundle can hold, so NewProgramSuccessModel must be
        // Parcelable or Serializable, or this call throws before navigating.
        val bundle = bundleOf("item" to item)
        findNavController(R.id.navHostFragment).navigate(R.id.specialistProgramSuccessPopup,bundle)
    }
    /**
     * Observers
     */
    private val getMyActiveStepChallengesObserver: Observer<UIState<ArrayList<MyActiveStepChallengeResponse>>> =
        Observer {
            // Observers for read requests leave Loading empty, while those for requests that write
            // data drive showLoading. In every observer, failures are only printed to standard
            // output. Here a non-null challenge list is passed to fitSignIn in its first slot, and
            // a null payload is ignored.
            when (it) {
                is UIState.Loading -> {
                }
                is UIState.Failure -> {
                    print(it.exception)
                }
                is UIState.Success -> {
                    it.data?.let { it1 ->
                        fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA, it1, null,null)
                    }
                }
            }
        }

    private val setStepChallengeDataObserver: Observer<UIState<MyActiveStepChallengeResponse>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                    // The step challenge upload, like the other uploads observed below, only
                    // drives the loading indicator; its success value is not used.
                    showLoading.value = it.isLoading
                }
                is UIState.Failure -> {
                    print(it.exception)
                }
                is UIState.Success -> {

                }
            }
        }

    private val getUserLastStepDateObserver: Observer<UIState<GetUserStepWaterInformationsResponse>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                }
                is UIState.Failure -> {
                    print(it.exception)
                }
                is UIState.Success -> {
                    // The last step date goes through fitSignIn with only the second slot filled,
                    // which routes it to readHistoryForStepData.
                    it.data?.let { it1 ->
                        fitSignIn(
                            FitActionRequestCode.INSERT_AND_READ_DATA,
                            null,
                            it1,null
                        )
                    }
                }
            }
        }

    private val addUserStepInformationObserver: Observer<UIState<GetUserStepWaterInformationsResponse>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Failure -> {
                    print(it.exception)
                }
                is UIState.Success -> {

                }
            }
        }

    private val getUserLastWaterDateObserver: Observer<UIState<GetUserStepWaterInformationsResponse>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                }
                is UIState.Failure -> {
                    print(it.exception)
                }
                is UIState.Success -> {
                    it.data?.let { it1 ->
                        if (oAuthPermissionsRecognitionApproved() && oAuthPermissionsApproved())
                            readHistoryForWaterData(it1)
                    }
                }
            }
        }

    private val addUserWaterInformationObserver: Observer<UIState<GetUserStepWaterInformationsResponse>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Failure -> {
                    print(it.exception)
                }
                is UIState.Success -> {

                }
            }
        }

    private val saveUserEntryObserver: Observer<UIState<String>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                }
                is UIState.Failure -> {
                    print(it.exception)
                    // A failure of type 11 clears the session through removeHistory; any other
                    // failure is only printed.
                    if (it.exception.type == 11)
                        removeHistory()
                }
                is UIState.Success -> {
                    it.data
                }
            }
        }

    private val getUserInformationObserver: Observer<UIState<UserDataInformation>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                }
                is UIState.Failure -> {
                    print(it.exception)
                }
                is UIState.Success -> {
                    // The stored user record is cleared before the freshly loaded one is written.
                    it.data?.let { data ->
                        viewModel.deleteUserDataInformation()
                        viewModel.insertUserDataInformation(data)
                    }
                }
            }
        }

    private val createDailyMoodObserver: Observer<UIState<DailyMoodResponse>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                }
                is UIState.Failure -> {
                    print(it.exception)
                }
                is UIState.Success -> {

                }
            }
        }

    private val checkTabBarObserver: Observer<UIState<CheckTabBarResponse>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                }
                is UIState.Failure -> {
                    print(it.exception)
                    // A 401 status clears the session through removeHistory; other failures are
                    // only printed.
                    if (it.exception.status == 401) {
                        removeHistory()
                    }
                }
                is UIState.Success -> {
                    // showNewToday is persisted on every success. When it is true, the bar
                    // switches to the navigationv2 menu; when false, the current menu stays,
                    // because oldToday is not called here. hasMarket then shows or hides the
                    // marketplace item. The menu present at that point must contain
                    // marketplaceFragment, since findItem's result is used without a null check.
                    it.data?.let { data ->
                        PreferenceConnector.writeBoolean(
                            "showNewToday",
                            data.showNewToday
                        )
                        if (data.showNewToday) {
                            newToday()
                        }
                        if (data.hasMarket) {
                            findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.findItem(
                                R.id.marketplaceFragment
                            ).isVisible = true
                        } else {
                            findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.findItem(
                                R.id.marketplaceFragment
                            ).isVisible = false
                        }
                    }
                }
            }
        }

    private val getUpdateDailyMoodCommentObserver: Observer<UIState<GlobalResponse>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Failure -> {
                    print(it.exception)
                }
                is UIState.Success -> {

                }
            }
        }

    private val getMyActivePhaseStepsDateObserver: Observer<UIState<List<GetMyActivePhaseStepsDateResponse>>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                }
                is UIState.Failure -> {
                    print(it.exception)
                }
                is UIState.Success -> {
                    // Phase step dates fill only the third slot of fitSignIn, which routes them to
                    // readHistoryForProgramStepData.
                    it.data?.let { item ->
                        fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA, null, null, item)
                    }

                }
            }
        }

    private val getCreateProgramRatingObserver: Observer<UIState<Boolean>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Failure -> {
                    print(it.exception)
                }
                is UIState.Success -> {

                }
            }
        }

    private val createSpecialistChangeFeedback: Observer<UIState<String>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Failure -> {
                    print(it.exception)
                }
                is UIState.Success -> {

                }
            }
        }

    private val setPhaseStepDataObserver: Observer<UIState<GetMyActivePhaseStepsDateResponse>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Failure -> {
                    print(it.exception)
                }
                is UIState.Success -> {

                }
            }
        }

    private fun fitSignIn(
        requestCode: FitActionRequestCode,
        challengeEventResponse: ArrayList<MyActiveStepChallengeResponse>?,
        lastStepResponse: GetUserStepWaterInformationsResponse?,
        myActivePhaseStepsDateResponse: List<GetMyActivePhaseStepsDateResponse>?
    ) {
        // Rechecks both permission checks when the result arrives, so a history read starts only
        // if they still pass at that moment.
        if (oAuthPermissionsRecognitionApproved() && oAuthPermissionsApproved()) {
            performActionForRequestCode(
                requestCode,
                challengeEventResponse,
                lastStepResponse,
                myActivePhaseStepsDateResponse
            )
        }

    }

    private fun performActionForRequestCode(
        requestCode: FitActionRequestCode,
        challengeEventResponse: ArrayList<MyActiveStepChallengeResponse>?,
        lastStepResponse: GetUserStepWaterInformationsResponse?,
        myActivePhaseStepsDateResponse: List<GetMyActivePhaseStepsDateResponse>?
    ) = when (requestCode) {
        // Because this when is the function's expression body, it must be exhaustive, so a new
        // FitActionRequestCode constant needs its own branch. The first non-null argument wins:
        // challenges, then phase steps, then the last step. Each caller fills exactly one slot,
        // and when all three are null nothing happens.
        FitActionRequestCode.INSERT_AND_READ_DATA -> {
            if (challengeEventResponse != null) {
                readHistoryData(challengeEventResponse)
            } else if (myActivePhaseStepsDateResponse != null) {
                readHistoryForProgramStepData(myActivePhaseStepsDateResponse)
            } else {
                lastStepResponse?.let { readHistoryForStepData(it) }
            }
        }
    }

    fun newToday() {
        // Clearing and reinflating replaces every item, so visibility set on the old menu, such as
        // the marketplace item's, is lost. checkTabBarObserver applies hasMarket after calling
        // this for that reason.
        findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.clear()
        findViewById<BottomNavigationView>(R.id.bottomNavigation).inflateMenu(R.menu.navigationv2)

    }

    fun oldToday() {
        // Restores the navigation menu the same way, with the same loss of per-item visibility.
        findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.clear()
        findViewById<BottomNavigationView>(R.id.bottomNavigation).inflateMenu(R.menu.navigation)
    }

    /**
     * Fit history
     */
    private fun readHistoryData(response: ArrayList<MyActiveStepChallengeResponse>) {
        // launchOnIO starts the read on a GlobalScope coroutine, which is not cancelled with the
        // activity, so the read and the upload it triggers can continue after the screen is gone.
        // setStepChallengeCount acts on the result only if it is a SetStepChallengeDataRequest.
        GlobalScope.launchOnIO {
            val results = this@MainActivity.stepRequestForChallenge(
                response,
                SetStepChallengeDataRequest()
            )
            setStepChallengeCount(
                results
            )
        }
    }

    private fun readHistoryForStepData(response: GetUserStepWaterInformationsResponse) {
        // A missing last date skips the read entirely. Otherwise dateRangeCalculate turns the date
        // into the range that stepWaterRequest reads with an empty AddUserStepInformationRequest.
        if (response.date != null) {
            val convertTime = ConvertDateTime()
            val dates = convertTime.dateRangeCalculate(response.date!!)

            GlobalScope.launchOnIO {
                val results = this@MainActivity.stepWaterRequest(dates, AddUserStepInformationRequest())
                setStepCount(
                    results
                )
            }
        }
    }

    private fun readHistoryForWaterData(response: GetUserStepWaterInformationsResponse) {
        // Same flow as the step read, but with an AddUserWaterInformationRequest and setWaterCount
        // as the consumer.
        if (response.date != null) {
            val convertTime = ConvertDateTime()
            val dates = convertTime.dateRangeCalculate(response.date!!)

            GlobalScope.launchOnIO {
                val results = this@MainActivity.stepWaterRequest(dates, AddUserWaterInformationRequest())
                setWaterCount(
                    results
                )
            }
        }
    }

    private fun readHistoryForProgramStepData(response: List<GetMyActivePhaseStepsDateResponse>) {
        // Reads program phase steps for the given dates on a GlobalScope coroutine and hands the
        // result to setProgramPhaseStepCount.
        GlobalScope.launchOnIO {
            val results = this@MainActivity.stepRequestForPrograms(
                response,
                SetPhaseStepDataRequest()
            )
            setProgramPhaseStepCount(
                results
            )
        }
    }

    /**
     * Set data to server
     */
    private fun setStepChallengeCount(request: Any) {
        // Each setter checks the runtime type, so a result of any other type is dropped without a
        // request. A match is stored in its view-model field before asyncLoad, which is called
        // from the IO coroutine rather than the main thread.
        if (request is SetStepChallengeDataRequest) {
            viewModel.model = request
            viewModel.setStepChallengeData.asyncLoad()
        }
    }

    private fun setStepCount(request: Any) {
        if (request is AddUserStepInformationRequest) {
            viewModel.request = request
            viewModel.addUserStepInformation.asyncLoad()
        }
    }

    private fun setWaterCount(request: Any) {
        if (request is AddUserWaterInformationRequest) {
            viewModel.requestWater = request
            viewModel.addUserWaterInformation.asyncLoad()
        }
    }

    private fun setProgramPhaseStepCount(request: Any){
        if (request is SetPhaseStepDataRequest) {
            viewModel.phaseStepRequestModel = request
            viewModel.setPhaseStepData.asyncLoad()
        }
    }

    // Clears the stored session data, stops the socket and resets the navigation graph
    private fun removeHistory() {
        // Local user data is deleted first, then the saved preference values are overwritten with
        // empty or default values.
        viewModel.delete()
        viewModel.deleteUserDataInformation()
        PreferenceConnector.writeString("splashLeftUrl", "")
        PreferenceConnector.writeString("splashRightUrl", "")
        PreferenceConnector.writeString("backgroundColorCompany", "")
        PreferenceConnector.writeString("languageSelected", "")
        PreferenceConnector.writeBoolean("isDataSet", false)
        PreferenceConnector.writeString("WB_BASE_URL", "https://app-backend.example")
        PreferenceConnector.writeString("WB_REAL_BASE_URL")
        PreferenceConnector.writeString("WB_REAL_TOKEN")

        // Any exception from stopSocket is ignored, so the navigation reset below still runs.
        try {
            mSocketService.apply {
                this.stopSocket()
            }
        } catch (e: Exception) {
        }

        val navHost: NavHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Inflating nav_graph afresh and passing it to setGraph drops the current back stack and
        // navigates to the graph's start destination.
        val graph = navHost.navController.navInflater.inflate(R.navigation.nav_graph)
        findNavController(R.id.navHostFragment).setGraph(graph)
    }

    internal fun moodAndSleepCountlyEventAdd(isSleep : Boolean, moodValue : Int){
        // Maps a value of 1 to 5 onto the very_sad, sad, meh, good and super constants. It sends
        // one Countly event named after the sleep_click or mood_click constant, with a single
        // segment under that same key; any other value sends nothing. For example (true, 3) sends
        // sleep_click with sleep_click mapped to sleep_click_meh, because the enum constant names
        // are the strings sent.
        if (isSleep){
            when (moodValue){
                1 -> {
                    val segment = mapOf(
                        CountlyKeyValueEnum.sleep_click.name to CountlyKeyValueEnum.sleep_click_very_sad.name
                    )
                    CountlyKeyValueEnum.sleep_click.name.countlyCustomEvent(segment)
                }
                2 -> {
                    val segment = mapOf(
                        CountlyKeyValueEnum.sleep_click.name to CountlyKeyValueEnum.sleep_click_sad.name
                    )
                    CountlyKeyValueEnum.sleep_click.name.countlyCustomEvent(segment)
                }
                3 -> {
                    val segment = mapOf(
                        CountlyKeyValueEnum.sleep_click.name to CountlyKeyValueEnum.sleep_click_meh.name
                    )
                    CountlyKeyValueEnum.sleep_click.name.countlyCustomEvent(segment)
                }
                4 -> {
                    val segment = mapOf(
                        CountlyKeyValueEnum.sleep_click.name to CountlyKeyValueEnum.sleep_click_good.name
                    )
                    CountlyKeyValueEnum.sleep_click.name.countlyCustomEvent(segment)
                }
                5 -> {
                    val segment = mapOf(
                        CountlyKeyValueEnum.sleep_click.name to CountlyKeyValueEnum.sleep_click_super.name
                    )
                    CountlyKeyValueEnum.sleep_click.name.countlyCustomEvent(segment)
                }
            }
        }else{
            when (moodValue){
                1 -> {
                    val segment = mapOf(
                        CountlyKeyValueEnum.mood_click.name to CountlyKeyValueEnum.mood_click_very_sad.name
                    )
                    CountlyKeyValueEnum.mood_click.name.countlyCustomEvent(segment)
                }
                2 -> {
                    val segment = mapOf(
                        CountlyKeyValueEnum.mood_click.name to CountlyKeyValueEnum.mood_click_sad.name
                    )
                    CountlyKeyValueEnum.mood_click.name.countlyCustomEvent(segment)
                }
                3 -> {
                    val segment = mapOf(
                        CountlyKeyValueEnum.mood_click.name to CountlyKeyValueEnum.mood_click_meh.name
                    )
                    CountlyKeyValueEnum.mood_click.name.countlyCustomEvent(segment)
                }
                4 -> {
                    val segment = mapOf(
                        CountlyKeyValueEnum.mood_click.name to CountlyKeyValueEnum.mood_click_good.name
                    )
                    CountlyKeyValueEnum.mood_click.name.countlyCustomEvent(segment)
                }
                5 -> {
                    val segment = mapOf(
                        CountlyKeyValueEnum.mood_click.name to CountlyKeyValueEnum.mood_click_super.name
                    )
                    CountlyKeyValueEnum.mood_click.name.countlyCustomEvent(segment)
                }
            }
        }
    }

    /**
     * Lifecycle methods
     */
    override fun onResume() {
        super.onResume()
        // Running loadServiceData here rather than in onCreate means every return to this screen
        // repeats each request in it.
        loadServiceData()

        // The FCM token is fetched only to log that one arrived; its value is neither logged nor
        // sent anywhere in this class.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.let { Log.d("FCMTokenResult", "FCM token received") }
            }
        }

        val notificationCancel = this.applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app is showing, each time the screen resumes.
        notificationCancel.cancelAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from stopSocket is logged and swallowed so that destruction completes.
        try {
            mSocketService.apply {
                this.stopSocket()
            }
        } catch (e: Exception) {
            Log.d("",e.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // starts Countly session tracking
        Countly.sharedInstance().onStart(this)
    }

    override fun onStop() {
        super.onStop()
        // stops Countly session tracking
        Countly.sharedInstance().onStop()
    }

    /**
     * Service
     */
    private val mConnection = object : ServiceConnection {
        // Called when the connection with the service is established
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Because we have bound to an explicit
            // service that is running in our own process, we can
            // cast its IBinder to a concrete class and directly access it.
            mSocketService = (service as SignalRCoreSocketService.LocalBinder).getService()
        }

        // Called when the connection with the service disconnects unexpectedly
        override fun onServiceDisconnected(name: ComponentName) {
            // A fresh unbound instance keeps the field initialized, so later stopSocket calls in
            // removeHistory or onDestroy reach this object rather than the lost service.
            mSocketService = SignalRCoreSocketService()
        }
    }
}
