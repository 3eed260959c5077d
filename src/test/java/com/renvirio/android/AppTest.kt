package com.renvirio.android

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import android.content.ComponentName
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.renvirio.android.base.buildFitnessOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.renvirio.android.helpers.utils.fitnessOptions
import java.util.concurrent.TimeUnit
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.backend.Backend
import com.renvirio.android.backend.User
import com.renvirio.android.data.local.AppDataBase
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.helpers.utils.signalr.SignalRCoreSocketService
import com.renvirio.android.views.main.MainActivity
import kotlinx.coroutines.runBlocking
import com.renvirio.android.data.local.repository.UserDataRepositoryImp
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Shared by the tests: the backend stand-in up, the app pointed at it, and waiting for the app's work. */
abstract class AppTest {
    lateinit var backend: Backend

    @Before
    fun startBackend() {
        startProviders()
        backend = Backend().start()
        // Robolectric keeps statics between tests: each test starts with a fresh database and fitness history
        AppDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        (com.google.android.gms.fitness.HistoryClient::class.java.getDeclaredField("HISTORY").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        // The app reads its base URL from preferences, so this points it at the backend before any
        // launch.
        PreferenceConnector.writeString("WB_BASE_URL", backend.baseUrl)
    }

    @After
    fun stopAll() {
        // a tooltip left showing would lay itself out against its anchor while the next test sets up
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.dismiss()
        backend.stop()
        // Koin refuses to start while a previous start is still running, so each test's app start
        // needs it stopped here.
        stopKoin()
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Runs the main looper, its clock moving on, until [done] holds (IO work finishes on other threads). */
    fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        // The timeout is wall-clock time. The looper's clock moves 50 ms per round, and the sleep
        // gives IO threads time to finish.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for the app")
            Thread.sleep(5)
        }
    }

    /** Loads [live] as a screen does and returns its Success or Failure. */
    fun <T> result(live: ActionStateLiveData<T>): UIState<T> {
        val seen = mutableListOf<UIState<T>>()
        // observeForever needs no lifecycle owner. Every state emitted after this point is
        // recorded.
        live.state.observeForever { seen.add(it) }
        live.load()
        idleUntil { seen.any { it is UIState.Success || it is UIState.Failure } }
        // The first Success or Failure recorded, not the latest.
        return seen.first { it is UIState.Success || it is UIState.Failure }
    }

    /** The stored session of [user], as signing in leaves it. */
    fun signIn(user: User): String {
        // The backend issues the token and the app stores it the way signing in does.
        val token = backend.state.issueToken(user)
        runBlocking { koin<UserDataRepository>().insert(UserData(token, null)) }
        // Without this flag the app treats the stored session as not yet set up.
        PreferenceConnector.writeBoolean("isDataSet", true)
        return token
    }

    fun user(email: String) = backend.state.userByEmail(email)!!

    fun launch(): MainActivity = launchApp()

    /** A signed-in launch of [email] ([launchSignedInController]). */
    fun launchSignedIn(email: String? = "mehmet.kaya@renvirio.example", first: Int = R.id.homeFragment): MainActivity =
        launchSignedInController(email, first).get()

    /**
     * [email] signed in (null: the session already stored) and the app launched to its [first] screen (Today).
     * The hub's daily question comes at a moment the load decides: it is awaited and closed as the user does,
     * and so is the user's information that Today stores (screens read it through BaseFragment.getUserId()).
     */
    fun launchSignedInController(email: String?, first: Int = R.id.homeFragment): ActivityController<MainActivity> {
        email?.let { signIn(user(it)) }
        // the question goes to each of the user's apps on the hub (those launched before in the test hand it to this one too)
        val me = backend.state.tokens[runBlocking { koin<UserDataRepository>().getAll() }.first().token]
        // The backend's threads append invocations, so they are read under its lock.
        fun sent() = synchronized(backend.state) { backend.state.messages.hub.values.filter { it.userId == me }.associateWith { it.sent.toList() } }
        // Invocations sent before this launch are left out of the count.
        val before = sent()
        val controller = launchController()
        val app = controller.get()
        app.awaitScreen(first)
        val questions = { listOf("Daily Popup Dialog", "Sleep Popup Dialog").mapNotNull { app.supportFragmentManager.findFragmentByTag(it) as DialogFragment? } }
        idleUntil { questions().any { it.dialog?.isShowing == true } }
        // Daily questions sent after the launch, summed over every app of this user connected to
        // the hub.
        val asked = { sent().entries.sumOf { (client, invocations) -> invocations.drop(before[client]?.size ?: 0).count(::isDailyQuestion) } }
        val closed = mutableSetOf<DialogFragment>()
        idleUntil {
            // closed.add means each dialog is closed only once, even while it is still closing.
            questions().filter { it.dialog?.isShowing == true && closed.add(it) }.forEach { it.requireDialog().findViewById<View>(R.id.ivClose).performClick() }
            // The launch is done when as many dialogs are closed as questions were asked, none
            // remains, and the user's information is stored.
            closed.size >= asked() && questions().isEmpty() && UserDataRepositoryImp(app.application).getAllUserDataInformationWithMain().isNotEmpty()
        }
        return controller
    }

    fun MainActivity.destination(): Int? = findNavController(R.id.navHostFragment).currentDestination?.id

    /** Waits until the app shows the destination [id]. */
    fun MainActivity.awaitScreen(id: Int) = idleUntil { destination() == id }

    /** The profile tab: it reads my id from what the app stored of GetUserInformation, so a user opens it once that came. */
    fun MainActivity.openProfileTab() {
        idleUntil { UserDataRepositoryImp(application).getAllUserDataInformationWithMain().isNotEmpty() }
        tapTab(R.id.profileFragment)
        awaitScreen(R.id.profileFragment)
    }

    /** Taps the bottom bar's tab [id] (a menu item id, as the graph's destination id). */
    fun MainActivity.tapTab(id: Int) {
        val bar = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The bar's first child holds the item views in menu order, so the menu index finds the
        // view to tap.
        val index = (0 until bar.menu.size()).first { bar.menu.getItem(it).itemId == id }
        ((bar.getChildAt(0) as ViewGroup).getChildAt(index)).performClick()
    }

    /** Types into the field [id] as the user does. */
    fun MainActivity.type(id: Int, text: String) = findViewById<android.widget.EditText>(id).setText(text)

    /** Taps the view [id]; fails when it has no click handler. */
    fun MainActivity.click(id: Int) = org.junit.Assert.assertTrue(findViewById<View>(id).performClick())

    // ---- shared by the challenge tests -------------------------------------------------------

    /** Signed in, launched to Today, then Today's challenges shortcut. */
    fun openChallenges(email: String = "mehmet.kaya@renvirio.example"): MainActivity {
        val app = launchSignedIn(email)
        app.findViewById<View>(R.id.challenge).performClick()
        app.awaitScreen(R.id.challengeDetailListFragment)
        return app
    }

    fun MainActivity.nav() = findNavController(R.id.navHostFragment)

    fun MainActivity.screenArgs(): Bundle = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireArguments()

    fun MainActivity.awaitTexts(vararg texts: String) = try {
        idleUntil { shown(this).containsAll(texts.toList()) }
    } catch (e: AssertionError) {
        throw AssertionError("waited for ${texts.toList()}, the screen shows ${shown(this)}, its dialogs ${dialogTexts()}")
    }

    fun MainActivity.tab(id: Int, position: Int) {
        idleUntil { findViewById<TabLayout>(id)?.getTabAt(position) != null }
        findViewById<TabLayout>(id).getTabAt(position)!!.view.performClick()
    }

    fun shown(app: MainActivity) = visibleTexts(app.window.decorView)

    /** Presses OK on the open message dialog after checking what it says. */
    fun confirm(message: String) {
        // Waits for the latest dialog that is showing and contains the message.
        idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { visibleTexts(it.window!!.decorView) }.orEmpty().contains(message) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Picks [date] in the date dialog that [field] opens, then the time dialog's preset. */
    fun MainActivity.pickDate(field: Int, date: Calendar) {
        findViewById<View>(field).performClick()
        idleUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog takes a 0-based month, the same as Calendar.MONTH, so the month
            // goes in unchanged.
            updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idleUntil { supportFragmentManager.findFragmentByTag("TimePickerDialog") != null }
        val time = supportFragmentManager.findFragmentByTag("TimePickerDialog") as DialogFragment
        // Accepts the time dialog's preset time as it stands.
        time.requireDialog().findViewById<View>(R.id.mdtp_ok).performClick()
        idleUntil { supportFragmentManager.findFragmentByTag("TimePickerDialog") == null }
    }

    /**
     * The user lets the app read Google Fit: Android grants activity recognition, and Google Play
     * services (the host, not rebuilt) keeps the signed-in account with the fitness scopes, as its
     * consent screen does.
     */
    fun consentToGoogleFit() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // The expiry is far enough ahead that the account never counts as expired during a test.
        val account = GoogleSignInAccount.zaa(null, null, "fit@example.com", null, null, null, null,
            Long.MAX_VALUE / 1000, "fit-user", buildFitnessOptions().impliedScopes!!.toSet())
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
    }

    /** Puts steps into the phone's fitness history, as its step counter does. */
    fun walk(steps: Int, at: Long) {
        val app = RuntimeEnvironment.getApplication()
        val source = DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW)
            .setStreamName("step_counter").setAppPackageName(app).build()
        val point = DataPoint.builder(source).setTimestamp(at, TimeUnit.MILLISECONDS).setField(Field.FIELD_STEPS, steps).build()
        // Uses the account for the same fitnessOptions the app reads with, so the app sees these
        // steps.
        Fitness.getHistoryClient(app, GoogleSignIn.getAccountForExtension(app, fitnessOptions))
            .insertData(DataSet.builder(source).add(point).build())
    }

    /** [field] opens the picture sheet › camera, with the phone's camera app answering with a photo. */
    fun MainActivity.takePhoto(field: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Without a resolvable activity the capture intent would have no handler.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "Camera" } })
        findViewById<View>(field).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sheet's lytEnglish row is the camera choice.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lytEnglish).performClick()
        val asked = shadowOf(this).nextStartedActivityForResult
        org.junit.Assert.assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.action)
        val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366AA.toInt()) }
        // With no output URI, a capture result carries its picture as a Bitmap under "data".
        shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        // One round of the looper lets the app take in the result.
        idleUntil { true }
    }
}

/**
 * Starts the app as Android's launcher does: Android's part, which Robolectric leaves out, is to
 * create the manifest's providers and to run the service that MainActivity starts and binds.
 */
fun launchApp(): MainActivity = launchController().get()

/** [launchApp], keeping the activity's controller (to hand it intents, as Android does). */
fun launchController(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    // The service is bound before the activity starts, because MainActivity binds it during setup.
    val service = Robolectric.buildService(SignalRCoreSocketService::class.java).create()
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, SignalRCoreSocketService::class.java), service.get().onBind(Intent())
    )
    // as on Android, the service that onCreate starts runs once the activity is launched and has set its hub callbacks
    return Robolectric.buildActivity(
        MainActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup().also { service.startCommand(0, 1) }
}

/** A hub invocation that asks the daily question: ReceivePopup of the mood (3) or the sleep (4). */
fun isDailyQuestion(invocation: com.google.gson.JsonObject) = invocation["target"].asString == "ReceivePopup" &&
    invocation.getAsJsonArray("arguments")[0].asJsonObject["notificationType"]?.asInt in 3..4

/** Creates the manifest's content providers, as Android does when it starts the app's process. */
@Suppress("UNCHECKED_CAST")
fun startProviders() {
    val app = RuntimeEnvironment.getApplication()
    // providers is null when the manifest declares none.
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it.authority)
    }
}

/** The texts of the visible TextViews (buttons too) under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    // A hidden view contributes nothing, and neither do its children.
    !view.isShown -> emptyList()
    // Blank texts are left out.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The list row (a RecyclerView's child) under [root] that shows [text] (the innermost, for nested lists). */
fun rowShowing(root: View, text: String): View {
    fun find(view: View): View? = when {
        view !is ViewGroup || !view.isShown -> null
        // Takes the first row of a RecyclerView that shows the text, then looks inside it for a
        // nested list's row. The outer row is returned when there is none.
        view is RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) }
            .firstOrNull { visibleTexts(it).contains(text) }?.let { find(it) ?: it }
        else -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
    }
    return find(root) ?: error("no row shows $text")
}

/** The texts of the dialogs the app shows now (its message popups, pickers and alerts). */
fun dialogTexts(): List<String> =
    ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { visibleTexts(it.window!!.decorView) }
