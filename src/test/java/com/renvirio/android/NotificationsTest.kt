package com.renvirio.android

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.renvirio.android.views.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsTest : AppTest() {

    private fun openNotifications(): MainActivity {
        signIn(user("mehmet.kaya@renvirio.example"))
        val app = launch()
        app.awaitScreen(R.id.homeFragment)
        app.findViewById<View>(R.id.icn).performClick()
        app.awaitScreen(R.id.notificationFragment)
        idleUntil { visibleTexts(app.window.decorView).contains("New article for you") }
        return app
    }

    private fun row(app: MainActivity, index: Int): View =
        app.findViewById<RecyclerView>(R.id.notification_recycler).getChildAt(index)

    @Test
    fun theListShowsTheUsersNotificationsAndSeeingThemClearsTheBell() {
        val app = openNotifications()
        val texts = visibleTexts(app.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Ayşe Demir started following you", "Welcome to Renvirio")))
        assertFalse(texts.contains("Mehmet Kaya liked your post"))
        app.findViewById<View>(R.id.icnBack).performClick()
        app.awaitScreen(R.id.homeFragment)
        idleUntil { app.findViewById<TextView>(R.id.navBarRightText).visibility == View.GONE }
    }

    @Test
    fun deletingANotificationRemovesItOnTheBackendAndTheScreen() {
        val app = openNotifications()
        row(app, 0).findViewById<View>(R.id.lytRemove).performClick()
        idleUntil { !visibleTexts(app.window.decorView).contains("New article for you") }
        assertTrue(backend.state.notifications.list.none { it.get("title").asString == "New article for you" })
    }

    @Test
    fun turningAKindOffReachesTheBackend() {
        val app = openNotifications()
        row(app, 0).findViewById<View>(R.id.icnMore).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val option = visibleTexts(sheet.window!!.decorView)
        assertEquals(listOf("Turn off notifications"), option)
        sheet.findViewById<LinearLayout>(R.id.lytAction).getChildAt(0).performClick()
        val mehmet = user("mehmet.kaya@renvirio.example").userId
        idleUntil { backend.state.notifications.statuses[mehmet]?.get(0) == 0 }
    }
}
