/*
 * Checks the onboarding shown after the first sign-in of a user with no profile: a profile form,
 * then two pager pages of habit choices, ending on Today. The screen tests sign in through the
 * real login screens with signInAsNewColleague and fill the form with fillInTheProfile and
 * takePhoto. They then read the stored User and the backend's received requests. shownText,
 * tapRow, onPage and awaitPage find views by visible text or id and wait for the pager to settle,
 * because ViewPager2 keeps off-screen pages and dialogs in the searched view trees. One test
 * drives SubCategoryAdapter directly to check that rebinding a row keeps its choice.
 */
package com.renvirio.android

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Rect
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewpager2.widget.ViewPager2
import android.widget.FrameLayout
import com.renvirio.android.data.remote.model.onBoarding.GetOnBoardingContentSubCategoriesResponse
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.views.onBoarding.SubCategoryAdapter
import com.renvirio.android.backend.User
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest : AppTest() {
    /**
     * Set by signInAsNewColleague and kept so a test can recreate the activity; reading it before
     * that call throws.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** A colleague whose account exists but whose profile isn't set signs in through the screens. */
    private fun signInAsNewColleague(): Pair<MainActivity, User> {
        // A fresh id and login but no name, photo or habits; it goes into the backend's users
        // before launch so the login screens can find it.
        val colleague = User(backend.state.newId(), "selin.oz@renvirio.example", "Secret123")
        backend.state.users[colleague.userId] = colleague
        controller = launchController()
        val app = controller.get()
        app.awaitScreen(R.id.loginRegisterWelcomeFragment)
        app.click(R.id.btnStart)
        app.awaitScreen(R.id.emailOrNumberFragment)
        app.type(R.id.txtEmailOrNumber, colleague.email)
        app.click(R.id.btnRegister)
        app.awaitScreen(R.id.loginPasswordFragment)
        app.type(R.id.txtPassword, colleague.password)
        app.click(R.id.btnLogin)
        // The walk goes welcome, email, password, and must end on the onboarding step screen.
        app.awaitScreen(R.id.onBoardingStepFragment)
        return app to colleague
    }

    /** The on-screen TextView (in the activity or a dialog) that shows [text]. */
    private fun MainActivity.shownText(text: String): TextView {
        fun find(view: View): TextView? = when {
            // getGlobalVisibleRect is false for views hidden or off screen, so only text the user
            // can see matches, which skips pager pages kept out of view.
            view is TextView && view.text.toString() == text && view.getGlobalVisibleRect(Rect()) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Only dialogs already showing when this is called are searched, since the roots are
        // collected before the wait starts.
        val roots = listOf(window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        var found: TextView? = null
        // idleUntil repeats the whole search until it finds a match.
        idleUntil { found = roots.firstNotNullOfOrNull { find(it) }; found != null }
        return found!!
    }

    /** Taps the list row (or the dialog row) that shows [text]. */
    private fun MainActivity.tapRow(text: String) {
        var view: View = shownText(text)
        // The text view itself usually has no click listener, so the walk climbs to the first
        // ancestor that has one, normally the row.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** The shown view [id] of the onboarding page on screen. */
    private fun MainActivity.onPage(id: Int): View {
        fun find(view: View): View? = when {
            // ViewPager2 keeps neighbouring pages with the same ids, so the visible-rect check
            // picks the copy on screen.
            view.id == id && view.getGlobalVisibleRect(Rect()) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var found: View? = null
        idleUntil { found = find(window.decorView); found != null }
        return found!!
    }

    /** Waits until the onboarding pager rests on [page]. */
    private fun MainActivity.awaitPage(page: Int) {
        val pager = findViewById<ViewPager2>(R.id.viewPagerOnBoarding)
        // Waiting for SCROLL_STATE_IDLE as well as the item keeps taps off a page that is still
        // sliding in.
        idleUntil { pager.currentItem == page && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
    }

    /**
     * Opens a field's list screen, taps the row showing row, applies it and waits to be back on
     * the onboarding step.
     */
    private fun MainActivity.choose(field: Int, screen: Int, row: String) {
        click(field)
        awaitScreen(screen)
        tapRow(row)
        click(R.id.btnApply)
        awaitScreen(R.id.onBoardingStepFragment)
    }

    /** The user takes the photo with the phone's camera app, whose part the test plays. */
    private fun MainActivity.takePhoto() {
        val android = RuntimeEnvironment.getApplication()
        // Both permissions are granted up front so the photo option starts the camera instead of
        // asking for them first.
        shadowOf(android).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registers a placeholder camera activity, so the ACTION_IMAGE_CAPTURE intent resolves and
        // the app starts it.
        shadowOf(android.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" }
        })
        click(R.id.txtChangePicture)
        tapRow("Take a photo")
        val camera = shadowOf(this).nextStartedActivityForResult
        // The "data" extra is where ACTION_IMAGE_CAPTURE returns a thumbnail bitmap when no output
        // Uri is given; an 8 × 8 one is enough here.
        shadowOf(this).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        // Idling the main looper lets the app handle the result before the test goes on.
        shadowOf(android.mainLooper).idle()
    }

    private fun MainActivity.fillInTheProfile() {
        choose(R.id.companyLocation, R.id.locationFragment, "Istanbul Office")
        choose(R.id.companySubBranch, R.id.locationSubCategoryFragment, "Engineering")
        type(R.id.name, "Selin")
        type(R.id.surname, "Öz")
        click(R.id.birthday)
        // updateDate takes a zero-based month, so the 4 passed here is stored as month 05, which
        // the first test checks through birthDate's prefix.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1992, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        click(R.id.txtGender)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        shadowOf(mainLooper).idle()
    }

    @Test
    fun aNewColleagueSetsUpTheProfileAndLandsOnToday() {
        val (app, colleague) = signInAsNewColleague()
        app.fillInTheProfile()
        app.takePhoto()
        app.click(R.id.btnContinue)
        // Continue sends the profile and slides the pager to page 1; page 1's taps end up in
        // goodHabits and page 2's in badHabits, in tap order.
        app.awaitPage(1)
        app.tapRow("Running")
        app.tapRow("Meditation")
        assertTrue(app.onPage(R.id.btn_resume).performClick())
        app.awaitPage(2)
        app.tapRow("Sleep")
        assertTrue(app.onPage(R.id.btn_resume).performClick())
        // badHabits is the last thing stored, so once it is set every value asserted below is in
        // place.
        idleUntil { colleague.badHabits != null }

        // The name and surname fields are stored joined by one space.
        assertEquals("Selin Öz", colleague.name)
        assertTrue(colleague.birthDate!!.startsWith("1992-05-17"))
        assertEquals("Engineering", backend.state.branches[0].subBranches.first { it.id == colleague.subBranchId }.name)
        // The photo URL's id equals the backend's only upload, so exactly one photo was sent and
        // linked.
        assertEquals(backend.state.uploads.keys.single(), colleague.profilePhotoUrl!!.substringAfter("id="))
        assertEquals(listOf("Running", "Meditation"), colleague.goodHabits!!.map { id -> backend.state.contentSubCategories.first { it.id == id }.name })
        assertEquals(listOf("Sleep"), colleague.badHabits!!.map { id -> backend.state.contentSubCategories.first { it.id == id }.name })
        app.awaitScreen(R.id.homeFragment)
    }

    @Test
    fun afterTheScreenTurnsTheStepsStillLeadOn() {
        signInAsNewColleague()
        // recreate rebuilds the activity as a rotation would; the onboarding must come back on its
        // step screen and still accept the form and advance.
        val app = controller.recreate().get()
        app.awaitScreen(R.id.onBoardingStepFragment)
        app.fillInTheProfile()
        app.takePhoto()
        app.click(R.id.btnContinue)
        app.awaitPage(1)
    }

    @Test
    fun aHabitKeepsItsChoiceWhenItsRowIsBoundAgain() {
        // Two habit rows with ids run and med; the adapter reports the chosen ids through the
        // listener.
        val habits = arrayListOf(GetOnBoardingContentSubCategoriesResponse("run", 1, "", "Running", 1, 1),
            GetOnBoardingContentSubCategoriesResponse("med", 0, "", "Meditation", 2, 1))
        var chosen = listOf<String>()
        // The adapter inflates themed layouts, so the application context is wrapped in the app
        // theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val adapter = SubCategoryAdapter(habits, context, object : ClickListener<ArrayList<String>> {
            override fun onItemClicked(item: ArrayList<String>) { chosen = item.toList() }
        })
        // each bind is the row scrolled back into view
        fun row(position: Int) = adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, position) }.itemView
        // Row 0 is bound twice and row 1 once between the clicks; the last list reported must be
        // just med, so none of these binds may change what a row holds.
        row(0); row(0)
        row(1).performClick()
        row(1)
        row(0).performClick()
        assertEquals(listOf("med"), chosen)
    }

    @Test
    fun theProfileIsNotSentWithoutAPhoto() {
        val (app, colleague) = signInAsNewColleague()
        app.fillInTheProfile()
        // No takePhoto here: Continue must stop at a dialog before either the profile or a media
        // file is sent.
        app.click(R.id.btnContinue)
        idleUntil { dialogTexts().contains("Please add a photo.") }
        assertTrue(backend.received.none { it.path == "/api/Users/SetUserInformation" || it.path == "/api/Events/CreateMediaFile" })
        // firstname stays null because the profile was never stored.
        assertEquals(null, colleague.firstname)
    }

    @Test
    fun choosingNothingIWouldLikeToImproveShowsTheBackendsErrorAndStays() {
        val (app, colleague) = signInAsNewColleague()
        app.fillInTheProfile()
        app.takePhoto()
        app.click(R.id.btnContinue)
        app.awaitPage(1)
        app.tapRow("Running")
        assertTrue(app.onPage(R.id.btn_resume).performClick())
        app.awaitPage(2)
        // Page 2 is only waited for and nothing is tapped, so the request carries no habit.
        app.shownText("Sleep")
        assertTrue(app.onPage(R.id.btn_resume).performClick())
        // The refusal shows as a dialog, and the user stays on the step screen with badHabits
        // still unset.
        idleUntil { dialogTexts().contains("Choose at least one") }
        assertEquals(R.id.onBoardingStepFragment, app.destination())
        assertEquals(null, colleague.badHabits)
    }
}
