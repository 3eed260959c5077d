/*
 * Drives the app from launch through its start-up routing. Each test first shapes the fake
 * backend's state or the stored session, then waits for the screen the app should land on.
 * Assertions read the window's visible texts, the WebView's loaded HTML, or the backend and local
 * repository afterwards.
 */
package com.renvirio.android

import com.renvirio.android.data.local.repository.UserDataRepository
import kotlinx.coroutines.runBlocking
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    @Test
    fun aFirstStartGoesFromSplashToTheWelcomeScreen() {
        val app = launch()
        app.awaitScreen(R.id.loginRegisterWelcomeFragment)
        assertTrue(visibleTexts(app.window.decorView).contains("Get started"))
    }

    @Test
    fun aSoftUpdateShowsTheSoftUpdateScreen() {
        // Only the latest version is raised here, so the optional update screen with its Not now
        // choice is expected; raising minimumVersion instead, as the next test does, must lead to
        // the forced screen.
        backend.state.app.latestVersion = "9.0.0"
        val app = launch()
        app.awaitScreen(R.id.softUpdateFragment)
        assertTrue(visibleTexts(app.window.decorView).containsAll(listOf("Update the app", "Not now")))
    }

    @Test
    fun aForceUpdateShowsTheForceUpdateScreen() {
        backend.state.app.minimumVersion = "9.0.0"
        val app = launch()
        app.awaitScreen(R.id.forceUpdateFragment)
        assertTrue(visibleTexts(app.window.decorView).contains("Update the app"))
    }

    @Test
    fun anUnapprovedConsentShowsTheBackendsTextAndApprovingIsSaved() {
        val mehmet = user("mehmet.kaya@renvirio.example")
        mehmet.gdprApproved = false
        val app = launchSignedIn(mehmet.email, R.id.userAgreementKvkkFragment)
        val text = app.findViewById<WebView>(R.id.description)
        // The consent text loads asynchronously, so the test waits until the WebView's last loaded
        // data contains the policy text before approving.
        idleUntil { shadowOf(text).lastLoadDataWithBaseURL?.data?.contains("Privacy policy") == true }
        app.findViewById<TextView>(R.id.navBarRightText).performClick()
        app.awaitScreen(R.id.homeFragment)
        assertTrue(mehmet.gdprApproved)
    }

    @Test
    fun aRejectedSessionWipesTheAccountAndRestartsAtTheSplash() {
        signIn(user("mehmet.kaya@renvirio.example"))
        // Clearing the backend's tokens after signing in leaves a stored session the backend no
        // longer holds; after launch, the local user list must be empty.
        backend.state.tokens.clear()
        val app = launch()
        val users = koin<UserDataRepository>()
        app.awaitScreen(R.id.loginRegisterWelcomeFragment)
        assertTrue(runBlocking { users.getAll() }.isEmpty())
    }
}
