/*
 * Covers live streams reached from the home screen: the detail page with its chat and likes,
 * attendance, posting a comment, and joining as a viewer. The tests play the host's side by
 * flipping the seeded stream's isLive flag in backend.state, taking the lock on backend.state
 * where the app may be active. What the app shows is checked against the stream's participation,
 * viewers and comments. The viewer screen is reached through the nav host's primary navigation
 * fragment, cast to ViewerFragment.
 */
package com.renvirio.android

import android.view.View
import android.widget.TextView
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.mentionv2.ChatTextView
import com.renvirio.android.views.main.MainActivity
import com.renvirio.android.views.videoCall.ui.liveStreaming.ViewerFragment
import com.renvirio.android.views.videoCall.ui.liveStreaming.ViewerViewModel
import com.twilio.live.player.PlayerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveStreamTest : AppTest() {

    /**
     * single throws unless exactly one seeded stream has this title.
     */
    private fun stream() = backend.state.liveStreams.single { it.title == "Mindful mornings, live" }

    private fun viewer(app: MainActivity) =
        app.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment as ViewerFragment

    @Test
    fun aLiveStreamsDetailShowsItsInfoAndChatAndAViewerJoinsWithThePlaybackGrant() {
        // Set before launch. The first screen is homeFragmentv2, where the stream's card is
        // expected.
        backend.state.company.showNewToday = true
        val me = user("mehmet.kaya@renvirio.example").userId
        val app = launchSignedIn(first = R.id.homeFragmentv2)
        app.awaitTexts("Mindful mornings, live")
        rowShowing(app.window.decorView, "Mindful mornings, live").performClick()
        app.awaitScreen(R.id.liveStreamDetailFragment)
        app.awaitTexts("Ten minutes of breathing and stretching before work, with Ayşe.",
            "Can we do it with the camera off?", "Of course, just listen along")

        rowShowing(app.window.decorView, "Can we do it with the camera off?").findViewById<View>(R.id.lytLikeComment).performClick()
        // The row is looked up again on each poll, since the list may rebind it after the like.
        idleUntil { rowShowing(app.window.decorView, "Can we do it with the camera off?").findViewById<TextView>(R.id.likedCount).text == "1" }
        assertEquals(setOf(me), backend.state.comments.single { it.message == "Can we do it with the camera off?" }.likes)
        app.click(R.id.lytGoing)
        idleUntil { synchronized(backend.state) { stream().participation[me] == 2 } }

        // Ayşe, the host, goes on air while I write in the chat
        synchronized(backend.state) { stream().isLive = true }
        app.click(R.id.rltSearch)
        app.awaitScreen(R.id.commentFragment)
        // The text goes into the ChatTextView's inner spEditText.
        app.findViewById<ChatTextView>(R.id.edtText).spEditText.setText("Mat ready")
        app.click(R.id.btnSend)
        app.awaitScreen(R.id.liveStreamDetailFragment)
        app.awaitTexts("Mat ready", "Can we do it with the camera off?")
        // The new comment must carry the stream's conversationId, which ties the chat message to
        // this stream.
        assertEquals(stream().conversationId, backend.state.comments.single { it.message == "Mat ready" }.conversationId)

        idleUntil { app.findViewById<View>(R.id.lytJoinLiveStream).isShown }
        app.click(R.id.lytJoinLiveStream)
        app.awaitScreen(R.id.viewerFragment)
        val viewer = viewer(app)
        // Waits for a player to exist before comparing its streamerSid with the stream's. Joining
        // must also have added this user as the only viewer.
        idleUntil { viewer.player != null }
        assertEquals(stream().streamerSid, viewer.player!!.streamerSid)
        assertEquals(setOf(me), stream().viewers)
        // Amazon IVS's native player can't run here: the player ends with Twilio's error
        idleUntil { dialogTexts().contains("A method or feature is not supported") }
        // After the error dialog, the player's state is expected to be ENDED.
        assertEquals(PlayerState.ENDED, viewer.player!!.state)
    }

    @Test
    fun onAirTheCardOpensTheViewerWhoseCloseLeavesAndOffAirNoGrantIsGiven() {
        backend.state.company.showNewToday = true
        stream().isLive = true
        val app = launchSignedIn(first = R.id.homeFragmentv2)
        app.awaitTexts("Mindful mornings, live")
        rowShowing(app.window.decorView, "Mindful mornings, live").performClick()
        app.awaitScreen(R.id.viewerFragment)
        idleUntil { synchronized(backend.state) { stream().viewers.isNotEmpty() } }
        // performClick returns true only when a click listener ran, so this also checks that the
        // close icon is wired.
        assertTrue(viewer(app).binding.icnClose.performClick()) // (the activity's top sheet has one too)
        app.awaitScreen(R.id.homeFragmentv2)
        assertTrue(stream().viewers.isEmpty())

        // Ayşe ends the stream: a viewer gets no playback grant
        synchronized(backend.state) { stream().isLive = false }
        // The view model is taken straight from Koin, with no screen involved. It is given the
        // stream id before its token is read.
        val viewer = koin<ViewerViewModel>().apply { liveStreamId = stream().id }
        val refused = result(viewer.liveStreamToken)
        // The refusal arrives as a UIState.Failure with the "Not live yet" title, and no viewer is
        // added.
        assertTrue(refused is UIState.Failure && refused.exception.title == "Not live yet")
        assertTrue(stream().viewers.isEmpty())
    }
}
