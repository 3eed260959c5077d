/*
 * Covers messaging for the signed-in user: the conversation list with search and removal, a new
 * chat with a colleague carrying a text and a file, live delivery over the hub, support reached
 * from settings, and the company switch that hides attachments. openMessages waits for the app's
 * hub connection before navigating. AysePhone plays the other participant through the HTTP API and
 * a hub connection of its own. Checks read backend.state.messages, partly under a lock on
 * backend.state.
 */
package com.renvirio.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.data.remote.model.message.MessageSendWithConversation
import com.renvirio.android.views.main.MainActivity
import com.smartarmenia.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MessagesTest : AppTest() {
    private val mehmet = "mehmet.kaya@renvirio.example"
    private val ayseChat = "m0000001-0000-4000-8000-000000000001"
    private val supportChat = "m0000002-0000-4000-8000-000000000002"

    /**
     * All texts currently visible anywhere in the activity's window.
     */
    private fun MainActivity.texts() = visibleTexts(window.decorView)

    /**
     * Only the rows currently attached as the RecyclerView's children, in child order.
     */
    private fun MainActivity.rows(list: Int): List<View> =
        findViewById<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /**
     * Finds the user's hub connection that has the gamification flag, reading backend.state under
     * the same lock used when counting sent messages.
     */
    private fun hub(email: String) = synchronized(backend.state) {
        backend.state.messages.hub.values.firstOrNull { it.userId == user(email).userId && it.gamification }
    }

    /** Signed in, Today, the app's hub connection up; then the messages from the profile tab's envelope. */
    private fun openMessages(): MainActivity {
        val app = launchSignedIn(mehmet)
        // The hub connection must be up before navigating, so that later hub traffic has a
        // connection to reach.
        idleUntil { hub(mehmet) != null }
        app.openProfileTab()
        app.click(R.id.icnMessage)
        app.awaitScreen(R.id.messageListFragment)
        return app
    }

    /** Ayşe's phone: stores a message through the API, then hands it to the others in the conversation over the hub. */
    private inner class AysePhone {
        /**
         * A token the backend issues for the second user; the hub connects with it and subscribes
         * to ayseChat.
         */
        val token = backend.state.issueToken(user("ayse.demir@renvirio.example"))
        val hub = WebSocketHubConnectionP2("${backend.baseUrl}/renvirioHub", token).apply {
            connect()
            invoke("SubscribeConversation", ayseChat)
        }

        /** [overTheHub] false: nobody else is in the conversation's group yet, so her app's hand-over would reach no one. */
        fun write(text: String, overTheHub: Boolean = true) {
            val model = MessageSendWithConversation(text, ayseChat, user("ayse.demir@renvirio.example").userId)
            // The message is first stored through CreateMessage with the bearer token; any
            // unsuccessful HTTP status fails the test.
            OkHttpClient().newCall(
                Request.Builder().url("${backend.baseUrl}/api/Messages/CreateMessage").header("Authorization", "Bearer $token")
                    .post(RequestBody.create(MediaType.parse("application/json"), com.google.gson.Gson().toJson(model))).build()
            ).execute().use { assertTrue(it.isSuccessful) }
            // Then the same model is handed over the hub to the other members of the conversation.
            if (overTheHub) hub.invoke("SendMessageToOthersInGroup", model)
        }
    }

    @Test
    fun myConversationsAreListedSearchedAndRemoved() {
        val app = openMessages()
        idleUntil { app.texts().containsAll(listOf("Ayşe Demir", "Great, see you at the start line.", "1", "Renvirio Support")) }
        // The first row of the list must be the other user's conversation.
        assertTrue(visibleTexts(app.rows(R.id.messageListRecycler).first()).contains("Ayşe Demir"))

        // The lower-case "ayşe" still matches, and the results go to a separate search list that
        // leaves the support conversation out.
        app.type(R.id.search, "ayşe")
        idleUntil { visibleTexts(app.findViewById(R.id.messageListSearchRecycler)).contains("Ayşe Demir") }
        assertFalse(app.texts().contains("Renvirio Support"))
        app.type(R.id.search, "")
        idleUntil { app.texts().contains("Renvirio Support") }

        // Tapping remove in the support row must take it off the screen and record the pair (user
        // id, supportChat) in removed, while the other chat stays.
        rowShowing(app.findViewById(R.id.messageListRecycler), "Renvirio Support").findViewById<View>(R.id.remove).performClick()
        idleUntil { !app.texts().contains("Renvirio Support") }
        assertTrue((user(mehmet).userId to supportChat) in backend.state.messages.removed)
        assertTrue(app.texts().contains("Ayşe Demir"))
    }

    @Test
    fun aNewConversationWithAColleagueCarriesATextAndAFile() {
        val app = openMessages()
        app.click(R.id.icn)
        app.awaitScreen(R.id.newMessageFragment)
        app.type(R.id.search, "Elif")
        // Exactly one result, whose row holds the colleague's title and name.
        idleUntil { visibleTexts(app.findViewById(R.id.newMessageListRecycler)) == listOf("Designer", "Elif Yıldız") }
        rowShowing(app.findViewById(R.id.newMessageListRecycler), "Elif Yıldız").performClick()
        app.awaitScreen(R.id.conversationFragment)
        idleUntil { app.texts().contains("Elif Yıldız") }

        app.type(R.id.editText, "Hi Elif, lunch today?")
        app.click(R.id.send)
        // The attachment is a file in the cache, returned as a file URI to the activity the
        // attachment icon started.
        val file = File(app.cacheDir, "plan.pdf").apply { writeText("the plan") }
        app.click(R.id.icnAttachment)
        shadowOf(app).receiveResult(shadowOf(app).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idleUntil { app.texts().containsAll(listOf("Hi Elif, lunch today?", "plan.pdf")) }

        val elif = user("elif.yildiz@renvirio.example").userId
        // The new conversation is the one whose member set is exactly these two users.
        val chat = backend.state.messages.conversations.single { it.second == setOf(user(mehmet).userId, elif) }.first
        // Exactly 2 messages were sent. messageType 0 is the text and the other one is the file,
        // whose upload must hold the file's content.
        idleUntil { synchronized(backend.state) { backend.state.messages.sent.count { it.conversationId == chat } == 2 } }
        val (text, sentFile) = backend.state.messages.sent.filter { it.conversationId == chat }.partition { it.messageType == 0 }
        assertEquals("Hi Elif, lunch today?", text.single().message)
        assertEquals("plan.pdf", sentFile.single().filename)
        assertEquals("the plan", String(backend.state.uploads[sentFile.single().mediaFileId]!!))
    }

    @Test
    fun theOtherSidesMessagesArriveLiveInTheListAndInTheOpenChat() {
        val app = openMessages()
        idleUntil { app.texts().contains("Great, see you at the start line.") }
        // followsList must be set on the user's hub connection before the other side writes.
        idleUntil { hub(mehmet)!!.followsList }
        val ayse = AysePhone()

        // handed over the hub late, it would reach the chat opened below a second time
        ayse.write("Don't forget your water bottle!", overTheHub = false)
        // Even without a hub hand-over, the new message must reach the conversation list.
        idleUntil { visibleTexts(app.findViewById(R.id.messageListRecycler)).contains("Don't forget your water bottle!") }

        rowShowing(app.findViewById(R.id.messageListRecycler), "Ayşe Demir").findViewById<View>(R.id.mainLyt).performClick()
        app.awaitScreen(R.id.conversationFragment)
        idleUntil { app.texts().containsAll(listOf("Are you joining the step challenge?", "Don't forget your water bottle!")) }
        // Only once the chat is in the hub connection's groups can a hand-over reach the open
        // chat.
        idleUntil { ayseChat in hub(mehmet)!!.groups }
        ayse.write("See you at nine.")
        idleUntil { visibleTexts(app.findViewById(R.id.recyclerMessagesView)).contains("See you at nine.") }
        // Closes the second hub connection at the end of the test.
        ayse.hub.disconnect()
    }

    @Test
    fun supportFromSettingsOpensTheExistingSupportConversation() {
        val app = launchSignedIn(mehmet)
        app.openProfileTab()
        app.click(R.id.icnSettings)
        app.awaitScreen(R.id.settingsFragment)
        app.click(R.id.lytFaqs)
        app.awaitScreen(R.id.supportFaqFragment)
        app.click(R.id.lytSupport)
        app.awaitScreen(R.id.conversationFragment)
        idleUntil { app.texts().containsAll(listOf("Renvirio Support", "Welcome to Renvirio! Write to us here whenever you need help.")) }
        // Exactly one conversation holds both the user and that second member, so opening support
        // reused the existing conversation.
        assertEquals(1, backend.state.messages.conversations.count { user(mehmet).userId in it.second && "u0000009-0000-4000-8000-000000000009" in it.second })
    }

    @Test
    fun chatsCarryNoFilesWhereTheCompanyAllowsNone() {
        // Set before launch, so the company setting is already off when the app starts.
        backend.state.company.chatAttachments = false
        val app = openMessages()
        idleUntil { app.texts().contains("Ayşe Demir") }
        rowShowing(app.findViewById(R.id.messageListRecycler), "Ayşe Demir").findViewById<View>(R.id.mainLyt).performClick()
        app.awaitScreen(R.id.conversationFragment)
        idleUntil { app.texts().contains("Great, see you at the start line.") }
        assertFalse(app.findViewById<View>(R.id.icnAttachment).isShown)
    }
}
