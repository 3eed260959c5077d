/*
 * These Robolectric tests follow a step duel from creation to removal. One test creates a one-day
 * duel against a colleague. Another has the opponent accept it while the detail shows both step
 * counts and a two-series bar chart. A third refuses an acceptance once the duel has ended, and
 * the last has the challenger remove it. Tests that begin from an existing duel first seed it,
 * with the challenger's steps, into the backend state. Each test then drives the app and checks
 * the backend's participants, invited set and dates.
 */
package com.renvirio.android

import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.renvirio.android.backend.Challenge
import com.renvirio.android.backend.ChallengeParticipant
import com.renvirio.android.views.challenges.challengesCreate.duel.DuelCreateViewModel
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DuelsTest : AppTest() {
    /**
     * Getters, so the ids are read from the backend state each time they are used.
     */
    private val mehmet get() = user("mehmet.kaya@renvirio.example").userId
    private val elif get() = user("elif.yildiz@renvirio.example").userId

    @Test
    fun challengeAColleagueToADuelForADay() {
        val app = openChallenges()
        // Opens the menu on the challenges screen and picks the step duel suggestion.
        app.findViewById<View>(R.id.icn).performClick()
        app.awaitTexts("Step duel")
        rowShowing(app.window.decorView, "Step duel").performClick()
        app.awaitScreen(R.id.duelCreateFragment)
        // the form takes the duel's type from the suggestion's answer: a user picks the opponent once that is in
        val form = app.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
        idleUntil { form.getViewModel<DuelCreateViewModel>().getChallengeSuggestion.data != null }
        idleUntil { true }
        app.click(R.id.lytFriendSelect)
        app.awaitScreen(R.id.friendsDuelFragment)
        app.awaitTexts("Elif Yıldız", "Can Arslan")
        // The click goes to the row's inner friend layout, which takes the selection.
        rowShowing(app.window.decorView, "Elif Yıldız").findViewById<View>(R.id.lytFriend).performClick()
        app.click(R.id.navBarRightText)
        confirm("Your opponent has been selected.")
        app.awaitScreen(R.id.duelCreateFragment)
        // Picks today as the start, and the one-day option sets the end.
        app.pickDate(R.id.lytDuelStartDate, java.util.Calendar.getInstance())
        app.click(R.id.radioBtnOneDay)
        app.click(R.id.btnStartDuel)
        app.awaitScreen(R.id.challengeCreateSuccessFragment)
        app.awaitTexts("Go to challenge")
        app.click(R.id.btnGoChallenge)
        app.awaitScreen(R.id.duelDetailFragment)
        app.awaitTexts("Mehmet Kaya", "Elif Yıldız")
        // Until the opponent accepts, the challenger is the only participant and the opponent is
        // only invited.
        val duel = backend.state.challenges.first { it.isDuel }
        assertEquals(duel.id, app.screenArgs().getString("challengeId"))
        assertEquals(listOf(mehmet), duel.participants.map { it.userId })
        assertEquals(setOf(elif), duel.invited)
        // A one-day duel spans 24 × 3,600,000 = 86,400,000 ms from start to end.
        assertEquals(24 * 3_600_000L, time(duel.endDate) - time(duel.startDate))
    }

    @Test
    fun theOpponentAcceptsAndTheDetailShowsBothSidesSteps() {
        // The user signs in as the opponent, who sees the acceptance popup and both sides' steps:
        // 5200 seeded for the challenger and 0 for herself.
        val duel = duelOfMehmetAgainstElif()
        consentToGoogleFit()
        val app = openChallenges("elif.yildiz@renvirio.example")
        app.openDuel()
        app.awaitTexts("Accept the duel", "Elif Yıldız", "Mehmet Kaya", "5200", "0")
        assertEquals("5200", app.findViewById<TextView>(R.id.tvOtherUserStepCount).text.toString())
        assertEquals("0", app.findViewById<TextView>(R.id.tvLoginUserStepCount).text.toString())
        // The chart holds one data set per side.
        idleUntil { app.findViewById<BarChart>(R.id.barChart).data?.getDataSetCount() == 2 }
        app.findViewById<View>(R.id.duelAcceptPopup).findViewById<View>(R.id.btnAccept).performClick()
        idleUntil { dialogTexts().contains("You accepted the duel. Good luck!") }
        // Accepting moves the opponent from the invited set into the participants and hides the
        // popup.
        assertEquals(setOf(mehmet, elif), duel.participants.map { it.userId }.toSet())
        assertTrue(duel.invited.isEmpty())
        assertFalse(app.findViewById<View>(R.id.duelAcceptPopup).isShown)
    }

    @Test
    fun aDuelThatHasEndedCanNoLongerBeAccepted() {
        // With 30 hours ago, the duel ended 6 hours ago (the seeding helper's dates are traced
        // below).
        val duel = duelOfMehmetAgainstElif(hoursAgo = 30)
        consentToGoogleFit()
        val app = openChallenges("elif.yildiz@renvirio.example")
        app.openDuel()
        app.awaitTexts("Accept the duel")
        app.findViewById<View>(R.id.duelAcceptPopup).findViewById<View>(R.id.btnAccept).performClick()
        idleUntil { dialogTexts().contains("This challenge has ended") }
        // The refusal leaves the participants as seeded.
        assertEquals(listOf(mehmet), duel.participants.map { it.userId })
    }

    @Test
    fun theChallengerRemovesTheDuel() {
        val duel = duelOfMehmetAgainstElif()
        val app = openChallenges()
        app.openDuel()
        // The challenger gets the menu icon and no acceptance popup.
        idleUntil { app.findViewById<View>(R.id.icn).isShown }
        assertFalse(app.findViewById<View>(R.id.duelAcceptPopup).isShown)
        app.click(R.id.icn)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Remove sits in the dialog's own window, so the search starts from that window's decor
        // view.
        rowOfText(ShadowDialog.getLatestDialog().window!!.decorView, "Remove").performClick()
        confirm("The duel has been cancelled.")
        // The duel is gone from the backend, and the app returns to the challenge list.
        assertFalse(backend.state.challenges.contains(duel))
        app.awaitScreen(R.id.challengeDetailListFragment)
    }

    // ---- the way there ------------------------------------------------------------------------

    /** A day's duel Mehmet started [hoursAgo] hours ago against Elif; his phone has sent 5200 steps since. */
    private fun duelOfMehmetAgainstElif(hoursAgo: Int = 2): Challenge {
        // With the default 2, now is the current time, the start was 2 h ago and the end is 22 h
        // ahead. With 30, now is 28 h back, so the start is 30 h back and the end is 6 h back.
        // Either way the span is 24 h.
        val now = System.currentTimeMillis() - (hoursAgo - 2) * 3_600_000L
        val duel = Challenge(id = "d1000001-0000-4000-8000-000000000001", name = "Mehmet Kaya – Elif Yıldız", isDuel = true,
            ownerId = mehmet, startDate = format(now - 2 * 3_600_000L), endDate = format(now + 22 * 3_600_000L),
            createDateTime = format(now - 2 * 3_600_000L), conversationId = "v-duel", target = 10_000,
            participants = mutableListOf(ChallengeParticipant(mehmet, value = 5200)), invited = mutableSetOf(elif))
        backend.state.challenges.add(duel)
        // The daily steps are keyed by the first 10 characters of the formatted time, the
        // yyyy-MM-dd day of now.
        backend.state.dailySteps[mehmet] = mutableMapOf(format(now).take(10) to 5200)
        return duel
    }

    private fun MainActivity.openDuel() {
        awaitTexts("Mehmet Kaya", "Elif Yıldız")
        // The click goes to the duel's main layout inside the row showing the opponent's name.
        rowShowing(window.decorView, "Elif Yıldız").findViewById<View>(R.id.duelMainLyt).performClick()
        awaitScreen(R.id.duelDetailFragment)
    }

    /**
     * Searches depth first for a TextView whose text equals the text exactly and returns that
     * view. runCatching drops the error from a branch without a match, so the search moves on to
     * the siblings. Only the outermost call's error reaches the caller.
     */
    private fun rowOfText(root: View, text: String): View =
        if (root is TextView && root.text.toString() == text) root
        else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { runCatching { rowOfText(g.getChildAt(it), text) }.getOrNull() } }
            ?: error("nothing shows $text")

    /**
     * Both helpers use the same pattern with no zone, so they read and write in the default time
     * zone, and the US locale keeps the digits ASCII. Parsing what format wrote gives back the
     * same instant to the second.
     */
    private fun format(millis: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(millis))

    /**
     * The !! fails the test if the text does not parse to a date.
     */
    private fun time(date: String) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date)!!.time
}
