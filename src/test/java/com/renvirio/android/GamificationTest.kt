/*
 * Drives the app as a signed-in user who has consented to fitness data. Logging water on the
 * profile raises a points popup, and the popup's link opens the gamification summary and its rules
 * tab. From there the test goes to the social tab's leaderboard and to a colleague's profile and
 * back. Each step checks both the screen texts and the backend state, which is read under the lock
 * on backend.state.
 */
package com.renvirio.android

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GamificationTest : AppTest() {
    private val mehmet = "mehmet.kaya@renvirio.example"

    @Test
    fun waterLoggedEarnsPointsWhosePopupLeadsToMyHistoryAndTheRulesThenTheLeaderboard() {
        consentToGoogleFit()
        val app = launchSignedIn(mehmet)
        // The profile is opened only after some hub message in the backend is marked gamification.
        idleUntil { synchronized(backend.state) { backend.state.messages.hub.values.any { it.gamification } } }
        app.openProfileTab()
        app.awaitTexts("0.0 L")
        app.click(R.id.cardWater)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The plus icon and then the add button in the water dialog log a single portion. The
        // popup text and the stored total below both come from that one log.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imgPlus).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtAdd).performClick()

        // the hub's ReceivePopup: MainActivity's "you earned points" sheet
        idleUntil { "5 points" in dialogTexts() }
        assertEquals(985, synchronized(backend.state) { backend.state.social.points[user(mehmet).userId] })
        // Several dialogs may have been shown by now, so the link is taken from the last one that
        // is still showing.
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.txtHowPointEach).performClick()
        app.awaitScreen(R.id.gamificationSummaryFragment)
        app.awaitTexts("985 points", "Log your water", "+5 points", "+80 points")

        app.tab(R.id.tabLayoutGamification, 1)
        app.awaitTexts("Join a challenge", "20 points", "Share your daily mood")

        app.tapTab(R.id.socialFragment)
        app.awaitScreen(R.id.socialFragment)
        app.click(R.id.txtSeeAllLeaderBoard)
        app.awaitScreen(R.id.gamificationLeaderBoardFragment)
        app.awaitTexts("3. place", "Elif Yıldız", "1430 points", "Ayşe Demir", "1250 points", "985 points")
        // The index comparison checks that the first name comes before the second in the list that
        // shown() returns.
        val texts = shown(app)
        assertTrue(texts.indexOf("Elif Yıldız") < texts.indexOf("Ayşe Demir"))
        // back from a colleague's profile, the board lists each person once
        val board = app.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.leaderBoardGamificationRecycler).adapter!!
        // The adapter and its item count are taken before leaving the board. The check after
        // returning compares the same adapter against this count.
        val count = board.itemCount
        rowShowing(app.window.decorView, "Elif Yıldız").findViewById<android.view.View>(R.id.lytMain).performClick()
        app.awaitScreen(R.id.profileUsersFragment)
        app.nav().popBackStack()
        app.awaitScreen(R.id.gamificationLeaderBoardFragment)
        app.awaitTexts("Elif Yıldız")
        assertEquals(count, board.itemCount)
    }
}
