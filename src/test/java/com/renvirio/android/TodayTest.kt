package com.renvirio.android

import android.widget.TextView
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
        val expected = listOf(
            "Renvirio Demo Company", "How do you feel today?", "Winter wellbeing week", "Soup or salad on Fridays?",
            "Walk around the world", "Sleeping well in busy weeks", "Dr. Zeynep Arslan"
        )
        idleUntil { visibleTexts(app.window.decorView).containsAll(expected) }
        val texts = visibleTexts(app.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(expected))
        // the bell's unseen count
        idleUntil { app.findViewById<TextView>(R.id.navBarRightText).text.toString() == "2" }
    }
}
