/*
 * Covers the video-call path from the appointment button through the lobby, the consent form and
 * the room launch, plus permission handling and feedback after the call. openLobby seeds an
 * appointment and, optionally, camera and microphone grants before signing in. join clicks through
 * to the started room Intent, which the tests inspect for the token, call id and mute flags.
 * Backend effects are read from backend.state.videoCalls: created calls, stored approvals and
 * submitted feedback.
 */
package com.renvirio.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RatingBar
import com.renvirio.android.backend.Appointment
import com.renvirio.android.views.main.MainActivity
import com.renvirio.android.views.videoCall.ui.room.RoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoCallTest : AppTest() {
    private val appointment = "ap000001-0000-4000-8000-000000000001"
    private val mehmet get() = user("mehmet.kaya@renvirio.example").userId
    private val calls get() = backend.state.videoCalls

    /** Mehmet's appointment with Zeynep starts in ten minutes: Today offers its call, which opens the lobby. */
    private fun openLobby(permitted: Boolean = true): MainActivity {
        // The appointment starts 600,000 ms, ten minutes, after now; its date is written with the
        // backend state's own format.
        backend.state.specialists.appointments.add(Appointment(appointment, "s0000001-0000-4000-8000-000000000001", mehmet,
            backend.state.format(Date(System.currentTimeMillis() + 600_000)), null))
        // the user let the app use the camera and microphone
        if (permitted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val app = launchSignedIn()
        idleUntil { app.findViewById<View>(R.id.btnHasAppointment).isShown }
        app.click(R.id.btnHasAppointment)
        app.awaitScreen(R.id.lobbyFragment)
        return app
    }

    /** Joining: the first time the consent form comes first, its acceptance starts the call. */
    private fun MainActivity.join(consent: Boolean): Intent {
        click(R.id.videoCallJoin)
        if (consent) {
            awaitScreen(R.id.onamFormPageFragment)
            assertTrue(shadowOf(findViewById<WebView>(R.id.onam_form_view)).lastLoadDataWithBaseURL.data.contains("Video call consent"))
            click(R.id.btn_accept)
        }
        // peekNextStartedActivity only looks, so polling does not consume the Intent.
        // nextStartedActivity then removes it, so a second join waits for a new Intent instead of
        // returning the first.
        idleUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun theLobbyAsksConsentOnceAndOpensTheRoomWithTheBackendsToken() {
        val app = openLobby()
        idleUntil { app.findViewById<View>(R.id.localAudioImageButton).isEnabled }
        app.click(R.id.localAudioImageButton)
        app.click(R.id.localVideoImageButton)
        val room = app.join(consent = true)
        assertEquals(RoomActivity::class.java.name, room.component!!.className)
        assertEquals(calls.tokens[mehmet to appointment], room.getStringExtra("accessTokenVideoCall"))
        assertEquals(calls.calls.single().id, room.getStringExtra("videoCallId"))
        assertEquals(appointment, room.getStringExtra("appointmentId"))
        // Both toggles were clicked once before joining, so the room is asked to start muted and
        // with video off.
        assertTrue(room.getBooleanExtra("isAudioMuted", false) && room.getBooleanExtra("isVideoOff", false))
        // The accepted consent is recorded on the backend, and the second join then skips the
        // form.
        idleUntil { mehmet in calls.approvals }
        // kept: the next call starts without the form, the microphone back on
        app.click(R.id.localAudioImageButton)
        val again = app.join(consent = false)
        assertEquals(R.id.lobbyFragment, app.destination())
        assertEquals(2, calls.calls.size)
        // Only the microphone was toggled back, so the second room starts unmuted with video still
        // off, and each join created its own call: two in all.
        assertTrue(!again.getBooleanExtra("isAudioMuted", true) && again.getBooleanExtra("isVideoOff", false))
    }

    @Test
    fun withoutCameraAndMicrophoneTheLobbyAsksForThemAndDoesNotJoin() {
        val app = openLobby(permitted = false)
        val asked = shadowOf(app).lastRequestedPermission
        // Both are requested in one prompt, microphone first, then camera.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        app.click(R.id.videoCallJoin)
        idleUntil { true }
        // Without the grants, joining sends no approval check to the backend and the audio control
        // stays disabled.
        assertTrue(backend.received.none { it.path!!.contains("CheckVideoCallApproval") })
        assertFalse(app.findViewById<View>(R.id.localAudioImageButton).isEnabled)
        // Android's prompt: both allowed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // The results are passed on by hand; 0 is PackageManager.PERMISSION_GRANTED for each of
        // the two requests.
        app.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0, 0))
        idleUntil { app.findViewById<View>(R.id.localAudioImageButton).isEnabled && app.findViewById<View>(R.id.localVideoImageButton).isEnabled }
    }

    @Test
    fun afterTheCallTheRatingAndTheChosenTagsReachTheBackend() {
        val app = openLobby()
        val room = app.join(consent = true)
        // the room ends the call and hands the appointment back
        shadowOf(app).receiveResult(room, Activity.RESULT_OK, Intent().putExtra("appointmentId", appointment).putExtra("isWebinar", false))
        app.awaitScreen(R.id.videoCallFeedbackFragment)
        // A rating of 2 brings up these tags, while Listened well is not among those shown.
        app.findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        app.awaitTexts("Sound or picture broke up", "Started late", "Too short")
        assertTrue("Listened well" !in shown(app))
        val tags = app.findViewById<ViewGroup>(R.id.flowLayout)
        // A tag is the flow layout child whose only visible text is that tag's label, and clicking
        // it selects the tag.
        listOf("Started late", "Too short").forEach { text ->
            (0 until tags.childCount).map { tags.getChildAt(it) }.first { visibleTexts(it) == listOf(text) }.performClick()
        }
        app.type(R.id.edtFeedBack, "The line dropped twice")
        app.click(R.id.btnSubmit)
        idleUntil { calls.feedback.isNotEmpty() }
        with(calls.feedback.single()) {
            assertEquals(appointment to 2, appointmentId to rating)
            // The tag ids are expected in the order the tags were clicked.
            assertEquals(listOf("ft000002-0000-4000-8000-000000000002", "ft000003-0000-4000-8000-000000000003"), tagIds)
            assertEquals("The line dropped twice", description)
        }
    }
}
