/*
 * Exercises the settings screens of the signed-in app against the test backend: language,
 * password, feedback, notification preferences, interests, info pages, FAQs, account switching and
 * logout. Each test opens settings through openSettings, acts through views and bottom sheets,
 * then waits until backend.state, the recorded requests in backend.received or a dialog's text
 * shows the result. Failed input is checked both by the dialog it raises and by no request
 * reaching the backend. The account held in mehmet is the one signed in throughout.
 */
package com.renvirio.android

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.webkit.WebView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.login.LoginModelRequest
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest : AppTest() {
    private val mehmet = "mehmet.kaya@renvirio.example"

    /** Signed in, Today, then Settings from the profile tab's gear. */
    private fun openSettings(): MainActivity {
        val app = launchSignedIn(mehmet)
        app.openProfileTab()
        app.click(R.id.icnSettings)
        app.awaitScreen(R.id.settingsFragment)
        return app
    }

    private fun MainActivity.texts() = visibleTexts(window.decorView)

    /** The message of the latest plain alert, if the latest dialog is one. */
    private fun alert(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message?.toString() }

    /** Clicks the row of the latest bottom sheet's list that shows [text]. */
    private fun clickSheetRow(list: Int, text: String) {
        // rows() reads the latest dialog on every call, because the sheet can be replaced while
        // the test waits.
        fun rows() = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(list)
        idleUntil { (rows()?.childCount ?: 0) > 0 }
        val rows = rows()!!
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { text in visibleTexts(it) }.performClick()
    }

    /**
     * Filtering on the encoded path ignores the query string, so requests are counted by endpoint
     * alone.
     */
    private fun requests(path: String) = backend.received.filter { it.requestUrl.encodedPath() == path }

    @Test
    fun changingTheLanguageTellsTheBackendAndTheAppComesBackInIt() {
        val app = openSettings()
        // the offered languages have come once the screen's loading is over
        fun loaded(visits: Int) = idleUntil { requests("/api/Users/GetLanguages").size == visits && ShadowDialog.getLatestDialog()?.isShowing != true }
        loaded(1)
        app.click(R.id.lytCategory)
        app.awaitScreen(R.id.categoriesFragment)
        app.onBackPressedDispatcher.onBackPressed()
        app.awaitScreen(R.id.settingsFragment)
        // Revisiting settings fetches the languages again. The itemCount of 2 below shows the
        // second fetch did not append duplicates to the sheet.
        loaded(2) // on the second visit, the sheet still lists each language once
        app.click(R.id.lytSelectLanguage)
        assertEquals(2, ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvLanguage).adapter!!.itemCount)
        clickSheetRow(R.id.rvLanguage, "Türkçe")
        idleUntil { user(mehmet).language == "tr" }
        // The choice travels as the languageId query parameter, and exactly one change request
        // must be sent.
        assertEquals("tr", requests("/api/Users/ChangeUserLanguage").single().requestUrl.queryParameter("languageId"))
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // The language change starts MainActivity anew. Robolectric only records that start, so
        // the test checks the recorded intent and launches a fresh signed-in activity itself.
        idleUntil { started.peekNextStartedActivity() != null }
        val restart = started.nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        val again = launchSignedIn(null)
        // Turkish strings on Today prove the fresh activity runs in the chosen language.
        idleUntil { again.texts().containsAll(listOf("Bugün nasıl hissediyorsun?", "Bugün")) }
    }

    @Test
    fun changingThePasswordChecksTheOldOneAndTheNewOneSignsIn() {
        val app = openSettings()
        app.click(R.id.lytChangePassword)
        app.awaitScreen(R.id.changePasswordFragment)
        app.type(R.id.passwordOldPassword, "Secret123")
        app.type(R.id.passwordNewPassword, "Greener2027")
        app.type(R.id.passwordNewPasswordAgain, "Greener2027")
        app.click(R.id.btnChangePassword)
        idleUntil { alert() == "Your password has been changed." }
        // Signing in again through the repository from Koin, with the new password, proves the
        // backend stored it.
        val login = runBlocking { koin<RenvirioRepository>().login(LoginModelRequest(mehmet, "Greener2027")) }
        assertTrue(login.isSuccessful)
    }

    @Test
    fun aWrongOldPasswordIsRefusedAndMismatchedNewOnesNeverLeaveTheScreen() {
        val app = openSettings()
        app.click(R.id.lytChangePassword)
        app.awaitScreen(R.id.changePasswordFragment)
        app.type(R.id.passwordOldPassword, "Secret123")
        app.type(R.id.passwordNewPassword, "Greener2027")
        app.type(R.id.passwordNewPasswordAgain, "Greener2028")
        app.click(R.id.btnChangePassword)
        // Mismatched new passwords are refused on the screen. No ResetPassword request may reach
        // the backend.
        idleUntil { alert() == "The passwords do not match." }
        assertTrue(requests("/api/Auth/ResetPassword").isEmpty())

        // The second attempt fixes the mismatch but gives a wrong old password. The backend's
        // refusal shows as a dialog, and the stored password stays unchanged.
        app.type(R.id.passwordOldPassword, "NotMine1")
        app.type(R.id.passwordNewPasswordAgain, "Greener2027")
        app.click(R.id.btnChangePassword)
        idleUntil { dialogTexts().contains("Your current password is not correct") }
        assertEquals("Secret123", user(mehmet).password)
    }

    @Test
    fun feedbackNeedsATitleAndAMessageAndReachesTheBackendWithThePhone() {
        val app = openSettings()
        app.click(R.id.lytFeedBack)
        app.awaitScreen(R.id.feedBackFragment)
        app.type(R.id.title, "Step sync")
        app.click(R.id.btnFeedBack)
        // With only a title typed, the screen refuses to send, and no CreateFeedBack request
        // arrives.
        idleUntil { dialogTexts().contains("Please fill in the title and the message.") }
        assertTrue(requests("/api/Users/CreateFeedBack").isEmpty())
        app.type(R.id.message, "Steps from my watch arrive late.")
        app.click(R.id.btnFeedBack)
        idleUntil { backend.state.settings.feedbacks.isNotEmpty() }
        // Each feedback pairs a user id with the sent body. single() also proves the refused first
        // attempt was never stored.
        val (userId, sent) = backend.state.settings.feedbacks.single()
        assertEquals(user(mehmet).userId, userId)
        assertEquals("Steps from my watch arrive late.", sent.get("description").asString)
        // The phone model sent must equal Build.MODEL as Robolectric reports it.
        assertEquals(android.os.Build.MODEL, sent.get("phoneModel").asString)
        idleUntil { dialogTexts().contains("Thank you! Your feedback has been sent.") }
    }

    @Test
    fun notificationsCanBeTurnedOffByKindAndLimitedToATimeOfDay() {
        val app = openSettings()
        app.click(R.id.lytNotifications)
        app.awaitScreen(R.id.notificationSettingsFragment)
        // the switch shows the backend's setting once it has come
        idleUntil { app.findViewById<CompoundButton>(R.id.switchCloseNotification).isChecked }
        app.findViewById<View>(R.id.switchCloseNotification).performClick()
        // Turning the switch off must store 0 as this user's notification permission.
        idleUntil { backend.state.settings.notificationPermissions[user(mehmet).userId] == 0 }

        idleUntil { app.texts().contains("Challenges") }
        // Child 0 is the first group, "Challenges". Its detail screen lists two kinds.
        app.findViewById<RecyclerView>(R.id.recyclerNotificationSettings).getChildAt(0).performClick()
        app.awaitScreen(R.id.notificationSettingsDetailFragment)
        val kinds = app.findViewById<ViewGroup>(R.id.lytNotification)
        idleUntil { kinds.childCount == 2 }
        val invitations = kinds.getChildAt(0)
        idleUntil { visibleTexts(invitations).contains("Challenge invitations") }
        invitations.findViewById<CompoundButton>(R.id.switchNotification).performClick()
        // Turning off the first kind must set entry 1 of this user's backend statuses to 0.
        idleUntil { backend.state.notifications.statuses[user(mehmet).userId]?.get(1) == 0 }

        app.onBackPressed()
        app.awaitScreen(R.id.notificationSettingsFragment)
        // The silent-hours row is found only after the settings screen has rebuilt its views.
        idleUntil { app.findViewById<View>(R.id.rltSilentHours) != null }
        app.click(R.id.rltSilentHours)
        app.awaitScreen(R.id.notificationSettingsSilenceFragment)
        app.click(R.id.rltLate)
        // Tapping rltLate must store 5 as this user's permission, replacing the 0 stored earlier.
        idleUntil { backend.state.settings.notificationPermissions[user(mehmet).userId] == 5 }
    }

    @Test
    fun aSocialKindCanBeLimitedToPeopleIFollowAndShowsSoLater() {
        val app = openSettings()
        app.click(R.id.lytNotifications)
        app.awaitScreen(R.id.notificationSettingsFragment)
        // following() returns null while no detail screen is showing.
        fun following() = app.findViewById<ViewGroup>(R.id.lytNotification)?.findViewById<RadioButton>(R.id.radioFollowingBtnSwitch)
        fun openSocial() {
            val groups = app.findViewById<RecyclerView>(R.id.recyclerNotificationSettings)
            idleUntil { visibleTexts(groups).contains("Social") }
            (0 until groups.childCount).map { groups.getChildAt(it) }.first { "Social" in visibleTexts(it) }.performClick()
            app.awaitScreen(R.id.notificationSettingsDetailFragment)
            idleUntil { visibleTexts(app.findViewById(R.id.lytNotification)).contains("Only from people I follow") }
        }
        openSocial()
        following()!!.performClick()
        // Choosing followed people only must set entry 3 of this user's statuses to 2.
        idleUntil { backend.state.notifications.statuses[user(mehmet).userId]?.get(3) == 2 }

        app.onBackPressed()
        app.awaitScreen(R.id.notificationSettingsFragment)
        openSocial()
        // On the second visit the radio must come back checked, so the choice is read back from
        // the backend.
        idleUntil { following()?.isChecked == true }
    }

    @Test
    fun interestsKeepTheEarlierChoiceAndTakeTheNewOne() {
        // Ids are looked up by name from the backend's sub-categories, so the test does not
        // hard-code them.
        val (running, sleep) = listOf("Running", "Sleep").map { name -> backend.state.contentSubCategories.first { it.name == name }.id }
        // Seeding an earlier interest before opening settings checks that it is kept alongside the
        // new choice.
        user(mehmet).goodHabits = listOf(running)
        val app = openSettings()
        app.click(R.id.lytCategory)
        app.awaitScreen(R.id.categoriesFragment)
        val rows = app.findViewById<RecyclerView>(R.id.categoriesRecycler)
        idleUntil { visibleTexts(rows).containsAll(listOf("Running", "Sleep")) }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Sleep" in visibleTexts(it) }.performClick()
        app.click(R.id.btnResume)
        idleUntil { dialogTexts().contains("Your categories have been updated.") }
        // The earlier choice stays first and the new one is appended.
        assertEquals(listOf(running, sleep), user(mehmet).goodHabits)
    }

    @Test
    fun interestsContinuedUntouchedSendTheEmptyChoice() {
        val app = openSettings()
        app.click(R.id.lytCategory)
        app.awaitScreen(R.id.categoriesFragment)
        // Continuing with nothing touched must raise the "Choose at least one" dialog.
        app.click(R.id.btnResume)
        idleUntil { dialogTexts().contains("Choose at least one") }
    }

    @Test
    fun privacyTermsAndAboutShowTheCompanysTexts() {
        val app = openSettings()
        // page() reads the data last passed to loadDataWithBaseURL. orEmpty gives "" before any
        // load, so the `in` checks below never see null.
        fun page() = shadowOf(app.findViewById<WebView>(R.id.webViewUserAgreement)).lastLoadDataWithBaseURL?.data.orEmpty()
        // Each triple holds a settings row, the title its information screen must show, and an
        // excerpt its web page must contain.
        listOf(
            Triple(R.id.lytPrivacyPolicy, "Privacy policy", "processes your data"),
            Triple(R.id.lytTermsOfService, "Terms of service", "Use Renvirio for your own wellbeing."),
            Triple(R.id.lytAboutRenvirio, "About", "move, rest and eat well together")
        ).forEach { (row, title, text) ->
            app.click(row)
            app.awaitScreen(R.id.informationFragment)
            idleUntil { app.texts().contains(title) && text in page() }
            app.onBackPressed()
            app.awaitScreen(R.id.settingsFragment)
        }
    }

    @Test
    fun theProfileFaqsAreListed() {
        val app = openSettings()
        app.click(R.id.lytFaqs)
        app.awaitScreen(R.id.supportFaqFragment)
        idleUntil { app.texts().containsAll(listOf("How do I change my interests?", "Who sees my profile?")) }
        // The FAQ list holds only the profile questions. A challenge question must not appear.
        assertFalse(app.texts().contains("How are challenge steps counted?"))
    }

    @Test
    fun switchingToTheOtherCompanyAccountAndBack() {
        val app = openSettings()
        // The switch-account text becomes visible only once the screen knows there is another
        // account.
        idleUntil { app.findViewById<View>(R.id.txtSwitchAccount).isShown }
        val users = koin<UserDataRepository>()
        // holder() maps the locally stored account's token to its user id in the backend's tokens.
        // It yields null while zero or several accounts are stored.
        fun holder() = backend.state.tokens[runBlocking { users.getAll() }.singleOrNull()?.token]

        app.click(R.id.txtSwitchAccount)
        clickSheetRow(R.id.rvSwitchAccount, "mehmet.kaya@renvirio-labs.example")
        // Switching is complete once the stored token belongs to the other company's account. The
        // app then lands on home.
        idleUntil { holder() == user("mehmet.kaya@renvirio-labs.example").userId }
        app.awaitScreen(R.id.homeFragment)

        app.openProfileTab()
        app.click(R.id.icnSettings)
        app.awaitScreen(R.id.settingsFragment)
        app.click(R.id.txtSwitchAccount)
        // Switching back uses the same sheet and must restore the original account's token.
        clickSheetRow(R.id.rvSwitchAccount, mehmet)
        idleUntil { holder() == user(mehmet).userId }
        app.awaitScreen(R.id.homeFragment)
    }

    @Test
    fun loggingOutEndsTheSessionWipesTheAccountAndShowsTheWelcomeScreen() {
        val app = openSettings()
        val token = runBlocking { koin<UserDataRepository>().getAll() }.single().token
        // Seeds a push handle so the test can check that logout removes it.
        backend.state.today.pushHandles[user(mehmet).userId] = "the phone's push token"
        app.click(R.id.txtLogout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.awaitScreen(R.id.loginRegisterWelcomeFragment)
        // After logout the old token must be gone from the backend. The user's push handle must be
        // removed, and the local account store must become empty.
        assertFalse(token in backend.state.tokens)
        assertFalse(user(mehmet).userId in backend.state.today.pushHandles)
        idleUntil { runBlocking { koin<UserDataRepository>().getAll() }.isEmpty() }
    }
}
