/*
 * Exercises the club screens as different seeded users against the fake backend. It covers
 * browsing by tab and search, joining open and closed clubs, the owner handling applications,
 * creating, inviting, editing, deleting, commenting and muting. Each test enters through
 * openClubs, which signs in fresh and opens the club list, or through openClub, which also finds a
 * club by search and waits for its description. Results are checked on the views and in
 * backend.state, looked up by title through club(). Helpers reach the list's pager pages, the
 * detail fragment and its action sheet.
 */
package com.renvirio.android

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.helpers.mentionv2.ChatTextView
import com.renvirio.android.views.clubs.clubsDetails.ClubsDetailFragment
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClubsTest : AppTest() {

    /**
     * Waits for the club entry to get its click listener, since a tap before then would have no
     * effect.
     */
    private fun openClubs(email: String = "mehmet.kaya@renvirio.example"): MainActivity {
        val app = launchSignedIn(email)
        idleUntil { app.findViewById<View>(R.id.club).hasOnClickListeners() }
        app.click(R.id.club)
        app.awaitScreen(R.id.clubsListFragment)
        return app
    }

    /**
     * single fails the test when no club or more than one has this title, so it also guards
     * against duplicates.
     */
    private fun club(title: String) = backend.state.clubs.single { it.title == title }

    /** Opens [title]'s page from the list's search, as [email]. */
    private fun openClub(title: String, email: String = "mehmet.kaya@renvirio.example"): MainActivity {
        val app = openClubs(email)
        app.type(R.id.search, title)
        // Waits inside the search results list rather than on the whole screen, since the
        // highlights above may already show the title.
        idleUntil { visibleTexts(app.findViewById(R.id.recyclerSearchClub)).contains(title) }
        rowShowing(app.findViewById(R.id.recyclerSearchClub), title).performClick()
        app.awaitScreen(R.id.clubsDetailFragment)
        // Awaiting the description confirms the detail has loaded this club's data, not only its
        // title.
        app.awaitTexts(club(title).description)
        return app
    }

    /** The list fragment's page [position] (the tabs' pager keeps each page as "f<position>"). */
    private fun MainActivity.page(position: Int): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentByTag("f$position")!!

    /** The tab's page lists [club] and none of the other seeded clubs. */
    private fun MainActivity.pageShowsOnly(position: Int, club: String) {
        // The three seeded club names; other texts on the page do not count against it.
        val clubs = listOf("Runners", "Book Circle", "Green Office")
        fun texts() = page(position).view?.let { visibleTexts(it) }.orEmpty()
        // If the wait fails with an AssertionError, it is replaced by one listing what the page
        // did show.
        try {
            idleUntil { texts().contains(club) && texts().none { it != club && it in clubs } }
        } catch (e: AssertionError) {
            throw AssertionError("page $position shows ${texts()}")
        }
    }

    @Test
    fun browseClubsByTabAndSearchThenOpenOneWithItsActivitiesWebinarAndMembers() {
        val app = openClubs()
        // highlights: the popular club, the clubs I joined, the new ones
        app.awaitTexts("Runners", "Green Office", "Book Circle")
        app.tab(R.id.tabLayout, 3)
        // Tabs 3 and 4 must each show Green Office and neither of the other two seeded clubs.
        app.pageShowsOnly(3, "Green Office")
        app.tab(R.id.tabLayout, 4)
        app.pageShowsOnly(4, "Green Office")

        // "run" must narrow the search to Runners; the last search request is checked below for
        // the same text.
        app.type(R.id.search, "run")
        app.awaitTexts("Runners")
        idleUntil { !shown(app).contains("Book Circle") }
        rowShowing(app.findViewById(R.id.recyclerSearchClub), "Runners").performClick()

        app.awaitScreen(R.id.clubsDetailFragment)
        // The detail must show the description, a member and the club's linked challenge and other
        // activities.
        app.awaitTexts("Runners", "We run together along the river every week.", "Ayşe Demir",
            "Spring step challenge", "Riverside 5K", "Running without injuries")
        app.findViewById<View>(R.id.lytMembers).performClick()
        app.awaitScreen(R.id.membersFragment)
        app.awaitTexts("Ayşe Demir", "Elif Yıldız")
        // Mehmet has not joined Runners yet, so the members page must leave him out.
        assertFalse(shown(app).contains("Mehmet Kaya"))
        // queryParameter decodes searchText from the most recent paged search request.
        assertEquals("run", backend.received.last { it.path!!.contains("GetClubsPagedBySearch") }.requestUrl.queryParameter("searchText"))
    }

    @Test
    fun joinAnOpenClubAndApplyToAClosedOne() {
        val me = user("mehmet.kaya@renvirio.example").userId
        var app = openClub("Runners")
        // JOIN on the open club makes Mehmet a member at once, and the button turns to Cancel.
        app.awaitTexts("JOIN")
        app.click(R.id.btnJoin)
        app.awaitTexts("Cancel")
        assertTrue(me in club("Runners").members)

        // A fresh activity for the closed club, where joining only files an application.
        app = openClub("Book Circle")
        app.click(R.id.btnJoin)
        app.awaitTexts("Awaiting approval")
        assertEquals(listOf(me), club("Book Circle").applicants)
        assertFalse(me in club("Book Circle").members)
    }

    @Test
    fun theOwnerAcceptsOneApplicationAndDeclinesAnother() {
        val mehmet = user("mehmet.kaya@renvirio.example").userId
        val can = user("can.arslan@renvirio.example").userId
        // The applications are seeded straight into the backend before Elif opens the club and
        // sees the applications entry.
        club("Book Circle").applicants.addAll(listOf(mehmet, can))
        val app = openClub("Book Circle", "elif.yildiz@renvirio.example")
        idleUntil { app.findViewById<View>(R.id.lytSeeApplications).isShown }
        app.click(R.id.lytSeeApplications)
        app.awaitScreen(R.id.acceptDeclineJoinFragment)
        app.awaitTexts("Mehmet Kaya", "Can Arslan")
        rowShowing(app.window.decorView, "Mehmet Kaya").findViewById<View>(R.id.icnAccept).performClick()
        idleUntil { !shown(app).contains("Mehmet Kaya") }
        rowShowing(app.window.decorView, "Can Arslan").findViewById<View>(R.id.icnReject).performClick()
        idleUntil { !shown(app).contains("Can Arslan") }
        // Accepting appends Mehmet after Elif; declining drops Can without making him a member,
        // and both empty the applicant list.
        assertEquals(listOf(elifId(), mehmet), club("Book Circle").members)
        assertTrue(club("Book Circle").applicants.isEmpty())
    }

    @Test
    fun createAClubFromASuggestionWithMyOwnPictureItOpensAndIsListedAsMine() {
        val me = user("mehmet.kaya@renvirio.example").userId
        val app = openSuggestion("Lunch walkers")
        // The suggestion prefills the description, which the club keeps after its name is changed.
        assertEquals("A short walk together after lunch.", app.findViewById<EditText>(R.id.edtClubDesc).text.toString())
        app.type(R.id.edtClubName, "Lunch walkers Izmir")
        app.takePhoto(R.id.lytUploadPhoto)
        // Ticking checkBoxClose makes the club closed, checked below as isClosed true.
        app.findViewById<View>(R.id.checkBoxClose).performClick()
        app.click(R.id.btnCreateClub)

        app.awaitScreen(R.id.clubsDetailFragment)
        app.awaitTexts("Lunch walkers Izmir", "A short walk together after lunch.", "Mehmet Kaya")
        val club = club("Lunch walkers Izmir")
        // The creator must be both the owner and the only member.
        assertEquals(listOf(me, me, true), listOf(club.ownerId, club.members.single(), club.isClosed))
        assertTrue(backend.state.uploads[club.mediaUrl!!.substringAfter("id=")]!!.isNotEmpty())
        // The manage entry shows because Mehmet owns the new club.
        assertTrue(app.findViewById<View>(R.id.lytManageClub).isShown)
        app.onBackPressed()
        app.awaitScreen(R.id.clubsListFragment)
        app.tab(R.id.tabLayout, 3)
        // Back on the list, page 3 is expected to include the new club.
        idleUntil { app.page(3).view?.let { visibleTexts(it) }.orEmpty().contains("Lunch walkers Izmir") }
    }

    @Test
    fun aClubNameAlreadyTakenIsRefusedAndTheFormStays() {
        val app = openSuggestion("Lunch walkers")
        app.type(R.id.edtClubName, "Runners")
        // Picks the first suggested picture, so the name is the only thing the backend can refuse.
        app.findViewById<RecyclerView>(R.id.recyclerClubSuggestions).getChildAt(0).findViewById<View>(R.id.lytPicture).performClick()
        app.click(R.id.btnCreateClub)
        idleUntil { dialogTexts().contains("A club with this name exists") }
        // The form must stay open, and the backend must still hold exactly one Runners.
        assertEquals(R.id.clubCreateFragment, app.destination())
        assertEquals(1, backend.state.clubs.count { it.title == "Runners" })
    }

    @Test
    fun commentInAClubAndLikeAComment() {
        val me = user("mehmet.kaya@renvirio.example").userId
        val app = openClub("Green Office")
        app.awaitTexts("Bring your own mug on Monday")
        assertTrue(app.detail().binding.imgComment.performClick()) // (the rows' pictures share its id)
        app.awaitScreen(R.id.commentFragment)
        app.findViewById<ChatTextView>(R.id.edtText).spEditText.setText("I will bring two")
        app.findViewById<View>(R.id.btnSend).performClick()
        // Sending returns to the club page, which must now list the new comment.
        app.awaitScreen(R.id.clubsDetailFragment)
        app.awaitTexts("I will bring two", "Bring your own mug on Monday")
        val comments = app.detail().binding.commentRecycler
        // Newest first: the new comment must come before the older one in the recycler's child
        // order.
        assertEquals(listOf("I will bring two", "Bring your own mug on Monday"),
            (0 until comments.childCount).map { comments.getChildAt(it).findViewById<TextView>(R.id.message).text.toString() })
        // The comment must be stored under the club's conversation.
        assertEquals(club("Green Office").conversationId, backend.state.comments.single { it.message == "I will bring two" }.conversationId)

        rowShowing(app.window.decorView, "Bring your own mug on Monday").findViewById<View>(R.id.icnLiked).performClick()
        // The row is found again on each poll, since the list may rebind after the like.
        idleUntil { rowShowing(app.window.decorView, "Bring your own mug on Monday").findViewById<TextView>(R.id.txtLikeCount).text == "1" }
        assertEquals(setOf(me), backend.state.comments.single { it.message == "Bring your own mug on Monday" }.likes)
    }

    @Test
    fun theOwnerInvitesAColleagueEditsTheClubAndDeletesIt() {
        // Ayşe's page for Green Office must offer invite, edit and remove.
        val app = openClub("Green Office", "ayse.demir@renvirio.example")
        idleUntil { app.findViewById<View>(R.id.rltInvite).isShown }
        app.click(R.id.rltInvite)
        app.awaitScreen(R.id.clubInviteFriendsFragment)
        app.awaitTexts("Elif Yıldız", "Can Arslan")
        rowShowing(app.window.decorView, "Elif Yıldız").findViewById<View>(R.id.icnAdd).performClick()
        app.click(R.id.navBarRightText)
        confirm("Your invitations have been sent.")
        app.awaitScreen(R.id.clubsDetailFragment)
        // Exactly Elif must be stored as invited.
        assertEquals(listOf(elifId()), club("Green Office").invited)

        app.action("Edit")
        app.awaitScreen(R.id.clubsEditFragment)
        app.type(R.id.edtClubName, "Greener Office")
        app.click(R.id.btnSave)
        confirm("The club has been updated.")
        app.awaitScreen(R.id.clubsDetailFragment)
        app.awaitTexts("Greener Office")

        app.action("Remove")
        confirm("The club has been deleted.")
        app.awaitScreen(R.id.clubsListFragment)
        // Checked by id because the club was renamed, so club("Green Office") would no longer find
        // it.
        assertTrue(backend.state.clubs.none { it.id == "g0000003-0000-4000-8000-000000000003" })
    }

    @Test
    fun theOwnersManagePageStartsAChallengeForTheClub() {
        val app = openClub("Green Office", "ayse.demir@renvirio.example")
        idleUntil { app.findViewById<View>(R.id.lytManageClub).isShown }
        app.click(R.id.lytManageClub)
        app.awaitScreen(R.id.clubsManageFragment)
        app.awaitTexts("Create a challenge", "Create an event", "Create a webinar")
        app.click(R.id.rltCreateChallenge)
        app.awaitScreen(R.id.challengeSuggestionsFragment)
        // The manage page must hand the club's id to the challenge suggestions as groupId.
        assertEquals(club("Green Office").id, app.screenArgs().getString("groupId"))
    }

    @Test
    fun aMemberTurnsTheClubsNotificationsOffAndOnAgain() {
        val me = user("mehmet.kaya@renvirio.example").userId
        val app = openClub("Green Office")
        app.action("Turn off notifications")
        // Both the detail's own flag and the backend's muted list are checked, once after each
        // toggle.
        idleUntil { !app.detail().isNotificationPermitted }
        assertEquals(listOf(me), club("Green Office").muted)
        app.action("Turn on notifications")
        idleUntil { app.detail().isNotificationPermitted }
        assertTrue(club("Green Office").muted.isEmpty())
    }

    /**
     * Casts the current nav screen; the cast throws if another screen is on top.
     */
    private fun MainActivity.detail() = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        .childFragmentManager.primaryNavigationFragment as ClubsDetailFragment

    /** Clubs › "+" › the suggestion [title], its form filled in. */
    private fun openSuggestion(title: String): MainActivity {
        val app = openClubs()
        app.click(R.id.icn)
        app.awaitScreen(R.id.clubSuggestionsFragment)
        app.awaitTexts(title)
        rowShowing(app.window.decorView, title).performClick()
        app.awaitScreen(R.id.clubCreateFragment)
        // Returns only once the form is prefilled with the suggestion's title.
        idleUntil { app.findViewById<EditText>(R.id.edtClubName).text.toString() == title }
        return app
    }

    /** Taps [text] in the club's action sheet (the toolbar's "more"). */
    private fun MainActivity.action(text: String) {
        click(R.id.icn)
        // The sheet is the latest dialog; it must be showing before its views are read.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The actions are children of lytAction; first throws if no TextView shows exactly this
        // text.
        val sheet = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.lytAction)
        (0 until sheet.childCount).map { sheet.getChildAt(it) }.first { (it as? TextView)?.text == text }.performClick()
    }

    private fun elifId() = user("elif.yildiz@renvirio.example").userId
}
