package com.renvirio.android

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodayTest : AppTest() {

    @Test
    fun aSignedInStartLandsOnTheOldTodayDashboard() {
        signIn(user("mehmet.kaya@renvirio.example"))
        val app = launch()
        app.awaitScreen(R.id.homeFragment)
        idleUntil { visibleTexts(app.window.decorView).contains("Walk around the world") }
        val texts = visibleTexts(app.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Renvirio Demo Company", "How do you feel today?", "Winter wellbeing week", "Soup or salad on Fridays?",
            "Sleeping well in busy weeks", "Dr. Zeynep Arslan"
        )))
        // the bell's unseen count
        assertEquals("2", app.findViewById<TextView>(R.id.navBarRightText).text.toString())
    }

    @Test
    fun theCompanyPageShowsItsInfoEnvoysRightsAndNewJoiners() {
        signIn(user("mehmet.kaya@renvirio.example"))
        val app = launch()
        app.awaitScreen(R.id.homeFragment)
        idleUntil { app.findViewById<View>(R.id.companyPicture).hasOnClickListeners() }
        app.findViewById<View>(R.id.companyPicture).performClick()
        app.awaitScreen(R.id.todayCompanyFragment)
        idleUntil { visibleTexts(app.window.decorView).contains("Gym membership") }
        val texts = visibleTexts(app.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Renvirio Demo Company", "Renvirio Demo Company runs its wellbeing programme with Renvirio.", "3",
            "Ayşe Demir", "Healthy lunch", "Elif Yıldız"
        )))
    }

    @Test
    fun theSocialTabShowsHeadlinesPopularChallengesEventsColleaguesClubsAndRankings() {
        signIn(user("mehmet.kaya@renvirio.example"))
        val app = launch()
        app.awaitScreen(R.id.homeFragment)
        app.tapTab(R.id.socialFragment)
        app.awaitScreen(R.id.socialFragment)
        idleUntil { visibleTexts(app.window.decorView).contains("Book club") }
        val texts = visibleTexts(app.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "December step challenge starts", "December steps", "Friday yoga on the roof", "Runners",
            "Elif Yıldız", "1430 points", "Mehmet Kaya", "980 points"
        )))
    }
}
