package com.renvirio.android

import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {
    private val mehmet = "mehmet.kaya@renvirio.example"

    /** Signed in, Today, then the bottom bar's Profile tab. */
    private fun openProfile(): MainActivity {
        signIn(user(mehmet))
        val app = launch()
        app.awaitScreen(R.id.homeFragment)
        app.tapTab(R.id.profileFragment)
        app.awaitScreen(R.id.profileFragment)
        return app
    }

    @Test
    fun myProfileTabShowsMeAndMyFollowsAndItsEnvelopeOpensMyMessages() {
        synchronized(backend.state) {
            backend.state.follows += user("ayse.demir@renvirio.example").userId to user(mehmet).userId
            backend.state.follows += user("can.arslan@renvirio.example").userId to user(mehmet).userId
            backend.state.follows += user(mehmet).userId to user("elif.yildiz@renvirio.example").userId
        }
        val app = openProfile()
        app.awaitTexts("Mehmet Kaya")
        assertEquals("2", app.findViewById<android.widget.TextView>(R.id.txtFollowers).text.toString())
        assertEquals("1", app.findViewById<android.widget.TextView>(R.id.txtFollows).text.toString())

        app.click(R.id.icnMessage)
        app.awaitScreen(R.id.messageListFragment)
        app.awaitTexts("Ayşe Demir", "Renvirio Support")
    }

    @Test
    fun waterLoggedOnTheHomeTabIsSavedOnTheBackendAndInTheFitnessHistory() {
        consentToGoogleFit()
        val app = openProfile()
        app.awaitTexts("0.0 L")
        app.click(R.id.cardWater)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        repeat(2) { dialog.findViewById<View>(R.id.imgPlus).performClick() }
        dialog.findViewById<View>(R.id.txtAdd).performClick()

        app.awaitTexts("0.4 L")
        assertTrue(backend.received.any { it.path == "/api/Users/AddUserWaterData" })
        val context = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        val read = DataReadRequest.Builder().read(DataType.AGGREGATE_HYDRATION)
            .setTimeRange(now - 60_000, now + 1_000, TimeUnit.MILLISECONDS).build()
        val points = Fitness.getHistoryClient(context, GoogleSignIn.getLastSignedInAccount(context)!!).readData(read).result.dataSets.flatMap { it.dataPoints }
        assertEquals(0.4f, points.single().getValue(Field.FIELD_VOLUME) as Float, 0.001f)
    }

    @Test
    fun aColleaguesProfileIsFollowedUnfollowedAndMessaged() {
        val can = user("can.arslan@renvirio.example").userId
        val mehmetId = user(mehmet).userId
        signIn(user(mehmet))
        val app = launch()
        app.awaitScreen(R.id.homeFragment)
        app.tapTab(R.id.socialFragment)
        app.awaitScreen(R.id.socialFragment)
        app.awaitTexts("Can Arslan")
        rowShowing(app.findViewById(R.id.recyclerNewJoinsUs), "Can Arslan").performClick()
        app.awaitScreen(R.id.profileUsersFragment)
        app.awaitTexts("Can Arslan", "Follow", "Message")
        val followers = app.findViewById<android.widget.TextView>(R.id.txtFollowersCount)
        assertEquals("0", followers.text.toString())

        app.click(R.id.btnFollow)
        app.awaitTexts("Unfollow")
        assertEquals("1", followers.text.toString())
        assertTrue(synchronized(backend.state) { (mehmetId to can) in backend.state.follows })
        app.click(R.id.btnFollow)
        app.awaitTexts("Follow")
        assertEquals("0", followers.text.toString())
        assertTrue(synchronized(backend.state) { (mehmetId to can) !in backend.state.follows })

        app.click(R.id.btnMessage)
        app.awaitScreen(R.id.conversationFragment)
        assertEquals(can, app.screenArgs().getString("userProfileId"))
    }

    @Test
    fun myFollowersAreListedAndBackOnMyProfileItsTabsShowAgain() {
        consentToGoogleFit()
        synchronized(backend.state) {
            backend.state.follows += user("ayse.demir@renvirio.example").userId to user(mehmet).userId
            backend.state.follows += user(mehmet).userId to user("elif.yildiz@renvirio.example").userId
        }
        val app = openProfile()
        app.awaitTexts("Mehmet Kaya")
        app.click(R.id.rltFollowers)
        app.awaitScreen(R.id.followFollowersFragment)
        app.awaitTexts("Ayşe Demir")
        assertTrue("Elif Yıldız" !in shown(app))

        app.click(R.id.icnBack)
        app.awaitScreen(R.id.profileFragment)
        app.awaitTexts("Mehmet Kaya", "0.0 L")
    }
}
