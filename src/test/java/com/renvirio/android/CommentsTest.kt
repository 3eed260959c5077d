/*
 * Drives the comment screens of a challenge feed under Robolectric and checks both what the
 * screens show and what `backend` stored or received. Every screen test starts from openWaterFeed,
 * which signs in and walks to the water challenge's feed tab. From there the tests use the
 * composer with a mention and a picture, a send the backend refuses, and a reply thread with
 * translation and likes. pickPhoto plays the phone's gallery by faking the content resolver and
 * answering the pick intent. One test checks the mention tokenizer on its own, with no screen.
 */
package com.renvirio.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.renvirio.android.helpers.mentionv2.ChatTextView
import com.renvirio.android.helpers.mentionv2.SpaceTokenizer
import com.google.android.material.tabs.TabLayout
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.BaseCursor
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommentsTest : AppTest() {
    /**
     * Getters, so each use looks the user up again; the ids are compared with what the backend
     * stored for the sender and for the mentioned colleague.
     */
    private val me get() = user("mehmet.kaya@renvirio.example").userId
    private val elif get() = user("elif.yildiz@renvirio.example").userId

    @Test
    fun aMentionTheTokenizerEndsHasTheMentionColour() {
        // terminateToken must return a Spanned holding exactly one ForegroundColorSpan; single()
        // fails the test on none or several.
        val mention = SpaceTokenizer().terminateToken("elif") as Spanned
        val colour = mention.getSpans(0, mention.length, ForegroundColorSpan::class.java).single().foregroundColor
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.colorMention), colour)
    }

    @Test
    fun writeACommentWithAMentionAndAPicture() {
        val app = openWaterFeed()
        // The test waits for commentFragment after this tap before touching any of the composer's
        // fields.
        app.findViewById<View>(R.id.txtSearch).performClick()
        app.awaitScreen(R.id.commentFragment)
        val edit = app.findViewById<ChatTextView>(R.id.edtText).spEditText
        edit.setText("Well done @Eli")
        // Moving the cursor to the end puts the partial mention just before it, so the people
        // suggestions load; picking a row then replaces the partial token with the full display
        // name.
        edit.setSelection(edit.length())
        app.awaitTexts("Elif Yıldız")
        rowShowing(app.findViewById(R.id.searchPeopleRecycler), "Elif Yıldız").performClick()
        edit.append("keep it up")
        app.pickPhoto()
        // Sending only after rltSelectedImage shows makes sure the picked picture is attached to
        // the message.
        idleUntil { app.findViewById<View>(R.id.rltSelectedImage).isShown }
        app.findViewById<View>(R.id.btnSend).performClick()

        // Sending returns to the water detail screen, where the feed tab has to be picked again
        // before the new comment can be found.
        app.awaitScreen(R.id.waterDetailFragment)
        app.feedTab()
        app.awaitTexts("Well done @Elif Yıldız keep it up")
        val row = rowShowing(app.window.decorView, "Well done @Elif Yıldız keep it up")
        val text = row.findViewById<TextView>(R.id.message).text as Spanned
        // On screen the mention is a single ClickableSpan covering the @ and the full display
        // name, while the backend keeps it in the bracketed name|~userId: form asserted below.
        val marked = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("@Elif Yıldız", text.substring(text.getSpanStart(marked), text.getSpanEnd(marked)))
        assertTrue(row.findViewById<View>(R.id.imgComment).isShown)
        val sent = backend.state.comments.single { it.userId == me && it.message.startsWith("Well done") }
        assertEquals("Well done [Elif Yıldız|~userId:$elif] keep it up", sent.message)
        // The part of mediaFileUrl after id= is the key of the stored upload, which must hold
        // bytes.
        val picture = sent.mediaFileUrl!!.substringAfter("id=")
        assertTrue(backend.state.uploads[picture]!!.isNotEmpty())
        // A notification addressed to the mentioned colleague's id, titled with the sender's name,
        // shows the mention reached the backend as a user id and not just as text.
        assertTrue(backend.state.notifications.list.any {
            it.get("userId").asString == elif && it.get("title").asString == "Mehmet Kaya mentioned you"
        })
    }

    @Test
    fun aCommentTheBackendRefusesStaysInTheComposer() {
        val app = openWaterFeed()
        app.findViewById<View>(R.id.txtSearch).performClick()
        app.awaitScreen(R.id.commentFragment)
        // The removal happens under the state's lock and after the composer has opened, so the
        // refusal only comes when the message is sent.
        synchronized(backend.state) { backend.state.challenges.removeIf { it.id == WATER } } // an admin removes the challenge meanwhile
        app.findViewById<ChatTextView>(R.id.edtText).spEditText.setText("Anyone still here?")
        app.findViewById<View>(R.id.btnSend).performClick()
        // The refusal shows as a dialog; the composer must stay the current destination and no
        // comment may be stored.
        idleUntil { dialogTexts().contains("No such conversation") }
        assertEquals(R.id.commentFragment, app.findNavController(R.id.navHostFragment).currentDestination!!.id)
        assertTrue(backend.state.comments.none { it.message == "Anyone still here?" })
    }

    @Test
    fun replyLikeAReplySeeWhoLikedItAndTranslateIt() {
        val app = openWaterFeed()
        // lytComment on the comment's row opens its thread, whose header carries the reply count
        // awaited next.
        rowShowing(app.window.decorView, "Bugün iki litreyi bitirdim!").findViewById<View>(R.id.lytComment).performClick()
        app.awaitScreen(R.id.commentInCommentFragment)
        app.awaitTexts("Bugün iki litreyi bitirdim!", "Harika, tebrikler!", "1 comments")

        // rltTranslate swaps the reply for its translated text, and the like button is then
        // reached through that translated row.
        rowShowing(app.window.decorView, "Harika, tebrikler!").findViewById<View>(R.id.rltTranslate).performClick()
        app.awaitTexts("Great, congratulations!")
        rowShowing(app.window.decorView, "Great, congratulations!").findViewById<View>(R.id.lytLikeComment).performClick()
        app.awaitTexts("Harika, tebrikler!") // the liked reply comes back untranslated
        // Two likes: the one the reply already had plus the signed-in user's.
        assertEquals("2", rowShowing(app.window.decorView, "Harika, tebrikler!").findViewById<TextView>(R.id.likedCount).text)
        val reply = backend.state.comments.single { it.message == "Harika, tebrikler!" }
        assertTrue(me in reply.likes)

        app.findViewById<ChatTextView>(R.id.edtText).spEditText.setText("Thank you both")
        app.findViewById<View>(R.id.btnSend).performClick()
        app.awaitTexts("Thank you both", "2 comments")
        assertFalse("1 comments" in shown(app)) // the thread's header shows its count, not the first reply
        val mine = backend.state.comments.single { it.message == "Thank you both" }
        // The new reply references the thread's top comment by messageId, not the reply shown
        // above it.
        assertEquals(backend.state.comments.single { it.message == "Bugün iki litreyi bitirdim!" }.messageId, mine.referenceMessageId)

        // rltLiked opens the list of users who liked the reply: the earlier liker and the
        // signed-in user.
        rowShowing(app.window.decorView, "Harika, tebrikler!").findViewById<View>(R.id.rltLiked).performClick()
        app.awaitScreen(R.id.likedListFragment)
        app.awaitTexts("Ayşe Demir", "Mehmet Kaya")
    }

    // ---- the way there -------------------------------------------------------------------------

    /** Today › challenges › "Drink water daily" › its feed tab. */
    private fun openWaterFeed(): MainActivity {
        // Every click is followed by a wait for the next screen or text, since each screen loads
        // asynchronously.
        val app = launchSignedIn()
        app.findViewById<View>(R.id.challenge).performClick()
        app.awaitScreen(R.id.challengeDetailListFragment)
        app.awaitTexts("Drink water daily")
        // mainLyt is the clickable part of the challenge row.
        rowShowing(app.window.decorView, "Drink water daily").findViewById<View>(R.id.mainLyt).performClick()
        app.awaitScreen(R.id.waterDetailFragment)
        app.feedTab()
        // A known comment showing means the feed has loaded.
        app.awaitTexts("Bugün iki litreyi bitirdim!")
        return app
    }

    /** The water detail's feed tab, the second of its two. */
    private fun MainActivity.feedTab() {
        // Index 1 exists only once both tabs are added.
        idleUntil { findViewById<TabLayout>(R.id.tabLayout).tabCount == 2 }
        tab(R.id.tabLayout, 1)
    }

    /** The phone's gallery app answers with a photo it keeps in storage. */
    private fun MainActivity.pickPhoto() {
        // A real 32 × 24 PNG in cacheDir, so the app has an actual file to read and upload.
        val photo = File(cacheDir, "desk.png").apply {
            outputStream().use { Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val picked = Uri.parse("content://com.example.gallery/images/7")
        // The cursor answers any query on the picked Uri with the file's path: moveToFirst
        // succeeds, every column name maps to index 0 and getString returns the path.
        shadowOf(contentResolver).setCursor(picked, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getColumnIndex(columnName: String) = 0
            override fun getString(columnIndex: Int) = photo.path
            override fun close() {}
        })
        // With read permission granted, tapping lytGallery goes straight to the ACTION_PICK intent
        // instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        findViewById<View>(R.id.lytGallery).performClick()
        val asked = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, asked.intent.action)
        // Answers as the gallery would: RESULT_OK with the picked Uri as data.
        shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(picked))
    }

    companion object {
        /**
         * The challenge id removed in aCommentTheBackendRefusesStaysInTheComposer so that the send
         * fails.
         */
        const val WATER = "c1000002-0000-4000-8000-000000000002"
    }
}
