/*
 * Exercises photo and video challenges end to end: creating them, joining with a gallery pick or a
 * fresh recording, and liking, commenting on and ranking entries, each checked against
 * backend.state. Gallery answers the app's media store queries once openWithGallery registers it,
 * and its shared scanned list carries a recording from the camera step into later video pickers.
 * The helpers chain in a fixed order: fillForm walks the list, suggestions and form, create adds
 * the media step and starts, and pickVideo waits for the picker to fill before tapping its first
 * row. Uploaded media is found by the id parameter of a media URL and looked up in
 * backend.state.uploads.
 */
package com.renvirio.android

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.hardware.Camera
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.helpers.mentionv2.ChatTextView
import com.renvirio.android.backend.Comment
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaChallengesTest : AppTest() {
    private val plants = "c1000010-0000-4000-8000-000000000010"
    private val rides = "c1000011-0000-4000-8000-000000000011"

    @Test
    fun createAPhotoChallengeAndAVideoChallenge() {
        val app = openWithGallery()
        app.create("Balcony garden") { takePhoto(R.id.lytUploadPhoto) }
        val photo = backend.state.challenges.first { it.name == "Balcony garden" }
        // The test expects eventType 5 for the photo challenge and 3 for the video challenge
        // below.
        assertEquals(5, photo.eventType)
        // The part of the media URL after "id=" keys the stored bytes; a URL ending in "?id=42"
        // gives the key "42", and that upload must not be empty.
        assertTrue(backend.state.uploads[photo.mediaUrl!!.substringAfter("id=")]!!.isNotEmpty())
        // create ends on the success screen while fillForm first awaits the challenge list, so the
        // test navigates back to the list before the second challenge.
        app.nav().navigate(R.id.challengeDetailListFragment)
        app.create("Bike to the office") {
            click(R.id.lytUploadVideo)
            pickVideo()
        }
        val video = backend.state.challenges.first { it.name == "Bike to the office" }
        assertEquals(3, video.eventType)
        // A video challenge's media URL is kept in challengeVideos under the challenge id, not on
        // the challenge. Its upload must equal Gallery.VIDEO_BYTES, the text written into
        // ride.mp4.
        assertEquals(Gallery.VIDEO_BYTES, String(backend.state.uploads[backend.state.challengeVideos[video.id]!!.substringAfter("id=")]!!))
    }

    @Test
    fun startingWithoutAPhotoOrVideoSaysSo() {
        val app = openWithGallery()
        app.fillForm("No picture")
        app.click(R.id.btnStartChallenge)
        // Starting is refused with a dialog, and the refused challenge never reaches the backend's
        // list.
        idleUntil { dialogTexts().contains("Please choose a photo or a video.") }
        assertTrue(backend.state.challenges.none { it.name == "No picture" })
    }

    @Test
    fun joinAPhotoChallengeWithAPhotoFromTheGallery() {
        val app = openWithGallery()
        app.openFromList("Plant on my desk")
        app.awaitTexts("Ayşe Demir", "Elif Yıldız")
        // Read permission for storage is granted before the gallery option is tapped.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE)
        app.click(R.id.btnParticipate)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lytGallery).performClick()
        // The gallery choice must start an ACTION_PICK activity for result. The test answers it
        // with RESULT_OK and Gallery.PHOTO, a content URI under the media authority that Gallery
        // serves.
        val asked = shadowOf(app).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, asked.intent.action)
        shadowOf(app).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Gallery.PHOTO))
        app.awaitScreen(R.id.mediaChallengePhotoShareFragment)
        app.type(R.id.edtDesc, "Monstera by the window")
        app.click(R.id.txtShare)
        // The share confirmation is a dialog. The test goes on once its back button is shown, then
        // taps it to return to the challenge.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnBackToChallenge)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBackToChallenge).performClick()
        app.awaitScreen(R.id.mediaChallengeDetailFragment)
        // The entry list must now show the signed-in user alongside the two participants who were
        // already there.
        idleUntil { visibleTexts(app.findViewById(R.id.rcyclerMediaList)).containsAll(listOf("Mehmet Kaya", "Ayşe Demir", "Elif Yıldız")) }
        val mine = backend.state.mediaEntries.single { it.description == "Monstera by the window" }
        assertTrue(backend.state.uploads[mine.mediaUrl.substringAfter("id=")]!!.isNotEmpty())
    }

    @Test
    fun joinAVideoChallengeWithAVideoFromTheGallery() {
        val app = openWithGallery()
        app.openFromList("Ride to work")
        app.click(R.id.btnParticipate)
        // The default videos = 1 matches the single ride.mp4, because scanned is still empty in
        // this test.
        app.pickVideo()
        app.awaitScreen(R.id.mediaChallengeVideoShareFragment)
        app.type(R.id.edtDesc, "Along the river")
        app.click(R.id.txtShare)
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnBackToChallenge)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBackToChallenge).performClick()
        app.awaitScreen(R.id.mediaChallengeDetailFragment)
        app.awaitTexts("Mehmet Kaya", "Joined")
        val mine = backend.state.mediaEntries.single { it.description == "Along the river" }
        assertEquals(Gallery.VIDEO_BYTES, String(backend.state.uploads[mine.mediaUrl.substringAfter("id=")]!!))
    }

    @Test
    fun joinAVideoChallengeWithANewRecording() {
        val app = openWithGallery()
        // A back-facing camera is registered at index 0, and camera and audio permissions are
        // granted, before the picker's new-video button leads to the recorder.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        app.openFromList("Ride to work")
        app.click(R.id.btnParticipate)
        // picker stays null until the dialog fragment holding the video list has a view, so the
        // test waits before pressing btnNewVideo.
        idleUntil { picker(app)?.view != null }
        picker(app)!!.requireView().findViewById<View>(R.id.btnNewVideo).performClick()
        app.awaitScreen(R.id.videoFragment)
        // The record button is tapped twice, after which the app returns to the challenge's detail
        // screen.
        app.click(R.id.fabRecordVideo)
        app.click(R.id.fabRecordVideo)
        app.awaitScreen(R.id.mediaChallengeDetailFragment)
        // the camera's recording in the file the app handed MediaRecorder and the media scanner (Robolectric's
        // MediaRecorder writes nothing), then the scanner adds it to the phone's videos
        val recording = File(ShadowMediaScannerConnection.getSavedPaths().single())
        // The media scanner must have been handed exactly one path, and that path must sit
        // directly in the public Movies directory.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), recording.parentFile)
        recording.writeText("a clip recorded on the phone")
        // Adding the file to Gallery.scanned makes the next video query return it together with
        // videoFile, so the picker shows 2 videos. pickVideo taps the first, and the upload check
        // below proves that this row was the recording.
        Gallery.scanned += recording
        app.click(R.id.btnParticipate)
        app.pickVideo(videos = 2)
        app.awaitScreen(R.id.mediaChallengeVideoShareFragment)
        app.type(R.id.edtDesc, "Recorded at the crossing")
        app.click(R.id.txtShare)
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnBackToChallenge)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBackToChallenge).performClick()
        app.awaitScreen(R.id.mediaChallengeDetailFragment)
        app.awaitTexts("Mehmet Kaya", "Joined")
        val mine = backend.state.mediaEntries.single { it.description == "Recorded at the crossing" }
        assertEquals("a clip recorded on the phone", String(backend.state.uploads[mine.mediaUrl.substringAfter("id=")]!!))
    }

    @Test
    fun likeCommentAndSeeWhoLikedAnEntry() {
        val app = openWithGallery()
        app.openFromList("Plant on my desk")
        idleUntil { visibleTexts(app.findViewById(R.id.rcyclerMediaList)).contains("Elif Yıldız") }
        // The tap waits until the row of the Cactus corner's owner is on screen in the entry list.
        rowShowing(app.findViewById(R.id.rcyclerMediaList), "Elif Yıldız").performClick()
        app.awaitScreen(R.id.videoPhotoDetailFragment)
        app.awaitTexts("Cactus corner", "Liked by Ayşe Demir")
        // The entry starts with one like, from the user named in the "Liked by" line.
        assertEquals("1", app.findViewById<TextView>(R.id.txtLikeCount).text.toString())
        app.click(R.id.icnLike)
        // Each tap flips the signed-in user's like, taking the count from 1 to 2, back to 1 and to
        // 2 again. After the first tap the backend lists the user among the entry's likes.
        idleUntil { app.findViewById<TextView>(R.id.txtLikeCount).text.toString() == "2" }
        val cactus = backend.state.mediaEntries.first { it.description == "Cactus corner" }
        assertTrue(user("mehmet.kaya@renvirio.example").userId in cactus.likes)
        app.click(R.id.icnLike)
        idleUntil { app.findViewById<TextView>(R.id.txtLikeCount).text.toString() == "1" }
        app.click(R.id.icnLike)
        idleUntil { app.findViewById<TextView>(R.id.txtLikeCount).text.toString() == "2" }
        // With the like left on, the liked-by list must show both likers.
        app.click(R.id.txtLikedBy)
        app.awaitScreen(R.id.mediaChallengePhotoVideoLikedListFragment)
        app.awaitTexts("Ayşe Demir", "Mehmet Kaya")
        app.nav().popBackStack()
        app.awaitTexts("Cactus corner")
        app.click(R.id.lytComment)
        app.awaitScreen(R.id.mediaChallengeCommentFragment)
        // the entry's first page (no comments yet) is in before one is sent: a page answered after the send
        // would carry the new comment too, and the screen adds that page to the list the send returned
        idleUntil { backend.received.toTypedArray().any { it.path!!.startsWith("/api/Events/GetConversationMessages") } && ShadowDialog.getShownDialogs().none { it.isShowing } }
        // The text goes into the ChatTextView's inner spEditText, not into the view itself.
        app.findViewById<ChatTextView>(R.id.edtText).spEditText.setText("Lovely spines")
        app.click(R.id.btnSend)
        // The comment must reach the backend under the entry's conversationId before the screen is
        // checked.
        idleUntil { backend.state.comments.any { it.conversationId == cactus.conversationId && it.message == "Lovely spines" } }
        app.awaitTexts("Lovely spines")
        app.findViewById<ChatTextView>(R.id.edtText).spEditText.setText("Green fingers")
        app.click(R.id.btnSend)
        // After the second send both comments are shown, so a later send keeps the earlier one in
        // the list.
        app.awaitTexts("Green fingers", "Lovely spines")
    }

    @Test
    fun anEntrysEarlierCommentsShowWhenItsCommentsOpen() {
        val cactus = backend.state.mediaEntries.first { it.description == "Cactus corner" }
        // Two earlier comments, an hour apart, are seeded before launch: one from another user and
        // one from the entry's owner. Both must appear as soon as the comments open.
        backend.state.comments.add(Comment("m9000001", cactus.conversationId, "u0000001-0000-4000-8000-000000000001", "Where does it stand?", "2026-01-04T10:00:00"))
        backend.state.comments.add(Comment("m9000002", cactus.conversationId, cactus.userId, "By the window", "2026-01-04T11:00:00"))
        // Nothing is picked from media here, so the challenges open without registering Gallery.
        val app = openChallenges()
        app.openFromList("Plant on my desk")
        idleUntil { visibleTexts(app.findViewById(R.id.rcyclerMediaList)).contains("Elif Yıldız") }
        rowShowing(app.findViewById(R.id.rcyclerMediaList), "Elif Yıldız").performClick()
        app.awaitScreen(R.id.videoPhotoDetailFragment)
        app.awaitTexts("Cactus corner")
        app.click(R.id.lytComment)
        app.awaitScreen(R.id.mediaChallengeCommentFragment)
        app.awaitTexts("Where does it stand?", "By the window")
    }

    @Test
    fun participantsAndLeaderboardRankedByLikes() {
        val app = openWithGallery()
        app.openFromList("Plant on my desk")
        app.click(R.id.rltChallengeParticipants)
        app.awaitScreen(R.id.mediaChallengeParticipantsFragment)
        app.awaitTexts("Ayşe Demir", "Elif Yıldız")
        app.type(R.id.edtSearch, "eli")
        // Typing "eli" must narrow the participants to the one whose name contains it and drop the
        // other.
        idleUntil { shown(app).contains("Elif Yıldız") && !shown(app).contains("Ayşe Demir") }
        app.nav().popBackStack()
        // A like from the signed-in user, added directly to backend state, raises the Cactus
        // corner entry to 2 likes against the other entry's 1. This fixes the ranking asserted
        // below.
        backend.state.mediaEntries.first { it.description == "Cactus corner" }.likes.add(user("mehmet.kaya@renvirio.example").userId)
        app.awaitScreen(R.id.mediaChallengeDetailFragment)
        app.click(R.id.rltLeaderBoardTitle)
        app.awaitScreen(R.id.mediaChallengeLeaderboardFragment)
        app.awaitTexts("1.", "Elif Yıldız", "2 likes", "2.", "Ayşe Demir", "1 likes")
        val rows = app.findViewById<RecyclerView>(R.id.rcyclerLeaderboard)
        // In each visible row, the text ending in "." is its rank. The rows must read "1." then
        // "2." in order, with no third row.
        assertEquals(listOf("1.", "2."), (0 until rows.childCount).map { visibleTexts(rows.getChildAt(it)).first { t -> t.endsWith(".") } })
    }

    // ---- the way there, and Android's part (camera, gallery, picker results) --------------------

    /** The phone's gallery in place, then the challenges from Today. */
    private fun openWithGallery(): MainActivity {
        Robolectric.buildContentProvider(Gallery::class.java).create(MediaStore.AUTHORITY)
        Gallery.scanned.clear()
        return openChallenges()
    }

    private fun MainActivity.openFromList(name: String) {
        awaitTexts(name)
        // The click goes to mainLyt within the row; the name is awaited again on the detail screen
        // to confirm that the right challenge opened.
        rowShowing(window.decorView, name).findViewById<View>(R.id.mainLyt).performClick()
        awaitScreen(R.id.mediaChallengeDetailFragment)
        awaitTexts(name)
    }

    /** The wizard's photo/video template, the form filled, [media] chosen, then started. */
    private fun MainActivity.create(name: String, media: MainActivity.() -> Unit) {
        fillForm(name)
        // media runs on the filled form before Start, so a photo or video it attaches is part of
        // what the form submits.
        media()
        click(R.id.btnStartChallenge)
        awaitScreen(R.id.challengeCreateSuccessFragment)
    }

    private fun MainActivity.fillForm(name: String) {
        awaitScreen(R.id.challengeDetailListFragment)
        // icn on the challenge list opens the suggestions, and the "Green desk photo" suggestion
        // leads to the media challenge form.
        click(R.id.icn)
        awaitScreen(R.id.challengeSuggestionsFragment)
        awaitTexts("Green desk photo")
        rowShowing(window.decorView, "Green desk photo").performClick()
        awaitScreen(R.id.mediaChallengeCreateFragment)
        // the form fills itself from the suggestion first
        idleUntil { findViewById<android.widget.EditText>(R.id.edtChallengeName).text.toString() == "Green desk photo" }
        // Typing any sooner would let the suggestion's prefill overwrite the typed name.
        type(R.id.edtChallengeName, name)
        type(R.id.edtChallengeDesc, "Show it to us")
        // The start is two days and the end twenty days from today, counted in days of the year,
        // so the challenge begins in the future and runs 18 days.
        pickDate(R.id.lytChallengeStartDate, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 2) })
        pickDate(R.id.lytChallengeEndDate, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 20) })
    }

    /**
     * Grants the given runtime permissions to the whole application through Robolectric's shadow.
     */
    private fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /**
     * The video picker is whichever dialog fragment has a view holding rvVideo; the result is null
     * while no such fragment or view exists.
     */
    private fun picker(app: MainActivity) = app.supportFragmentManager.fragments.firstOrNull { it is DialogFragment && it.view?.findViewById<View>(R.id.rvVideo) != null }

    /** The video picker lists the phone's videos (the gallery below), latest first; the user taps the first. */
    private fun MainActivity.pickVideo(videos: Int = 1) {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Waiting for exactly videos rows keeps the tap off a list that is still filling. With one
        // scanned recording plus videoFile, videos is 2.
        idleUntil { picker(this)?.view?.findViewById<RecyclerView>(R.id.rvVideo)?.childCount == videos }
        val picker = picker(this)!!
        picker.requireView().findViewById<RecyclerView>(R.id.rvVideo).getChildAt(0).performClick()
        // The pick is complete once the picker is no longer added to the fragment manager.
        idleUntil { !picker.isAdded }
    }
}

/** The phone's media store as the pickers read it: one photo and one short video on the device. */
class Gallery : ContentProvider() {
    /**
     * Each instance writes the photo and the video into cacheDir/gallery when built, so both files
     * exist before any query; ride.mp4 holds VIDEO_BYTES as plain text.
     */
    private val dir = File(RuntimeEnvironment.getApplication().cacheDir, "gallery").apply { mkdirs() }
    private val photoFile = File(dir, "fern.jpg").apply { writeBytes(photoBytes()) }
    private val videoFile = File(dir, "ride.mp4").apply { writeText(VIDEO_BYTES) }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns.DATA)).apply {
            // A URI with a "video" path segment lists the scanned recordings followed by
            // videoFile; any other URI lists only the photo.
            val video = uri.pathSegments.contains("video")
            // Values follow the caller's projection order. Two scanned files plus videoFile would
            // give three rows.
            for (file in if (video) scanned + videoFile else listOf(photoFile)) addRow(projection.orEmpty().map {
                when (it) {
                    MediaStore.MediaColumns.DATA -> file.path
                    // Every video reports a duration of 30 000 milliseconds.
                    MediaStore.Video.Media.DURATION -> 30_000L
                    // Scanned files carry their real modification time in seconds, since
                    // lastModified returns milliseconds and is divided by 1000. The bundled files
                    // carry a fixed value instead.
                    MediaStore.MediaColumns.DATE_MODIFIED -> if (file in scanned) "${file.lastModified() / 1000}" else "1765400000"
                    else -> "Camera"
                }
            }.toTypedArray())
        }

    /**
     * Every URI opens the photo file read-only. The video tests' uploads equal VIDEO_BYTES rather
     * than JPEG data, so video content does not come through this method.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(photoFile, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * The store is read-only: inserts return null, and deletes and updates change 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val PHOTO: Uri = Uri.parse("content://media/external/images/media/7")
        /** Videos the media scanner found since (a test plays the scanner). */
        val scanned = mutableListOf<File>()
        const val VIDEO_BYTES = "a short mp4 of a bike ride"

        /**
         * A 64 × 48 bitmap filled with a single colour; photoBytes compresses it to JPEG at
         * quality 90 for fern.jpg.
         */
        fun photo(): Bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7D32.toInt()) }

        fun photoBytes(): ByteArray = java.io.ByteArrayOutputStream().also { photo().compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }
}
