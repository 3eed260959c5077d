/*
 * Exercises the challenge screens against the fake backend: browsing and searching the list,
 * creating a water challenge from a suggestion, editing, translating, following participants, the
 * feed, the leaderboard and joining with a daily glass target. Each test starts from
 * openChallenges, moves through screens by taps or direct navigation, and then checks both the
 * views and backend.state, which tests also seed or change before acting. Two tests call view
 * models straight through result(...) to check the backend's refusals without their screens. The
 * helpers at the end reach list rows, the water detail, a seeded running challenge and the dialog
 * on top.
 */
package com.renvirio.android

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.renvirio.android.data.remote.model.challenges.EditChallengeEventModel
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.views.SharedViewModel
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChallengesTest : AppTest() {
    /**
     * Id of the seeded "Drink water daily" challenge: tests find it in backend.state by this id
     * and expect it as the eventId of its participants page.
     */
    private val waterId = "c1000002-0000-4000-8000-000000000002"
    /**
     * Conversation id the water detail's feed is expected to hand to the comment composer.
     */
    private val waterConversation = "v1000002-0000-4000-8000-000000000002"

    @Test
    fun browseByFilterTabAndSearchThenOpenOne() {
        val app = openChallenges()
        app.awaitTexts("Spring step challenge", "Drink water daily", "Office photo hunt")
        app.tab(R.id.tabLayout, 3)
        // Both conditions are checked together, so a stale list that still shows the photo hunt
        // cannot pass.
        idleUntil { shown(app).contains("Spring step challenge") && !shown(app).contains("Office photo hunt") }
        app.findViewById<EditText>(R.id.search).setText("water")
        idleUntil { shown(app).contains("Drink water daily") && !shown(app).contains("Spring step challenge") }
        // The search must carry the active filter, so the request path holds both the search text
        // and filterType=3 from the tab chosen above.
        assertTrue(backend.received.any { it.path!!.contains("GetChallengesBySearchPaged?searchText=water") && it.path!!.contains("filterType=3") })
        app.findViewById<EditText>(R.id.search).setText("nothing like this")
        // A search with no match is expected to show the empty-state layout.
        idleUntil { app.findViewById<View>(R.id.lytEmpty).isShown }
        // Clearing the search must bring back the full filtered list, which the row tap below
        // needs.
        app.findViewById<EditText>(R.id.search).setText("")
        app.awaitTexts("Spring step challenge")
        rowShowing(app.window.decorView, "Spring step challenge").findViewById<View>(R.id.mainLyt).performClick()
        app.awaitScreen(R.id.stepChallengeDetailFragment)
        // The step detail must be opened with the seeded step challenge's id as its challengeId
        // argument.
        assertEquals("c1000001-0000-4000-8000-000000000001", app.screenArgs().getString("challengeId"))
    }

    @Test
    fun createAWaterChallengeFromItsSuggestionInvitingAColleagueOpensItsDetail() {
        val app = openChallenges()
        app.findViewById<View>(R.id.icn).performClick()
        app.awaitScreen(R.id.challengeSuggestionsFragment)
        app.awaitTexts("10,000 steps a day", "Two litres of water", "Green desk photo", "Step duel")
        rowShowing(app.window.decorView, "Two litres of water").performClick()
        app.awaitScreen(R.id.waterChallengeCreateFragment)
        app.awaitTexts("Two litres of water", "Drink two litres of water a day.", "Choose colleagues", "My department")
        // "Choose colleagues" is a row of the create form's invite list; its lytInviteItem opens
        // the colleague picker.
        rowShowing(app.window.decorView, "Choose colleagues").findViewById<View>(R.id.lytInviteItem).performClick()
        app.awaitScreen(R.id.friendsFragment)
        app.awaitTexts("Ayşe Demir", "Elif Yıldız")
        app.findViewById<EditText>(R.id.edtSearch).setText("eli")
        // "eli" is lower case while the name starts with a capital E, so the picker's filter must
        // match a part of the name regardless of case.
        idleUntil { shown(app).contains("Elif Yıldız") && !shown(app).contains("Ayşe Demir") }
        rowShowing(app.window.decorView, "Elif Yıldız").findViewById<View>(R.id.lytFriend).performClick()
        // Asserting the Done label first makes the test fail plainly if the right bar button shows
        // something else.
        app.findViewById<TextView>(R.id.navBarRightText).apply { assertEquals("Done", text) }.performClick()
        confirm("The selected people have been added.")
        app.awaitScreen(R.id.waterChallengeCreateFragment)
        // The chosen colleagues travel back to the form through the activity's SharedViewModel, so
        // the same instance still holds Elif after navigating back.
        val chosen = app.getViewModel<SharedViewModel>().selectedFriendModel.value!!
        assertEquals(listOf("Elif Yıldız"), chosen.map { it.name })
        // The user count opens a list of the chosen people; popping back must return to the form
        // with its entries kept.
        rowShowing(app.window.decorView, "Choose colleagues").findViewById<View>(R.id.txtUserCount).performClick()
        app.awaitScreen(R.id.userListFragment)
        app.awaitTexts("Elif Yıldız")
        app.nav().popBackStack()
        app.awaitScreen(R.id.waterChallengeCreateFragment)
        app.type(R.id.edtChallengeName, "Office water week")
        // Start tomorrow and end in 30 days, both counted from now, so the dates always lie in the
        // future when the test runs.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 30) }
        app.pickDate(R.id.lytChallengeStartDate, start)
        app.pickDate(R.id.lytChallengeEndDate, end)
        // Starting before a picture is chosen is refused with a dialog, and the form stays open
        // for the next steps.
        app.findViewById<View>(R.id.btnStartChallenge).performClick()
        confirm("Please select a picture.")
        // Picks the second suggested picture (child 1), which must become the stored mediaUrl
        // "/media?id=water-bottle".
        app.findViewById<RecyclerView>(R.id.recyclerChallengeSuggestions).getChildAt(1).findViewById<View>(R.id.lytPicture).performClick()
        // After one tap on the glass button, the stored target is expected to be 9.
        app.click(R.id.imgAddGlassWater)
        app.findViewById<View>(R.id.btnStartChallenge).performClick()
        app.awaitTexts("Go to challenge")
        // last() relies on the backend appending the new challenge to the end of its list.
        val created = backend.state.challenges.last()
        assertEquals(listOf("Office water week", "/media?id=water-bottle", user("mehmet.kaya@renvirio.example").userId, 9),
            listOf(created.name, created.mediaUrl, created.ownerId, created.target))
        assertEquals(EventTypeEnum.WaterChallenge.value, created.eventType)
        // The invited colleagues are sent in the create request, so Elif's user id must appear in
        // its body.
        val sent = backend.received.last { it.path == "/api/Events/CreateWaterChallenge" }.body.clone().readUtf8()
        assertTrue(sent.contains(user("elif.yildiz@renvirio.example").userId))
        app.findViewById<View>(R.id.btnGoChallenge).performClick()
        app.awaitScreen(R.id.waterDetailFragment)
        // "Go to challenge" must open the water detail for the challenge just created, matched by
        // id.
        assertEquals(created.id, app.screenArgs().getString("challengeId"))
        app.awaitTexts("Office water week", "Drink two litres of water a day.", "Mehmet Kaya", "Join")
    }

    @Test
    fun finishingTheInviteListWithNobodyChosenSaysSo() {
        val app = openChallenges()
        // Navigates straight to the colleague picker from the list screen; the picker comes up
        // empty, so Done has nobody chosen.
        app.nav().navigate(R.id.friendsFragment, bundleOf("filterType" to 1))
        idleUntil { app.findViewById<View>(R.id.lytEmpty).isShown }
        app.findViewById<View>(R.id.navBarRightText).performClick()
        confirm("Please select at least one person.")
        // Once the warning is confirmed, the app is expected to leave the picker and land back on
        // the challenge list.
        app.awaitScreen(R.id.challengeDetailListFragment)
    }

    @Test
    fun editMyChallengeTitleDatesAndPicture() {
        val app = openChallenges()
        app.openFromList("Spring step challenge", R.id.stepChallengeDetailFragment)
        // step is the backend's own object, read before the edit and checked after it, so the
        // assertions below rely on the backend updating it in place.
        val step = backend.state.challenges.first { it.name == "Spring step challenge" }
        // the step detail opens the edit screen with the challenge it shows
        app.nav().navigate(R.id.challengeEventEditFragment, bundleOf("editModel" to EditChallengeEventModel(
            step.description, step.endDate, step.startDate, step.id, null, null, step.name)))
        app.awaitScreen(R.id.challengeEventEditFragment)
        app.findViewById<EditText>(R.id.edtChallengeName).setText("Summer step challenge")
        // Start 10 days and end 40 days from now, so the new end still comes after the new start.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 10) }
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 40) }
        app.pickDate(R.id.challengeStartDate, start)
        app.pickDate(R.id.challengeEndDate, end)
        // A new photo replaces the picture; the upload check below follows it from mediaUrl to the
        // stored bytes.
        app.takePhoto(R.id.txtPhotoReUpload)
        app.findViewById<View>(R.id.btnSave).performClick()
        confirm("The challenge has been updated.")
        app.awaitScreen(R.id.stepChallengeDetailFragment)
        // Locale.US keeps the yyyy-MM-dd digits in ASCII whatever the device locale is.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        assertEquals("Summer step challenge", step.name)
        // Only the day prefix is compared, so any time part stored after it does not matter.
        assertTrue(step.startDate.startsWith(day.format(start.time)))
        assertTrue(step.endDate.startsWith(day.format(end.time)))
        // mediaUrl has the form "/media?id=<id>"; the part after "id=" keys backend.state.uploads,
        // and non-empty bytes mean the photo itself was sent.
        val upload = step.mediaUrl!!.substringAfter("id=")
        assertTrue(backend.state.uploads[upload]!!.isNotEmpty())
        app.nav().popBackStack()
        app.awaitTexts("Summer step challenge")
    }

    @Test
    fun editingAColleaguesChallengeIsRefused() {
        val app = openChallenges()
        val water = backend.state.challenges.first { it.id == waterId }
        // Opens the edit screen directly for a colleague's challenge with isMediaChallenge set,
        // which is expected to hide the image picker.
        app.nav().navigate(R.id.challengeEventEditFragment, bundleOf("editModel" to EditChallengeEventModel(
            water.description, water.endDate, water.startDate, water.id, null, null, water.name), "isMediaChallenge" to true))
        app.awaitScreen(R.id.challengeEventEditFragment)
        assertFalse(app.findViewById<View>(R.id.lytImage).isShown)
        app.findViewById<EditText>(R.id.edtChallengeName).setText("Mine now")
        app.findViewById<View>(R.id.btnSave).performClick()
        // The refusal comes back in a dialog, and the stored title must stay as it was.
        idleUntil { dialogTexts().contains("Only the owner can edit this challenge") }
        assertEquals("Drink water daily", water.name)
    }

    @Test
    fun theTranslateButtonShowsOnlyInALanguageTheChallengeIsTranslatedInto() {
        val app = openChallenges()
        app.openWater("Drink water daily")
        app.awaitTexts("Two litres a day keeps you fresh.")
        // The icon stays hidden in Mehmet's starting language; after his backend user is switched
        // to "tr", the detail is reopened so it loads again, and the icon must then appear.
        assertFalse(app.findViewById<View>(R.id.icnTranslation).isShown)
        user("mehmet.kaya@renvirio.example").language = "tr"
        app.nav().popBackStack()
        app.openWater("Drink water daily")
        idleUntil { app.findViewById<View>(R.id.icnTranslation).isShown }
    }

    @Test
    fun participantsListAndFollowingOne() {
        val app = openChallenges()
        app.openWater("Drink water daily")
        app.click(R.id.rltSupport)
        app.awaitScreen(R.id.challengeParticipantsFragment)
        // The participants screen must receive the water challenge's id as eventId.
        assertEquals(waterId, app.screenArgs().getString("eventId"))
        app.awaitTexts("Participants", "Elif Yıldız", "Ayşe Demir")
        val elif = rowShowing(app.window.decorView, "Elif Yıldız")
        elif.findViewById<TextView>(R.id.btnFollowUnfollow).apply { assertEquals("Follow", text) }.performClick()
        // The row is looked up again on each poll, since the list may rebind and replace the old
        // view after the follow.
        idleUntil { rowShowing(app.window.decorView, "Elif Yıldız").findViewById<TextView>(R.id.btnFollowUnfollow).text == "Unfollow" }
        val mehmet = user("mehmet.kaya@renvirio.example").userId
        // The follow is stored as a pair with Mehmet first and Elif second.
        assertTrue(backend.state.follows.contains(mehmet to user("elif.yildiz@renvirio.example").userId))
    }

    @Test
    fun feedTabLikesTranslatesDeletesAndOpensTheComposer() {
        val app = openChallenges()
        app.openWater("Drink water daily")
        // Tab 1 of the water detail holds the feed of the challenge's comments.
        app.tab(R.id.tabLayout, 1)
        app.awaitTexts("Bugün iki litreyi bitirdim!", "Keep going, everyone", "My bottle is on my desk now")
        val mine = rowShowing(app.window.decorView, "My bottle is on my desk now")
        // Only the comment marked as Mehmet's offers delete; a colleague's comment does not.
        assertTrue(mine.findViewById<View>(R.id.rltDelete).isShown)
        assertFalse(rowShowing(app.window.decorView, "Keep going, everyone").findViewById<View>(R.id.rltDelete).isShown)
        rowShowing(app.window.decorView, "Keep going, everyone").findViewById<View>(R.id.lytLikeComment).performClick()
        // Liking the colleague's comment must raise its count to 1, and the backend must record
        // exactly Mehmet's like.
        idleUntil { rowShowing(app.window.decorView, "Keep going, everyone").findViewById<TextView>(R.id.likedCount).text == "1" }
        rowShowing(app.window.decorView, "Bugün iki litreyi bitirdim!").findViewById<View>(R.id.rltTranslate).performClick()
        app.awaitTexts("I finished two litres today!")
        rowShowing(app.window.decorView, "My bottle is on my desk now").findViewById<View>(R.id.rltDelete).performClick()
        confirm("Do you want to delete this comment?")
        // After confirming, the deleted comment must disappear from the feed and from
        // backend.state.
        idleUntil { !shown(app).contains("My bottle is on my desk now") }
        val comments = backend.state.comments
        assertEquals(setOf(user("mehmet.kaya@renvirio.example").userId), comments.first { it.message == "Keep going, everyone" }.likes)
        assertFalse(comments.any { it.message == "My bottle is on my desk now" })
        // txtSearch on the feed opens the comment composer for the challenge's conversation.
        app.findViewById<View>(R.id.txtSearch).performClick()
        app.awaitScreen(R.id.commentFragment)
        assertEquals(waterConversation, app.screenArgs().getString("conversationId"))
    }

    @Test
    fun leaderboardTabByFilter() {
        val app = openChallenges()
        app.openWater("Drink water daily")
        // The default leaderboard must show 3 participants with 9, 6 and 3 days, and Elif in first
        // place at 90 percent.
        app.awaitTexts("3 participants", "9 day(s)", "6 day(s)", "3 day(s)", "1.", "Elif Yıldız", "%90 completed")
        // the leaderboard's own filter tabs, inside the detail's pager
        app.findViewById<View>(R.id.viewPagerWater).findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.view.performClick()
        // Filter tab 2 must show a 60 percent row and no longer the 30 percent one.
        idleUntil { shown(app).contains("%60 completed") && !shown(app).contains("%30 completed") }
    }

    @Test
    fun joinWithADailyTargetLogGlassesAndSeeThemOnTheLeaderboard() {
        // Seeds Elif's running challenge before the app opens, so the list already includes it;
        // running is the backend object checked later.
        val running = colleaguesRunningWaterChallenge()
        val app = openChallenges()
        app.openWater("Morning glasses")
        app.awaitTexts("Join")
        app.click(R.id.btnJoin)
        // A lambda rather than a value, so each call finds the dialog showing at that moment and
        // returns null once it is gone.
        val dialog = { supportDialog(app) }
        idleUntil { dialog() != null }
        fun target() = visibleTexts(dialog()!!.window!!.decorView)
        // Each tap moves the target by one, so the picker starts at 10: two removals reach 8, the
        // lowest allowed, shown with 45-60 kg, and four additions then reach 12, shown with 60-85
        // kg.
        repeat(2) { dialog()!!.findViewById<View>(R.id.removeGlassAWater).performClick() }
        idleUntil { target().containsAll(listOf("8", "45-60 kg")) }
        repeat(4) { dialog()!!.findViewById<View>(R.id.addGlassAWater).performClick() }
        idleUntil { target().containsAll(listOf("12", "60-85 kg")) }
        dialog()!!.findViewById<View>(R.id.nextButton).performClick()
        // Next closes the picker; the join then shows as the Cancel button and a glass count of 0.
        idleUntil { dialog() == null }
        fun glasses() = app.findViewById<TextView>(R.id.waterGlassCount).text.toString()
        app.awaitTexts("Cancel")
        idleUntil { glasses() == "0" }
        val me = user("mehmet.kaya@renvirio.example").userId
        // The chosen 12 is stored as Mehmet's target on the seeded challenge.
        assertEquals(12, running.participants.first { it.userId == me }.target)
        // Each tap waits for the count to reach it + 1 (1, then 2, then 3) before the next, so
        // taps never overlap a pending update.
        repeat(3) {
            app.click(R.id.setIDrunk)
            idleUntil { glasses() == "${it + 1}" }
        }
        // the leaderboard counts today's 3 of 12 glasses: a quarter of the target
        app.onBackPressed()
        // Reopening the detail loads it again; the count of 3 must survive the reload, while Elif
        // stays at 100 percent.
        app.openWater("Morning glasses")
        app.awaitTexts("Mehmet Kaya", "%25 completed", "Elif Yıldız", "%100 completed")
        idleUntil { glasses() == "3" }
    }

    @Test
    fun createAWaterChallengeWithMyOwnPhotoUploadsItFirst() {
        val app = openChallenges()
        app.findViewById<View>(R.id.icn).performClick()
        app.awaitTexts("Two litres of water")
        rowShowing(app.window.decorView, "Two litres of water").performClick()
        app.awaitScreen(R.id.waterChallengeCreateFragment)
        app.awaitTexts("Drink two litres of water a day.")
        // A one-week window: from tomorrow to eight days ahead.
        app.pickDate(R.id.lytChallengeStartDate, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) })
        app.pickDate(R.id.lytChallengeEndDate, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 8) })
        // takePhoto supplies a camera picture instead of a suggested one, so the stored mediaUrl
        // must point at an upload with content.
        app.takePhoto(R.id.lytUploadPhoto)
        app.findViewById<View>(R.id.btnStartChallenge).performClick()
        app.awaitTexts("Go to challenge")
        val upload = backend.state.challenges.last().mediaUrl!!.substringAfter("id=")
        assertTrue(backend.state.uploads[upload]!!.isNotEmpty())
    }

    @Test
    fun aWaterChallengeNeedsDatesInOrderAndAKnownPicture() {
        val app = openChallenges()
        // The activity's create view model is driven here without its screen, setting the request
        // and loading the call directly.
        val create = app.getViewModel<com.renvirio.android.views.challenges.challengesCreate.water.WaterChallengeCreateViewModel>()
        create.createChallengeRequest = com.renvirio.android.data.remote.model.events.CreateChallengeEventRequest(
            title = "Backwards", eventStartTime = "2030-05-02T09:00:00", eventEndTime = "2030-05-01T09:00:00", mediaFileId = "water-glass")
        // The end lies one day before the start and must be refused; the cast to Failure throws if
        // the outcome is anything else.
        assertEquals("The end must come after the start", (result(create.createWaterChallenge) as UIState.Failure).exception.description)
        // With the end moved a week after the start, the unknown picture id must be refused next.
        create.createChallengeRequest.eventEndTime = "2030-05-09T09:00:00"
        create.createChallengeRequest.mediaFileId = "never-uploaded"
        assertEquals("Upload the picture first", (result(create.createWaterChallenge) as UIState.Failure).exception.description)
        // Neither refusal may leave a challenge in the backend.
        assertFalse(backend.state.challenges.any { it.name == "Backwards" })
    }

    @Test
    fun glassesCountOnlyForParticipantsAndTargetsStayInRange() {
        val running = colleaguesRunningWaterChallenge()
        val app = openChallenges()
        val water = app.getViewModel<com.renvirio.android.views.challenges.challengesDetail.water.WaterChallengeDetailViewModel>()
        water.challengeId = running.id
        // Mehmet has not joined Elif's running challenge, so logging a glass on it is refused.
        assertEquals("Join the challenge first", (result(water.setWaterChallengeData) as UIState.Failure).exception.description)
        // 26 is one over the allowed 25, so the join fails the range check.
        water.target = 26
        assertEquals("Choose between 8 and 25 glasses a day", (result(water.addUserToWaterChallenge) as UIState.Failure).exception.description)
        // On the seeded water challenge, the join still carries target 26; the wait checks that
        // Mehmet has not become a participant.
        water.challengeId = waterId
        water.addUserToWaterChallenge.load()
        idleUntil { backend.state.challenges.first { it.id == waterId }.participants.none { it.userId == user("mehmet.kaya@renvirio.example").userId } }
        // With a target in range, the join is still refused, because the seeded water challenge is
        // expected to have ended.
        water.target = 10
        assertEquals("You can join only until the challenge ends", (result(water.addUserToWaterChallenge) as UIState.Failure).exception.description)
    }

    // ---- the way there, and what the screens show ------------------------------------------

    /** Taps the list row showing [name]; waits for the detail page it opens. */
    private fun MainActivity.openFromList(name: String, detail: Int) {
        awaitTexts(name)
        rowShowing(window.decorView, name).findViewById<View>(R.id.mainLyt).performClick()
        awaitScreen(detail)
    }

    /** Opens the list row showing [name] on the water detail. */
    private fun MainActivity.openWater(name: String) {
        awaitTexts(name)
        rowShowing(window.decorView, name).findViewById<View>(R.id.mainLyt).performClick()
        awaitScreen(R.id.waterDetailFragment)
        // Waits until both detail tabs exist, so callers that switch or read tabs do not act on a
        // half-built pager.
        idleUntil { findViewById<TabLayout>(R.id.tabLayout).tabCount == 2 }
    }

    /** Elif's water challenge that runs from yesterday for a month: she drank her 8 glasses yesterday. */
    private fun colleaguesRunningWaterChallenge(): com.renvirio.android.backend.Challenge {
        // The participant's glass map is keyed by day in yyyy-MM-dd, Locale.US.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val elif = user("elif.yildiz@renvirio.example").userId
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
        val later = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 30) }.time
        // The challenge is added to backend.state as well as returned, so tests call this before
        // opening the list.
        return com.renvirio.android.backend.Challenge("c1000009-0000-4000-8000-000000000009", "Morning glasses",
            "A glass before every meeting.", EventTypeEnum.WaterChallenge.value, false, elif, backend.state.format(yesterday),
            backend.state.format(later), null, backend.state.format(yesterday), 0, "v1000009-0000-4000-8000-000000000009", null,
            mutableListOf(com.renvirio.android.backend.ChallengeParticipant(elif, 1, 1, 100, 8, mutableMapOf(day.format(yesterday) to 8)))
        ).also { backend.state.challenges.add(it) }
    }

    /** The dialog fragment the app shows over the screen (the water target picker). */
    private fun supportDialog(app: MainActivity) = app.supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }?.dialog

    /**
     * Texts of the latest dialog while it is still showing, and an empty list otherwise, so
     * conditions on it simply keep waiting.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { visibleTexts(it.window!!.decorView) }.orEmpty()

}
