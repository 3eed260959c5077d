/*
 * Provides the shared base for the app's screens: it inflates each subclass's layout, runs a
 * blocking progress dialog driven by a LiveData flag, offers ready-made alert dialogs and small
 * view helpers, and forces the app language and light mode on every activity. Incoming push or
 * deep-link intents flow from handleDeepLink to processAction, which splits the deeplink extra
 * into an action and an id and hands them to redirectByModel. redirectByModel maps each action to
 * a navigation destination in the navHostFragment graph. The Message action instead starts a
 * conversation check on the shared view model, and checkConversationObserver navigates once that
 * result arrives.
 */
package com.renvirio.android.base

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ActionTypeEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.helpers.utils.px
import com.renvirio.android.views.main.MainActivity
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.internal.Internal
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseActivity : AppCompatActivity() {

    @get: LayoutRes
    /**
     * Layout that onCreate inflates as the content view before any observers are registered, so
     * subclasses can look up views as soon as super.onCreate returns.
     */
    abstract val layoutRes: Int
    /**
     * Single lazily created loading dialog; hideProgress dismisses it but keeps the reference, so
     * the next showProgress reuses the same dialog.
     */
    private var progressBar: AlertDialog? = null
    private val baseViewModel: BaseViewModel by viewModel()
    /**
     * Set to this in onCreate and not cleared afterwards.
     */
    var instance: BaseActivity? = null

    /**
     * Setting true shows the progress dialog and false hides it; observed with this activity as
     * lifecycle owner, so values are delivered only while the activity is started.
     */
    val showLoading = MutableLiveData<Boolean>()

    /**
     * Built on first access and then cached; both Google Fit checks below and getGoogleAccount use
     * this same instance.
     */
    val fitnessOptions: FitnessOptions by lazy {
        buildFitnessOptions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        instance = this

        // Routes every showLoading change into the dialog helpers, so view-model code only needs
        // to post a Boolean.
        showLoading.observe(this) {
            if (it)
                showProgress()
            else
                hideProgress()
        }

        // The observer properties are declared below onCreate in the source but are initialised at
        // construction, so they already exist when these calls run.
        baseViewModel.checkConversation.state.observe(this, checkConversationObserver)
        baseViewModel.updatePushNotificationAsSeen.state.observe(this, updatePushNotificationAsSeenObserver)
    }

    /**
     * Receives the result of the conversation check that redirectByModel starts for the Message
     * action; on success it opens the conversation screen with the returned user details.
     */
    private val checkConversationObserver = Observer<UIState<CheckConversationResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                // The loading state's own flag drives the shared progress dialog, so the spinner
                // follows the request.
                showLoading.value = state.isLoading
            }

            is UIState.Success -> {
                // A success that carries no data does nothing, so the user stays on the current
                // screen.
                state.data?.let {
                    val bundle = bundleOf("conversationId" to state.data.conversationId)
                    bundle.putString("userProfileId", state.data.userId)
                    bundle.putString(
                        "userName",
                        state.data.userName
                    )
                    bundle.putString(
                        "userProfilePhoto",
                        state.data.userProfilePhoto
                    )
                    bundle.putBoolean(
                        "isSpecialistAvailable",
                        state.data.isSpecialistAvailable
                    )
                    bundle.putBoolean(
                        "showAttachment",
                        state.data.showAttachment
                    )
                    // Navigation goes through the navHostFragment controller, so the
                    // conversationFragment destination must exist in that graph.
                    findNavController(R.id.navHostFragment)
                        .navigate(R.id.conversationFragment, bundle)
                }
            }

            is UIState.Failure -> {
                print(state.exception)
            }

            else -> Unit
        }
    }

    /**
     * Only failures of the mark-as-seen request are acted on, and only by printing them; loading
     * and success leave the UI unchanged.
     */
    private val updatePushNotificationAsSeenObserver = Observer<UIState<String>> { state ->
        when (state) {
            is UIState.Loading -> {

            }

            is UIState.Success -> {

            }

            is UIState.Failure -> {
                print(state.exception)
            }

            else -> {}
        }
    }

    fun showProgress() {
        // The dialog is built once per activity from R.layout.alert_dialog, made non-cancelable so
        // back and outside taps can't remove it, and given a transparent window so only the
        // inflated layout shows.
        if (progressBar == null) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            val inflater = layoutInflater
            builder.setView(inflater.inflate(R.layout.alert_dialog, null))
            progressBar = builder.create()
            progressBar!!.setCancelable(false)
            progressBar!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Skipping show when already visible makes repeated true values from showLoading harmless.
        if (!progressBar!!.isShowing) {
            progressBar!!.show()
        }
    }

    fun hideProgress() {
        // Does nothing when no dialog has been built yet, so it is safe to call from onPause and
        // onDestroy before any loading happened.
        progressBar?.let {
            it.hide()
            it.cancel()
            it.dismiss()
        }
    }

    /**
     * Because the dialog is not cancelable, the listener always gets exactly one answer: true from
     * the positive button, false from the negative one.
     */
    fun showDialogYesNo(title: String, message: String, listener: ClickListener<Boolean>) {

        // Uses the framework android.app.AlertDialog builder, not the AppCompat one used for the
        // progress dialog.
        val builder: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.okey)) { dialog, _ ->
                dialog.dismiss()
                listener.onItemClicked(true)
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
                listener.onItemClicked(false)
            }
        builder.create().show()
    }

    /**
     * Single-button notice whose title is always R.string.mustField; no callback is given, so
     * callers can't react to it being closed.
     */
    fun showDialog(message: String) {
        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.mustField))
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.okey)) { dialog, _ ->
                dialog.dismiss()
            }
        builder.create().show()
    }

    /**
     * Custom popup from register_email_popup_dialog; a null title keeps whatever header text the
     * layout defines, while the message is always assigned.
     */
    fun showDialog(
        title: String?,
        message: String?
    ) {
        val dialog = Dialog(this)

        val view = layoutInflater.inflate(R.layout.register_email_popup_dialog, null)
        val imgClose = view.findViewById<FrameLayout>(R.id.lytClose)
        val txtDescription = view.findViewById<TextView>(R.id.txtPopupDescription)
        val textHeader = view.findViewById<TextView>(R.id.txtTitle)

        // The window background and size are set after show, and they still apply to the already
        // visible dialog: a transparent background and full width with content height.
        dialog.setContentView(view)
        dialog.show()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The 30.px inset on both sides keeps the full-width window from touching the screen
        // edges; it only applies if the root view's layout params support margins.
        setMargins(view, 30.px, 0, 30.px, 0)
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.nav_default_pop_enter_anim))

        title?.let {
            textHeader.text = title
        }
        txtDescription.text = message

        // The close frame is the only dismiss path this method sets up.
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Same non-cancelable framework dialog as showDialogYesNo but with just the positive button,
     * so the listener only ever receives true.
     */
    fun showDialog(title: String, message: String, listener: ClickListener<Boolean>) {
        val builder: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.okey)) { dialog, _ ->
                dialog.dismiss()
                listener.onItemClicked(true)
            }
        builder.create().show()
    }

    /**
     * Start and end margins are used instead of left and right, so in a right-to-left layout l and
     * r swap sides; views without margin-capable layout params are left unchanged.
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = l
            params.topMargin = t
            params.marginEnd = r
            params.bottomMargin = b
            v.requestLayout()
        }
    }

    /**
     * Applies the language to both the activity's and the application's resources so that strings
     * loaded through either context match. It does not write the languageSelected preference that
     * applyOverrideConfiguration reads, so activities created later take their language from that
     * preference.
     */
    fun setApplicationLanguage(newLanguage: String) {
        val appResources = this.resources
        val appConfiguration: Configuration = appResources.configuration
        val locale = Locale(newLanguage)
        appConfiguration.setLocale(locale)
        appResources.updateConfiguration(appConfiguration, appResources.displayMetrics)

        val context = this.applicationContext
        val applicationResource = context.resources
        val applicationConfiguration = applicationResource.configuration
        applicationConfiguration.setLocale(locale)
        applicationResource.updateConfiguration(
            applicationConfiguration,
            applicationResource.displayMetrics
        )
    }

    /**
     * Reads the system-wide Resources, so the size ignores this activity's configuration overrides
     * and its window size; getSystemHeight works the same way.
     */
    fun getSystemWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun getSystemHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * Does nothing when no view in the given activity has focus, because a window token is needed
     * to close the keyboard.
     */
    fun hideKeyboard(activity: Activity) {
        // Find the currently focused view, so we can grab the correct window token from it.
        val view: View? = activity.currentFocus
        if (view != null) {
            val imm: InputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Only intents that carry extras get through; an intent with just a data URI and no extras is
     * dropped here even though processAction has a branch for intent.data.
     */
    protected open fun handleDeepLink(
        intent: Intent?
    ) {
        if (intent == null || intent.extras == null)
            return

        processAction(intent)
    }

    /**
     * Hiding the dialog on pause stops the blocking progress window staying up over other screens,
     * and hiding it again in onDestroy covers the case where the activity finishes while loading.
     */
    override fun onPause() {
        super.onPause()
        hideProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideProgress()
    }

    /**
     * Runs only on MainActivity, whose layout is expected to host navHostFragment, and only while
     * Internal.instance is set. A deeplink extra wins: its parsed action and id are checked, the
     * push is marked as seen, and redirectByModel navigates straight away. Otherwise a data URI is
     * passed to processActionCoroutine on the main dispatcher.
     */
    open fun processAction(intent: Intent) {
        if (Internal.instance == null) {
            return
        }
        if (this !is MainActivity) {
            return
        }

        // These defaults are also what processActionCoroutine receives when there is no deeplink
        // extra: the open-app action and an empty id.
        var urlAction = ActionTypeEnum.PUSH_DATA_OPEN_APP.value
        var id: String = ""
        var pushId: String = ""
        intent.extras?.let { extra ->
            if (extra.containsKey("deeplink")) {
                urlAction = findAction(extra)
                id = findId(extra)
                pushId = findPushId(extra)
                if (urlAction.isEmpty()) {
                    urlAction = ActionTypeEnum.PUSH_DATA_OPEN_APP.value
                }
                // A content link is useless without an id, so it is downgraded to just opening the
                // app instead of navigating to an empty detail screen.
                if (urlAction == ActionTypeEnum.Content.value) {
                    if (id.isEmpty()) {
                        urlAction = ActionTypeEnum.PUSH_DATA_OPEN_APP.value
                    }
                }
                if (pushId.isNotEmpty()) {
                    // The push id is stored on the view model before load() is called, so the
                    // mark-as-seen request started by load() can read it; the outcome reaches
                    // updatePushNotificationAsSeenObserver.
                    baseViewModel.id = pushId
                    baseViewModel.updatePushNotificationAsSeen.load()
                }
                redirectByModel(urlAction, id)
                // Returning here keeps a deeplink extra from also being processed through the
                // intent's data URI path below.
                return
            }
        }

        if (intent.data == null) {
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            processActionCoroutine(intent, this@BaseActivity, urlAction, id)
        }
    }

    private fun findAction(extras: Bundle): String {
        var urlAction = ""
        val deepLink = extras.getString("deeplink")

        val values: List<String> = deepLink!!.replace("Renvirio://", "").split("/")
        if (values.isNotEmpty()) {
            urlAction = values[0]
        } else {
            urlAction = ActionTypeEnum.PUSH_DATA_OPEN_APP.value
        }
        return urlAction
    }

    private fun findId(extras: Bundle): String {
        var id = ""
        val deepLink = extras.getString("deeplink")

        // Uses the same prefix stripping and splitting as findAction; only the second segment is
        // returned, and any further segments are ignored.
        val values: List<String> = deepLink!!.replace("Renvirio://", "").split("/")
        if (values.isNotEmpty() && values.size > 1) {
            id = values[1]
        }
        return id
    }

    /**
     * A missing key yields an empty string, which processAction reads as "nothing to mark as
     * seen".
     */
    private fun findPushId(extras: Bundle): String {
        return if (extras.containsKey("pushId")) {
            extras.getString("pushId").toString()
        } else ""
    }

    /**
     * Works on a plain slash-separated string with no scheme stripping; for "a/b/c" it returns
     * "c", and for fewer than three segments it returns an empty string.
     */
    internal fun findUrlCompanyId(url: String): String {
        var id = ""
        val values: List<String> = url.split("/")

        if (values.size > 2) {
            id = values[2]
        }
        return id
    }

    /**
     * Returns the first slash-separated segment; for "a/b/c" that is "a", and for a string with no
     * slash it is the whole string.
     */
    internal fun findUrlAction(url: String): String {
        var urlAction = ""
        val values: List<String> = url.split("/")
        if (values.isNotEmpty()) {
            urlAction = values[0]
        } else {
            urlAction = ActionTypeEnum.PUSH_DATA_OPEN_APP.value
        }
        return urlAction
    }

    /**
     * Returns the second slash-separated segment, for "a/b/c" that is "b", or an empty string when
     * there is no slash.
     */
    internal fun findUrlId(url: String): String {
        var id = ""
        val values: List<String> = url.split("/")
        if (values.size > 1) {
            id = values[1]
        }
        return id
    }

    /**
     * Maps an action string to a destination in the navHostFragment graph, passing the id under
     * the key that destination reads. Several actions share a screen, for example all step
     * challenge variants open stepChallengeDetailFragment. The photo and video challenge variants
     * share mediaChallengeDetailFragment and are told apart only by the eventType value. An action
     * that matches no branch, or the open-app action, navigates nowhere.
     */
    fun redirectByModel(action: String, id: String?) {
        if (action == ActionTypeEnum.Content.value) {
            val bundle = bundleOf("contentId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.contentDetailFragment, bundle)
        } else if (action == ActionTypeEnum.Event.value) {
            val bundle = bundleOf("eventId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.eventsDetailFragment, bundle)
        } else if (action == ActionTypeEnum.GroupRequest.value) {
            val bundle = bundleOf("groupId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.clubsDetailFragment, bundle)
        } else if (action == ActionTypeEnum.GroupConfirmation.value) {
            val bundle = bundleOf("groupId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.clubsDetailFragment, bundle)
        } else if (action == ActionTypeEnum.FriendshipRequest.value) {
            val bundle = bundleOf("userProfileId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.profileUsersFragment, bundle)
        } else if (action == ActionTypeEnum.Appointment.value) {
            val bundle = bundleOf("userProfileId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.profileUsersFragment, bundle)
        } else if (action == ActionTypeEnum.Survey.value) {
            val bundle = bundleOf("userSurveyId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.surveysStartPageFragment, bundle)
        } else if (action == ActionTypeEnum.StepChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.stepChallengeDetailFragment, bundle)
        } else if (action == ActionTypeEnum.StepChallengeMessage.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.stepChallengeDetailFragment, bundle)
        } else if (action == ActionTypeEnum.EditStepChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.stepChallengeDetailFragment, bundle)
        } else if (action == ActionTypeEnum.WaterChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.waterDetailFragment, bundle)
        } else if (action == ActionTypeEnum.WaterChallengeMessage.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.waterDetailFragment, bundle)
        } else if (action == ActionTypeEnum.EditWaterChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.waterDetailFragment, bundle)
        } else if (action == ActionTypeEnum.VideoChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            // eventType is what separates video from photo challenges, since both use the same
            // detail fragment.
            bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
            findNavController(R.id.navHostFragment).navigate(
                R.id.mediaChallengeDetailFragment,
                bundle
            )
        } else if (action == ActionTypeEnum.VideoChallengeMessage.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
            findNavController(R.id.navHostFragment).navigate(
                R.id.mediaChallengeDetailFragment,
                bundle
            )
        } else if (action == ActionTypeEnum.EditVideoChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
            findNavController(R.id.navHostFragment).navigate(
                R.id.mediaChallengeDetailFragment,
                bundle
            )
        } else if (action == ActionTypeEnum.PhotoChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
            findNavController(R.id.navHostFragment).navigate(
                R.id.mediaChallengeDetailFragment,
                bundle
            )
        } else if (action == ActionTypeEnum.PhotoChallengeMessage.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
            findNavController(R.id.navHostFragment).navigate(
                R.id.mediaChallengeDetailFragment,
                bundle
            )
        } else if (action == ActionTypeEnum.EditPhotoChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
            findNavController(R.id.navHostFragment).navigate(
                R.id.mediaChallengeDetailFragment,
                bundle
            )
        } else if (action == ActionTypeEnum.GroupMessage.value) {
            val bundle = bundleOf("groupId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.clubsDetailFragment, bundle)
        } else if (action == ActionTypeEnum.EventMessage.value) {
            val bundle = bundleOf("eventId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.eventsDetailFragment, bundle)
        } else if (action == ActionTypeEnum.DuelChallenge.value) {
            val bundle = bundleOf("challengeId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.duelDetailFragment, bundle)
        } else if (action == ActionTypeEnum.EventList.value) {
            findNavController(R.id.navHostFragment).navigate(R.id.eventsListFragment)
        } else if (action == ActionTypeEnum.GroupList.value) {
            findNavController(R.id.navHostFragment).navigate(R.id.clubsListFragment)
        } else if (action == ActionTypeEnum.ChallengeList.value) {
            findNavController(R.id.navHostFragment).navigate(R.id.challengeDetailListFragment)
        } else if (action == ActionTypeEnum.UserList.value) {
            findNavController(R.id.navHostFragment).navigate(R.id.personListFragment)
        } else if (action == ActionTypeEnum.SpecialistDetail.value) {
            val bundle = bundleOf("specialistId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.specialistProfileFragment, bundle)
        } else if (action == ActionTypeEnum.SpecialistList.value) {
            findNavController(R.id.navHostFragment).navigate(R.id.specialistFragment)
        } else if (action == ActionTypeEnum.Profile.value) {
            findNavController(R.id.navHostFragment).navigate(R.id.profileFragment)
        } else if (action == ActionTypeEnum.ProgramDetail.value) {
            val bundle = bundleOf("programId" to id)
            findNavController(R.id.navHostFragment).navigate(
                R.id.specialistProgramDetailFragment,
                bundle
            )
        } else if (action == ActionTypeEnum.MediaContent.value) {
            val bundle = bundleOf("mediaContentId" to id)
            findNavController(R.id.navHostFragment).navigate(R.id.customMediaPlayerFragment, bundle)
        } else if (action == ActionTypeEnum.ProfileHome.value) {
            // The profile sub-actions all open profileFragment and differ only in
            // selectTabPosition, from 0 for ProfileHome to 4 for ProfileSaved.
            val bundle = bundleOf("selectTabPosition" to 0)
            findNavController(R.id.navHostFragment).navigate(R.id.profileFragment, bundle)
        } else if (action == ActionTypeEnum.ProfileAchievements.value) {
            val bundle = bundleOf("selectTabPosition" to 1)
            findNavController(R.id.navHostFragment).navigate(R.id.profileFragment, bundle)
        } else if (action == ActionTypeEnum.ProfileMeasurements.value) {
            val bundle = bundleOf("selectTabPosition" to 2)
            findNavController(R.id.navHostFragment).navigate(R.id.profileFragment, bundle)
        } else if (action == ActionTypeEnum.ProfileActivities.value) {
            val bundle = bundleOf("selectTabPosition" to 3)
            findNavController(R.id.navHostFragment).navigate(R.id.profileFragment, bundle)
        } else if (action == ActionTypeEnum.ProfileSaved.value) {
            val bundle = bundleOf("selectTabPosition" to 4)
            findNavController(R.id.navHostFragment).navigate(R.id.profileFragment, bundle)
        } else if (action == ActionTypeEnum.LiveStream.value) {
            val bundle = bundleOf("liveStreamId" to id)
            findNavController(R.id.navHostFragment).navigate(
                R.id.liveStreamDetailFragment,
                bundle
            )
        } else if (action == ActionTypeEnum.MediaChallengePhotoDetail.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
            findNavController(R.id.navHostFragment).navigate(
                R.id.videoPhotoDetailFragment,
                bundle
            )
        } else if (action == ActionTypeEnum.MediaChallengeVideoDetail.value) {
            val bundle = bundleOf("challengeId" to id)
            bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
            findNavController(R.id.navHostFragment).navigate(
                R.id.videoPhotoDetailFragment,
                bundle
            )
        } else if (action == ActionTypeEnum.UserProfile.value) {
            val bundle = bundleOf("userProfileId" to id)
            findNavController(R.id.navHostFragment).navigate(
                R.id.profileUsersFragment,
                bundle
            )
        } else if (action == ActionTypeEnum.EditProfile.value) {
            findNavController(R.id.navHostFragment).navigate(
                R.id.editProfileFragment
            )
        } else if (action == ActionTypeEnum.SpecialistCalendar.value) {
            val bundle = bundleOf("specialistId" to id)
            findNavController(R.id.navHostFragment).navigate(
                R.id.specialistProfileFragment,
                bundle
            )
        } else if (action == ActionTypeEnum.Message.value) {
            // A message link without a user id is ignored. With an id, navigation is deferred: the
            // conversation check is loaded, and checkConversationObserver opens the conversation
            // when it succeeds.
            if (!id.isNullOrEmpty()) {
                baseViewModel.userId = id
                baseViewModel.checkConversation.load()
            }
        } else if (action == ActionTypeEnum.PUSH_DATA_OPEN_APP.value) {

        }
        // Clears the intent this activity holds after every call, whatever the action, so a later
        // getIntent() returns null and the same link is not read again from it.
        setIntent(null)
    }

    /**
     * True only when the account returned by getGoogleAccount already holds the scopes described
     * by fitnessOptions.
     */
    fun oAuthPermissionsApproved(): Boolean {
        return GoogleSignIn.hasPermissions(getGoogleAccount(), fitnessOptions)
    }

    /**
     * ACTIVITY_RECOGNITION became a runtime permission in Android 10 (Q), so earlier versions
     * report it as granted without checking.
     */
    fun oAuthPermissionsRecognitionApproved(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns the Google Sign-In account tied to fitnessOptions; both oAuth checks and any sign-in
     * flow built on them go through this same account.
     */
    fun getGoogleAccount(): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(this, fitnessOptions)
    }

    /**
     * Every configuration this activity applies is forced to the light theme and to a locale. The
     * locale is the languageSelected preference or, when that is empty or missing, the device's
     * default language.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            overrideConfiguration.uiMode = Configuration.UI_MODE_NIGHT_NO
            var lang = PreferenceConnector.readString("languageSelected", "")
            lang = if (lang.isNullOrEmpty()) {
                val locale: Locale = Locale.getDefault()
                locale.language
            } else {
                lang
            }

            overrideConfiguration.setLocale(Locale(lang))
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Called right after the base context is attached, because an override configuration has
        // to be applied before the activity's resources are first read; a fresh Configuration
        // means only the theme mode and locale set above are overridden.
        applyOverrideConfiguration(Configuration())
    }

    /**
     * Any touch anywhere first closes the soft keyboard if a view has focus, including a touch on
     * the focused field itself, and then the event is dispatched normally, so the return value is
     * unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val v: View? = currentFocus // Gets currently focused view

        if (v != null) {
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }

        return super.dispatchTouchEvent(ev)
    }
}
