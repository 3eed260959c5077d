/*
 * Exercises the step-challenge flows against the fake backend: creating one from a template,
 * joining and leaving the seeded league, inviting and commenting, and sending fitness-history
 * steps into the ranking. Each test navigates with openChallenges and openStep and acts on views
 * found by id or by visible text. It waits with idleUntil or awaitTexts because loads are
 * asynchronous. Results are checked on screen and in backend.state, whose challenge objects are
 * live, so an object fetched before an action shows the change after it.
 */
package com.renvirio.android

import android.graphics.Color
import android.view.View
import android.widget.EditText
import com.github.mikephil.charting.charts.BarChart
import com.renvirio.android.backend.ChallengeParticipant
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StepChallengesTest : AppTest() {
    /**
     * Id of the seeded league that the join, ranking and fitness tests target; the graph request
     * path is matched against it.
     */
    private val leagueId = "c1000004-0000-4000-8000-000000000004"
    /**
     * A getter, so the user lookup runs on every use rather than once when the test object is
     * built.
     */
    private val mehmet get() = user("mehmet.kaya@renvirio.example").userId

    @Test
    fun createAStepChallengeWithDatesOpensOnItsDetail() {
        val app = openChallenges()
        app.findViewById<View>(R.id.icn).performClick()
        app.awaitTexts("10,000 steps a day")
        rowShowing(app.window.decorView, "10,000 steps a day").performClick()
        app.awaitScreen(R.id.stepChallengeCreateFragment)
        // The template fills in the name asynchronously; waiting for it before typing keeps that
        // prefill from arriving later and overwriting the typed name.
        idleUntil { app.findViewById<EditText>(R.id.edtChallengeName).text.toString() == "10,000 steps a day" }
        app.type(R.id.edtChallengeName, "Team 10k")
        // Start is tomorrow and end is fourteen days after that: created on the 10th, the
        // challenge runs from the 11th to the 25th. Only the yyyy-MM-dd prefix of the stored dates
        // is compared below.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 14) }
        app.pickDate(R.id.lytChallengeStartDate, start)
        app.pickDate(R.id.lytChallengeEndDate, end)
        app.takePhoto(R.id.lytUploadPhoto)
        app.click(R.id.btnStartChallenge)
        app.awaitScreen(R.id.challengeCreateSuccessFragment)
        app.awaitTexts("Go to challenge")
        app.click(R.id.btnGoChallenge)
        app.awaitScreen(R.id.stepChallengeDetailFragment)
        val created = backend.state.challenges.first { it.name == "Team 10k" }
        assertEquals(created.id, app.screenArgs().getString("challengeId"))
        app.awaitTexts("Team 10k", "Walk 10,000 steps every day for two weeks.", "Joined", Utils().getValue(created.target))
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        assertTrue(created.startDate.startsWith(day.format(start.time)) && created.endDate.startsWith(day.format(end.time)))
        assertTrue(created.target > 0)
        assertEquals(listOf(mehmet), created.participants.map { it.userId })
        // The photo is looked up in the backend's uploads by the text after "id=" in the media
        // URL, and it must hold bytes.
        assertTrue(backend.state.uploads[created.mediaUrl!!.substringAfter("id=")]!!.isNotEmpty())
    }

    @Test
    fun joinSeeTheStandingsMyProgressAndTheRulesThenLeave() {
        consentToGoogleFit()
        val app = openChallenges()
        app.openStep("Company step league")
        app.awaitTexts("Elif Yıldız", "Ayşe Demir", "Can Arslan", "1.", "2.", "3.", "Join")
        app.click(R.id.btnJoin)
        app.awaitTexts("Joined")
        val league = backend.state.challenges.first { it.id == leagueId }
        assertTrue(league.participants.any { it.userId == mehmet })
        // the standings by filter tab, my rank among them once the page knows I take part
        app.nav().popBackStack()
        app.openStep("Company step league")
        idleUntil { pager(app).containsAll(listOf("Elif Yıldız", "Can Arslan", "Mehmet Kaya", "4.")) }
        // The second category tab filters the standings: Can Arslan stays and Elif Yıldız drops
        // out.
        app.tab(R.id.tlCategory, 1)
        idleUntil { pager(app).contains("Can Arslan") && !pager(app).contains("Elif Yıldız") }
        app.click(R.id.rlMyRanking)
        app.awaitScreen(R.id.seeYourProgressFragment)
        idleUntil { app.findViewById<BarChart>(R.id.chartSteps).data?.getDataSetCount() ?: 0 > 0 }
        assertTrue(backend.received.any { it.path!!.startsWith("/api/StepChallenge/GetStepChallengeStepGraphic?challengeId=$leagueId") })
        app.nav().popBackStack()
        app.awaitScreen(R.id.stepChallengeDetailFragment)
        app.click(R.id.ivInfo)
        app.awaitScreen(R.id.challengeRulesFragment)
        app.awaitTexts("Counting steps", "Ranking", "Target", "2000000 steps from 2026-01-05 to 2030-12-31")
        app.nav().popBackStack()
        app.awaitTexts("Joined")
        // The same button now leaves the league; league is the live backend object, so the removal
        // shows in it without a refetch.
        app.click(R.id.btnJoin)
        app.awaitTexts("Join")
        assertFalse(league.participants.any { it.userId == mehmet })
    }

    @Test
    fun inviteColleaguesAndCommentOnTheChallenge() {
        val app = openChallenges()
        app.openStep("Spring step challenge")
        app.click(R.id.ivAddChallenge)
        app.awaitScreen(R.id.inviteChallengeFriendsFragment)
        app.awaitTexts("Can Arslan", "Elif Yıldız")
        // Selecting a friend means clicking the lytFriend view inside the row showing the name,
        // not the row itself.
        rowShowing(app.window.decorView, "Can Arslan").findViewById<View>(R.id.lytFriend).performClick()
        app.click(R.id.navBarRightText)
        confirm("Your invitations have been sent.")
        app.awaitScreen(R.id.stepChallengeDetailFragment)
        val spring = backend.state.challenges.first { it.name == "Spring step challenge" }
        assertEquals(setOf(user("can.arslan@renvirio.example").userId), spring.invited)
        app.click(R.id.llComment)
        app.awaitScreen(R.id.stepChallengeCommentFragment)
        app.awaitTexts("Who walks to work tomorrow?")
        rowShowing(app.window.decorView, "Who walks to work tomorrow?").findViewById<View>(R.id.icnLiked).performClick()
        // The like is checked on the backend's comment, whose likes must hold exactly Mehmet's id.
        idleUntil { backend.state.comments.first { it.message == "Who walks to work tomorrow?" }.likes == setOf(mehmet) }
        val list = app.findViewById<View>(R.id.commentRecycler).parent as android.view.ViewGroup
        // The comment button is found by id among the comment list's siblings, and performClick
        // must report that it handled the click.
        assertTrue((0 until list.childCount).map { list.getChildAt(it) }.first { it.id == R.id.imgComment }.performClick())
        app.awaitScreen(R.id.commentFragment)
        assertEquals(spring.conversationId, app.screenArgs().getString("conversationId"))
    }

    @Test
    fun stepsInTheFitnessHistoryAreSentOnResumeAndRank() {
        consentToGoogleFit()
        val league = backend.state.challenges.first { it.id == leagueId }
        league.participants.add(ChallengeParticipant(mehmet, target = league.target))
        // Both walks are stamped at 00:05, one today and one yesterday, so each lands inside its
        // own calendar day.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 5) }
        val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        walk(4_000, today.timeInMillis)
        walk(700_000, yesterday.timeInMillis)
        val app = openChallenges()
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The participant's value must be the sum of both days, 4,000 + 700,000 = 704,000, while
        // the backend keeps them per day, keyed by yyyy-MM-dd.
        idleUntil { league.participants.first { it.userId == mehmet }.value == 704_000 }
        idleUntil { backend.state.dailySteps[mehmet] == mapOf(day.format(yesterday.time) to 700_000, day.format(today.time) to 4_000) }
        app.openStep("Company step league")
        val steps = app.getString(R.string.userStepFormat, Utils().getValue(704_000))
        idleUntil { pager(app).containsAll(listOf("1.", "Mehmet Kaya", steps)) }
        // The expected 35 matches 704,000 of the 2,000,000 steps the rules screen lists: 35.2%
        // with the fraction dropped.
        app.awaitTexts("%" + app.getString(R.string.percentCompleted, "35"))
        // my progress: the graph's week ends today
        app.click(R.id.rlMyRanking)
        app.awaitScreen(R.id.seeYourProgressFragment)
        app.awaitTexts("25% of ${league.target} steps reached") // the achievement's description as sent
        // The tallest bar is yesterday's 700,000, so yMax equals it once the week's data has
        // loaded.
        idleUntil { app.findViewById<BarChart>(R.id.chartSteps).data?.yMax == 700_000f }
        // each day's bar in its own colour: yesterday's 700,000 steps green, today's 4,000 grey
        val days = app.findViewById<BarChart>(R.id.chartSteps).data.dataSets
        // Each day is its own single-entry data set, so a bar is found by its one y value and its
        // colour compared.
        assertEquals(Color.parseColor("#2EC4B6"), days.single { it.entryCount == 1 && it.getEntryForIndex(0).y == 700_000f }.color)
        assertEquals(Color.parseColor("#A0AEC0"), days.single { it.entryCount == 1 && it.getEntryForIndex(0).y == 4_000f }.color)
    }

    // ---- the way there ------------------------------------------------------------------------

    private fun MainActivity.openStep(name: String) {
        // Opens a challenge by name: waits for the list and the row, clicks the row's mainLyt,
        // then waits until the detail screen shows the same name, so callers start on a loaded
        // page.
        awaitScreen(R.id.challengeDetailListFragment)
        awaitTexts(name)
        rowShowing(window.decorView, name).findViewById<View>(R.id.mainLyt).performClick()
        awaitScreen(R.id.stepChallengeDetailFragment)
        awaitTexts(name)
    }

    /** What the ranked list's page shows. */
    private fun pager(app: MainActivity) = visibleTexts(app.findViewById(R.id.vpStep))
}
