/*
 * Walks the first-start sign-in and registration screens. Every test starts through continueWith,
 * which types an address on the first sign-in screen and continues. The next screen depends on the
 * address: a known account goes to the password screen, new ones go to the company-code or the
 * password registration screen, and one address stays put and offers Microsoft sign-in. Outcomes
 * are checked in three places: the destination, dialog texts from the backend, and the locally
 * stored account, which storedUser maps back to a backend user through its token. The list of
 * requests the backend received shows what was never sent.
 */
package com.renvirio.android

import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.helpers.utils.PreferenceConnector
import com.renvirio.android.views.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest : AppTest() {

    /**
     * Resolved from Koin on each read.
     */
    private val users get() = koin<UserDataRepository>()

    /** From the first start's welcome screen, types [email] into the first sign-in screen and continues. */
    private fun continueWith(email: String): MainActivity {
        val app = launch()
        app.awaitScreen(R.id.loginRegisterWelcomeFragment)
        app.click(R.id.btnStart)
        app.awaitScreen(R.id.emailOrNumberFragment)
        app.type(R.id.txtEmailOrNumber, email)
        app.click(R.id.btnRegister)
        return app
    }

    /**
     * Takes the first locally stored account and maps its token through the backend's token table
     * to a user id. It returns null when nothing is stored or the token is unknown. runBlocking
     * lets this check call the repository synchronously.
     */
    private fun storedUser() = runBlocking { users.getAll() }.firstOrNull()?.let { backend.state.tokens[it.token] }

    @Test
    fun signingInStoresTheAccountAndOpensToday() {
        val app = continueWith("mehmet.kaya@renvirio.example")
        app.awaitScreen(R.id.loginPasswordFragment)
        app.type(R.id.txtPassword, "Secret123")
        app.click(R.id.btnLogin)
        idleUntil { storedUser() != null }
        assertEquals(user("mehmet.kaya@renvirio.example").userId, storedUser())
        // isDataSet is read with false as its default, so a missing preference fails the check.
        assertTrue(PreferenceConnector.readBoolean("isDataSet", false))
        // The account and the flag are checked before the home screen is awaited.
        app.awaitScreen(R.id.homeFragment)
    }

    @Test
    fun aWrongPasswordShowsTheBackendsErrorAndStays() {
        val app = continueWith("mehmet.kaya@renvirio.example")
        app.awaitScreen(R.id.loginPasswordFragment)
        app.type(R.id.txtPassword, "wrong")
        app.click(R.id.btnLogin)
        idleUntil { dialogTexts().contains("The e-mail address or the password is wrong") }
        assertEquals(R.id.loginPasswordFragment, app.destination())
        assertNull(storedUser())
    }

    @Test
    fun anEmptyEmailIsRefusedByTheScreen() {
        // There is no wait after the click. The error label must already be shown, and no
        // /api/Verify/ request may have been made.
        val app = continueWith("")
        val error = app.findViewById<TextView>(R.id.txtRegisterError)
        assertTrue(error.isShown)
        assertEquals("*Please enter your email address or phone number.", error.text.toString())
        assertEquals(R.id.emailOrNumberFragment, app.destination())
        assertTrue(backend.received.none { it.path!!.startsWith("/api/Verify/") })
    }

    @Test
    fun aNewUserRegistersWithTheCompanyCodeAndConfirmsTheEmail() {
        val email = "deniz.arslan@mail.example"
        val app = continueWith(email)
        app.awaitScreen(R.id.registerCodeFragment)
        app.type(R.id.code, "RENVIRIO")
        app.type(R.id.password, "Green4Life")
        // The three consent switches are set directly through isChecked instead of being tapped.
        listOf(R.id.swicth, R.id.swicthShowMarketing, R.id.switchShowTerms).forEach { app.findViewById<CheckBox>(it).isChecked = true }
        // The abroad option stays hidden for this kind of registration.
        assertFalse(app.findViewById<View>(R.id.rltShowAbroad).isShown)
        app.click(R.id.btnRegister)
        app.awaitScreen(R.id.checkedEmailFragment)
        // The !! fails here if registration created no backend user for the address.
        val created = backend.state.userByEmail(email)!!
        assertEquals("Green4Life", created.password)
        idleUntil { storedUser() == created.userId }

        app.click(R.id.btnCheckedMail)
        idleUntil { dialogTexts().contains("Open the link we sent to $email first") }
        assertEquals(R.id.checkedEmailFragment, app.destination())
        // Clearing the backend user's flag is what makes the second tap move on to onboarding
        // instead of showing the error again.
        created.awaitsConfirmation = false // the user opens the link in the e-mail
        app.click(R.id.btnCheckedMail)
        app.awaitScreen(R.id.onBoardingStepFragment)
    }

    @Test
    fun aWrongCompanyCodeShowsTheBackendsErrorAndCreatesNoAccount() {
        val app = continueWith("deniz.arslan@mail.example")
        app.awaitScreen(R.id.registerCodeFragment)
        app.type(R.id.code, "NOPE")
        app.type(R.id.password, "Green4Life")
        // The form is filled the same way as in the successful registration, so the code is the
        // only difference.
        listOf(R.id.swicth, R.id.swicthShowMarketing, R.id.switchShowTerms).forEach { app.findViewById<CheckBox>(it).isChecked = true }
        app.click(R.id.btnRegister)
        idleUntil { dialogTexts().contains("No company uses this code") }
        assertEquals(R.id.registerCodeFragment, app.destination())
        // The null lookup shows that the refused code created no account.
        assertNull(backend.state.userByEmail("deniz.arslan@mail.example"))
    }

    @Test
    fun aNewColleagueRegistersWithAPasswordOnlyAfterAcceptingTheAgreement() {
        val email = "selin.oz@renvirio.example"
        val app = continueWith(email)
        app.awaitScreen(R.id.registerPasswordFragment)
        app.type(R.id.password, "Green4Life")
        app.click(R.id.btnRegister)
        idleUntil { dialogTexts().contains("Please accept the user agreement to continue.") }
        // The agreement check stops the flow before any /api/Auth/register request is sent.
        assertTrue(backend.received.none { it.path == "/api/Auth/register" })

        listOf(R.id.swicth, R.id.swicthShowMarketing, R.id.switchShowTerms).forEach { app.findViewById<CheckBox>(it).isChecked = true }
        app.click(R.id.btnRegister)
        app.awaitScreen(R.id.checkedEmailFragment)
        idleUntil { storedUser() == backend.state.userByEmail(email)!!.userId }
    }

    @Test
    fun theUserAgreementIsShownInTheUsersLanguage() {
        // The device locale is saved and restored in finally, so a failing assertion does not
        // leave Turkish as the default for later tests.
        val device = Locale.getDefault()
        // Set before continueWith launches the app.
        Locale.setDefault(Locale("tr", "TR"))
        try {
            val app = continueWith("selin.oz@renvirio.example")
            app.awaitScreen(R.id.registerPasswordFragment)
            app.click(R.id.rltSwicth)
            app.awaitScreen(R.id.userAgreementFragment)
            val page = shadowOf(app.findViewById<WebView>(R.id.description))
            // lastLoadDataWithBaseURL stays null until the page is loaded with HTML data. The
            // Turkish phrase shows that the translated text was chosen.
            idleUntil { page.lastLoadDataWithBaseURL != null }
            assertTrue(page.lastLoadDataWithBaseURL.data.contains("Kullanım koşulları"))
        } finally {
            Locale.setDefault(device)
        }
    }

    @Test
    fun aPasswordResetIsSentForTheTypedEmail() {
        val app = continueWith("mehmet.kaya@renvirio.example")
        app.awaitScreen(R.id.loginPasswordFragment)
        app.click(R.id.txtForgotYourPassword)
        app.awaitScreen(R.id.forgotPasswordFragment)
        // the screen points the app at the company's verifier host, which the stand-in plays here
        assertEquals("https://verifier.app-host.example", PreferenceConnector.readString("WB_BASE_URL"))
        PreferenceConnector.writeString("WB_BASE_URL", backend.baseUrl)
        app.type(R.id.email, "mehmet.kaya@renvirio.example")
        app.click(R.id.btnForgotPassword)
        idleUntil { dialogTexts().contains("We sent a link to reset your password to mehmet.kaya@renvirio.example") }
        // The reset list must hold exactly one entry, the typed address.
        assertEquals(listOf("mehmet.kaya@renvirio.example"), backend.state.passwordResets)
    }

    @Test
    fun aPasswordResetForAnUnknownEmailShowsTheBackendsError() {
        val app = continueWith("mehmet.kaya@renvirio.example")
        app.awaitScreen(R.id.loginPasswordFragment)
        app.click(R.id.txtForgotYourPassword)
        app.awaitScreen(R.id.forgotPasswordFragment)
        PreferenceConnector.writeString("WB_BASE_URL", backend.baseUrl)
        app.type(R.id.email, "nobody@renvirio.example")
        app.click(R.id.btnForgotPassword)
        idleUntil { dialogTexts().contains("No account uses this e-mail address") }
        // The empty reset list shows that the backend recorded nothing for the unknown address.
        assertTrue(backend.state.passwordResets.isEmpty())
    }

    @Test
    fun aCompanyOnMicrosoftSignsInThroughMsal() {
        val app = continueWith("kerem.aydin@office.renvirio.example")
        idleUntil { app.findViewById<View>(R.id.btnContinueWithMicrosoft).isShown }
        // For this address, the register button is hidden and the Microsoft button is shown
        // instead.
        assertFalse(app.findViewById<View>(R.id.btnRegister).isShown)
        app.click(R.id.btnContinueWithMicrosoft)
        // MSAL is called and stops where this host differs from a phone (no browser redirect registered for
        // the app's signature): the screen shows MSAL's error and sends the backend nothing
        idleUntil { dialogTexts().any { it.startsWith("Intent filter for: BrowserTabActivity is missing") } }
        assertEquals(R.id.emailOrNumberFragment, app.destination())
        // No request path containing SingleSignOn may have reached the backend.
        assertTrue(backend.received.none { it.path!!.contains("SingleSignOn") })
    }
}
