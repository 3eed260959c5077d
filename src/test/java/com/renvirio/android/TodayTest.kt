/*
 * Robolectric tests that run the signed-in app against an in-process backend whose state
 * (backend.state) they can seed and then inspect, covering the Today dashboards, the company and
 * social screens, moods and the sleep question, the daily question dialog and push-token
 * registration. Each test launches the activity with launchSignedIn, launch or launchController,
 * then polls with idleUntil until views or backend state reach an expected value. It acts through
 * clicks and touches, and it checks both the rendered texts and what the backend recorded. Any
 * backend setting a test depends on is written before the launch, so the app reads it on start.
 */
package com.renvirio.android

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.renvirio.android.backend.Mood
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.views.profile.profileTabs.firstTab.dialog.DailyMoodPopupDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Runs the activity on the JVM with native graphics, which makes Robolectric use real rendering
 * for the views.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodayTest : AppTest() {

    @Test
    fun aSignedInStartLandsOnTheOldTodayDashboard() {
        val app = launchSignedIn()
        val expected = listOf(
            "Renvirio Demo Company", "How do you feel today?", "Winter wellbeing week", "Soup or salad on Fridays?",
            "Company step league", "Target: 2000000 steps", "%26", "Sleeping well in busy weeks", "Dr. Zeynep Arslan"
        )
        // Polls first so slow loads do not fail; the assertion after it puts the full list of
        // visible texts in its message if any expected text is missing.
        idleUntil { visibleTexts(app.window.decorView).containsAll(expected) }
        val texts = visibleTexts(app.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(expected))
        // the bell's unseen count
        idleUntil { app.findViewById<TextView>(R.id.navBarRightText).text.toString() == "2" }
        // the global challenge's details: the step challenge it runs in
        app.click(R.id.btnChallengeDetails)
        // The details button opens the step challenge screen, which shows the same challenge name
        // as the dashboard card.
        app.awaitScreen(R.id.stepChallengeDetailFragment)
        app.awaitTexts("Company step league")
    }

    @Test
    fun theCompanyPageShowsItsInfoEnvoysRightsAndNewJoiners() {
        val app = launchSignedIn()
        // The company picture only gets its click listener once the company has loaded, so a click
        // before that would not navigate.
        idleUntil { app.findViewById<View>(R.id.companyPicture).hasOnClickListeners() }
        app.findViewById<View>(R.id.companyPicture).performClick()
        app.awaitScreen(R.id.todayCompanyFragment)
        val expected = listOf(
            "Renvirio Demo Company", "Renvirio Demo Company runs its wellbeing programme with Renvirio.",
            backend.state.users.size.toString(),
            "Ayşe Demir", "Healthy lunch", "Gym membership", "Elif Yıldız"
        )
        idleUntil { visibleTexts(app.window.decorView).containsAll(expected) }
    }

    @Test
    fun theSocialTabShowsHeadlinesPopularChallengesEventsColleaguesClubsAndRankings() {
        val app = launchSignedIn()
        app.tapTab(R.id.socialFragment)
        app.awaitScreen(R.id.socialFragment)
        val expected = listOf(
            "December step challenge starts", "December steps", "Friday yoga on the roof", "Runners", "Book club",
            "Elif Yıldız", "1430 points", "Mehmet Kaya", "980 points"
        )
        idleUntil { visibleTexts(app.window.decorView).containsAll(expected) }
        // a popular row counts the participants that its challenge shows (none yet)
        assertFalse(rowShowing(app.findViewById(R.id.recyclerChallenges), "December steps").findViewById<View>(R.id.participantsCount).isShown)
        rowShowing(app.findViewById(R.id.headLinesViewPager), "December step challenge starts").performClick()
        app.awaitScreen(R.id.stepChallengeDetailFragment)
        app.awaitTexts("December steps", "Join")
        // Going back must return to the social tab before its "see all" link can open the
        // challenge list.
        app.nav().popBackStack()
        app.awaitScreen(R.id.socialFragment)
        app.findViewById<View>(R.id.txtSeeAllChallenge).performClick()
        app.awaitScreen(R.id.challengeDetailListFragment)
    }

    @Test
    fun theNewTodayShowsTheFeedAndSendsLikesAndAnswers() {
        // Set before launch so the company settings the app loads enable the new Today, which the
        // test opens directly.
        backend.state.company.showNewToday = true
        val mehmet = user("mehmet.kaya@renvirio.example").userId
        val app = launchSignedIn(first = R.id.homeFragmentv2)
        val feed = app.findViewById<RecyclerView>(R.id.rvFeed)
        val posts = listOf(
            "Welcome to the winter wellbeing week", "Our new office is open", "Which workshop next month?",
            "How comfortable is the new office?", "Mindful mornings, live"
        )
        // Five bound children means every post in the fixture has been laid out and filled.
        idleUntil { feed.childCount == 5 && visibleTexts(feed).containsAll(posts) }
        // like the first post: 4 likes become 5
        feed.getChildAt(0).findViewById<View>(R.id.lytLike).performClick()
        idleUntil { feed.getChildAt(0).findViewById<TextView>(R.id.txtTextLikeCount).text.toString() == "5" }
        // The backend keeps likes per post id as the set of liking user ids, so one like from this
        // user gives a one-element set.
        assertEquals(setOf(mehmet), backend.state.today.likes["f0000001-0000-4000-8000-000000000001"])
        // vote in the feed's poll: the only vote makes its option 100%
        val poll = feed.getChildAt(2).findViewById<ViewGroup>(R.id.lytSurveyOptions)
        // Child 1 of the option container is the poll's second option; the backend then stores
        // that option's id for this user under the poll id.
        poll.getChildAt(1).findViewById<View>(R.id.lytOption).performClick()
        idleUntil { visibleTexts(feed.getChildAt(2)).containsAll(listOf("Desk yoga", "100%", "1 votes")) }
        assertEquals("o0000005-0000-4000-8000-000000000005", backend.state.today.answers["p0000003-0000-4000-8000-000000000003"]!![mehmet])
        // five stars for the office
        val stars = feed.getChildAt(3)
        val bar = stars.findViewById<View>(R.id.fiveStarSeekBar)
        // A down then an up at x = width - 1, just inside the bar's right end, selects the top
        // rating, which the backend then saves as "5".
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, bar.width - 1f, 10f, 0))
        }
        stars.findViewById<View>(R.id.btnRate).performClick()
        idleUntil { visibleTexts(feed.getChildAt(3)).contains("1 votes") }
        assertEquals("5", backend.state.today.answers["p0000002-0000-4000-8000-000000000002"]!![mehmet])
    }

    @Test
    fun pickingAMoodSavesItShowsTheSuggestionAndTakesAComment() {
        val mehmet = user("mehmet.kaya@renvirio.example")
        signIn(mehmet)
        val app = launch()
        app.awaitScreen(R.id.homeFragment)
        idleUntil { visibleTexts(app.window.decorView).contains("How do you feel today?") }
        // Waits until the backend holds a gamification hub message for this user before a mood is
        // picked.
        idleUntil { synchronized(backend.state) { backend.state.messages.hub.values.any { it.userId == mehmet.userId && it.gamification } } }
        // The fourth mood icon corresponds to the value 4 checked in the saved moods below.
        app.findViewById<View>(R.id.icnMood4).performClick()
        idleUntil { visibleTexts(app.window.decorView).contains("Share your good mood: join a club event.") }
        // Once a mood is saved, the dashboard no longer shows the question.
        assertFalse(visibleTexts(app.window.decorView).contains("How do you feel today?"))
        assertEquals(listOf(4), backend.state.today.moods.filter { it.userId == mehmet.userId }.map { it.value })

        // the backend asks over the hub for a comment on it
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.edtComment) != null }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edtComment).setText("Slept well")
        sheet.findViewById<View>(R.id.btnSent).performClick()
        // Using single also requires that the comment updated the existing mood rather than adding
        // a second record.
        idleUntil { backend.state.today.moods.single { it.userId == mehmet.userId }.comment == "Slept well" }
    }

    @Test
    fun theHubAsksHowISleptOnceMyMoodIsLoggedAndTheAnswerIsSaved() {
        val mehmet = user("mehmet.kaya@renvirio.example")
        // Seeds a type-0 mood of value 4 dated today in yyyy-MM-dd, which leads to the sleep
        // question; picking the third face should then save a type-1 mood of value 3.
        backend.state.today.moods += Mood("m1", mehmet.userId, 0, 4, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        signIn(mehmet)
        launch()
        idleUntil { "How did you sleep today?" in dialogTexts() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivMood3).performClick()
        idleUntil { backend.state.today.moods.any { it.userId == mehmet.userId && it.type == 1 && it.value == 3 } }
    }

    @Test
    fun theDailyQuestionOpenAsTheScreenTurnsCloses() {
        signIn(user("mehmet.kaya@renvirio.example"))
        val controller = launchController()
        fun questions() = controller.get().supportFragmentManager.fragments.filterIsInstance<DailyMoodPopupDialog>()
        // Waits for a DailyMoodPopupDialog that is actually showing, not just added to the
        // fragment manager.
        idleUntil { questions().any { it.dialog?.isShowing == true } }
        // the answer's action went with the old screen
        controller.recreate()
        idleUntil { questions().isEmpty() }
    }

    @Test
    fun aBadMoodValueIsRefused() {
        val user = user("mehmet.kaya@renvirio.example")
        signIn(user)
        launch()
        val home = koin<com.renvirio.android.views.home.HomeViewModel>()
        // 7 is a mood value the view model refuses: it returns a Failure titled "Invalid mood" and
        // the backend saves nothing.
        home.moodValue = 7
        val result = result(home.createDailyMood)
        assertTrue(result is UIState.Failure && result.exception.title == "Invalid mood")
        assertTrue(backend.state.today.moods.isEmpty())
    }

    @Test
    fun thePhonesPushTokenIsRegisteredWithTheBackend() {
        // The token is placed before launch, so the app takes it from Firebase's own store.
        firebaseHasIssued("fcm-token-of-this-phone")
        val app = launchSignedIn()
        idleUntil { backend.state.today.pushHandles.isNotEmpty() }
        assertEquals("fcm-token-of-this-phone", backend.state.today.pushHandles[user("mehmet.kaya@renvirio.example").userId])
    }

    /** Plays Firebase's part: the token it issued to this phone earlier, in its own token store. */
    private fun firebaseHasIssued(token: String) {
        val app = RuntimeEnvironment.getApplication()
        val sender = FirebaseApp.getInstance().options.gcmSenderId
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        // The store entry holds the token, the app's version code and the current time.
        val entry = JSONObject(mapOf("token" to token, "appVersion" to "$version", "timestamp" to System.currentTimeMillis()))
        // Firebase keeps its token store in a static, made with an earlier test's application: renew it
        val store = Class.forName("com.google.firebase.messaging.Store").getConstructor(Context::class.java)
            .apply { isAccessible = true }.newInstance(app)
        // The static field is static, so it is replaced with a store built on this test's
        // application.
        FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, store)
        // The entry is written under a key built from the sender id with a "*" scope; commit
        // writes it synchronously, so it is in place before the app launches.
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|$sender|*", entry.toString()).commit()
    }
}
