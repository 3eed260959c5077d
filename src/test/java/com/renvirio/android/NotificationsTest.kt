/*
 * Drives the signed-in app's notification screen under Robolectric against the test backend. It
 * checks what the list shows, that deleting or muting a row and tapping a row reach the backend or
 * the right screen, and that an incoming push with a deep link opens its screen and is recorded as
 * seen. Most tests begin with openNotifications and then act on rows, either by index or by shown
 * text. They pass once backend.state or the navigation destination reaches the expected value.
 * Index-based tests rely on the backend serving "New article for you" as the first row.
 */
package com.renvirio.android

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.google.firebase.messaging.RemoteMessage
import com.renvirio.android.base.RenvirioFirebaseMessagingService
import com.renvirio.android.views.main.MainActivity
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsTest : AppTest() {

    /**
     * Waiting for the first notification's title means rows are attached before callers index into
     * the RecyclerView. Without that wait, row() could return null.
     */
    private fun openNotifications(): MainActivity {
        val app = launchSignedIn()
        app.findViewById<View>(R.id.icn).performClick()
        app.awaitScreen(R.id.notificationFragment)
        idleUntil { visibleTexts(app.window.decorView).contains("New article for you") }
        return app
    }

    /**
     * getChildAt counts only attached child views, so index is a position among the rows laid out
     * on screen, not an adapter position. It returns null past the last attached child.
     */
    private fun row(app: MainActivity, index: Int): View =
        app.findViewById<RecyclerView>(R.id.notification_recycler).getChildAt(index)

    @Test
    fun theListShowsTheUsersNotificationsAndSeeingThemClearsTheBell() {
        val app = openNotifications()
        val expected = listOf("New article for you", "Ayşe Demir started following you", "Join this month's challenges")
        // The three titles must all appear. The liked-post title must not appear, even after the
        // others have loaded.
        idleUntil { visibleTexts(app.window.decorView).containsAll(expected) }
        assertFalse(visibleTexts(app.window.decorView).contains("Mehmet Kaya liked your post"))
        app.findViewById<View>(R.id.icnBack).performClick()
        app.awaitScreen(R.id.homeFragment)
        // Coming back home, the nav bar's right text must become GONE. That is the check that
        // seeing the list cleared the bell.
        idleUntil { app.findViewById<TextView>(R.id.navBarRightText).visibility == View.GONE }
    }

    @Test
    fun deletingANotificationRemovesItOnTheBackendAndTheScreen() {
        val app = openNotifications()
        // Row 0 is "New article for you", because openNotifications waited for it. lytRemove is
        // that row's delete control.
        row(app, 0).findViewById<View>(R.id.lytRemove).performClick()
        idleUntil { !visibleTexts(app.window.decorView).contains("New article for you") }
        // The backend's list is checked by title, so any remaining entry with that title fails the
        // test.
        assertTrue(backend.state.notifications.list.none { it.get("title").asString == "New article for you" })
    }

    @Test
    fun turningAKindOffReachesTheBackend() {
        val app = openNotifications()
        row(app, 0).findViewById<View>(R.id.icnMore).performClick()
        // The row menu opens as a dialog. It is read only after it is showing.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val option = visibleTexts(sheet.window!!.decorView)
        // The sheet must offer exactly one action. Its wording depends on the row's current
        // status.
        assertEquals(listOf("Turn off notifications"), option)
        sheet.findViewById<LinearLayout>(R.id.lytAction).getChildAt(0).performClick()
        val mehmet = user("mehmet.kaya@renvirio.example").userId
        // Waits for entry 0 of this user's backend statuses list to become 0 after the click.
        idleUntil { backend.state.notifications.statuses[mehmet]?.get(0) == 0 }
        // once off, the row's menu offers to turn it on again
        val list = app.findViewById<RecyclerView>(R.id.notification_recycler).adapter as com.renvirio.android.views.notification.NotificationAdapter
        // The adapter's own copy must also show 0 before the menu is reopened. Otherwise the
        // second sheet could be built from the old status.
        idleUntil { list.notificationList[0].userNotificationStatus == 0 }
        row(app, 0).findViewById<View>(R.id.icnMore).performClick()
        // The dialog must be a different object from the first sheet, so the stale first sheet
        // can't satisfy the wait.
        idleUntil { ShadowDialog.getLatestDialog().let { it != sheet && it?.isShowing == true } }
        assertEquals(listOf("Turn on notifications"), visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun tappingANotificationFollowsItsLink() {
        val app = openNotifications()
        // Row 2 is the third expected title, the monthly challenges one. Tapping its main area
        // must land on the challenge detail list.
        row(app, 2).findViewById<View>(R.id.lytMain).performClick()
        app.awaitScreen(R.id.challengeDetailListFragment)
    }

    @Test
    fun aTappedPhotoEntryNotificationOpensThatEntry() {
        // the backend tells Mehmet of Elif's entry in the photo challenge (kind 48)
        backend.state.notifications.list.add(backend.state.notifications.list.first().deepCopy().apply {
            // The deep copy keeps every other field of the first notification. Both id fields get
            // the same new value so the copy doesn't share ids with the original. The copy is
            // added before the list is opened, so it arrives in the first load.
            listOf("id", "notificationId").forEach { addProperty(it, "n0000048-0000-4000-8000-000000000048") }
            addProperty("title", "Elif Yıldız shared a photo")
            addProperty("actionType", "48")
            addProperty("actionId", "e2000002-0000-4000-8000-000000000002")
        })
        val app = openNotifications()
        // The appended row is found by its shown text, since its index depends on the order the
        // backend serves.
        rowShowing(app.window.decorView, "Elif Yıldız shared a photo").findViewById<View>(R.id.lytMain).performClick()
        app.awaitScreen(R.id.videoPhotoDetailFragment)
        app.awaitTexts("Cactus corner")
    }

    @Test
    fun aTappedMentionOpensTheChallengeItWasWrittenIn() {
        // Ayşe's app writes a comment mentioning Mehmet in the water challenge's feed
        val comment = """{"conversationId":"v1000002-0000-4000-8000-000000000002","message":"Cheers [Mehmet Kaya|~userId:${user("mehmet.kaya@renvirio.example").userId}]"}"""
        OkHttpClient().newCall(Request.Builder().url("${backend.baseUrl}/api/Conversations/AddMessage")
            .header("Authorization", "Bearer ${backend.state.issueToken(user("ayse.demir@renvirio.example"))}")
            .post(RequestBody.create(MediaType.parse("application/json"), comment)).build()).execute().use { assertTrue(it.isSuccessful) }
        val app = openNotifications()
        rowShowing(app.window.decorView, "Ayşe Demir mentioned you").findViewById<View>(R.id.lytMain).performClick()
        app.awaitScreen(R.id.waterDetailFragment)
        app.awaitTexts("Drink water daily")
    }

    @Test
    fun aPushWithADeepLinkOpensTheLinkedScreenAndIsMarkedSeen() {
        // The controller is kept so the push's intent can later be handed to the same running
        // activity with newIntent.
        val controller = launchSignedInController("mehmet.kaya@renvirio.example")
        // Firebase hands the push to the app's messaging service
        val push = Bundle().apply {
            putString("from", "000000000000")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New challenges")
            putString("gcm.n.body", "December steps has started")
            putString("deeplink", "Renvirio://32")
            putString("pushId", "push-0000002")
        }
        // Building the service through Robolectric runs its onCreate before onMessageReceived is
        // called directly.
        Robolectric.buildService(RenvirioFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(push))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single() fails if the service posted no notification or more than one.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("New challenges", shadowOf(posted).contentTitle)
        // the user opens it: Android delivers its intent to the running MainActivity
        controller.newIntent(shadowOf(posted.contentIntent).savedIntent)
        controller.get().awaitScreen(R.id.challengeDetailListFragment)
        // Matches the backend record whose outerNotificationId equals the push's pushId.
        // takeUnless skips JSON null so asString is never called on it. A non-null seenTime shows
        // the app reported the push as seen.
        idleUntil { backend.state.notifications.list.any { it.get("outerNotificationId")?.takeUnless { id -> id.isJsonNull }?.asString == "push-0000002" && !it.get("seenTime").isJsonNull } }
    }
}
