package com.renvirio.android

import android.view.View
import androidx.fragment.app.Fragment
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClubsTest : AppTest() {

    private fun openClubs(email: String = "mehmet.kaya@renvirio.example"): MainActivity {
        signIn(user(email))
        val app = launch()
        app.awaitScreen(R.id.homeFragment)
        idleUntil { app.findViewById<View>(R.id.club).hasOnClickListeners() }
        app.click(R.id.club)
        app.awaitScreen(R.id.clubsListFragment)
        return app
    }

    private fun club(title: String) = backend.state.clubs.single { it.title == title }

    /** Opens [title]'s page from the list's search, as [email]. */
    private fun openClub(title: String, email: String = "mehmet.kaya@renvirio.example"): MainActivity {
        val app = openClubs(email)
        app.type(R.id.search, title)
        idleUntil { visibleTexts(app.findViewById(R.id.recyclerSearchClub)).contains(title) }
        rowShowing(app.findViewById(R.id.recyclerSearchClub), title).performClick()
        app.awaitScreen(R.id.clubsDetailFragment)
        app.awaitTexts(club(title).description)
        return app
    }

    /** The list fragment's page [position] (the tabs' pager keeps each page as "f<position>"). */
    private fun MainActivity.page(position: Int): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentByTag("f$position")!!

    /** The tab's page lists [club] and none of the other seeded clubs. */
    private fun MainActivity.pageShowsOnly(position: Int, club: String) {
        val clubs = listOf("Runners", "Book Circle", "Green Office")
        fun texts() = page(position).view?.let { visibleTexts(it) }.orEmpty()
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
        app.pageShowsOnly(3, "Green Office")
        app.tab(R.id.tabLayout, 4)
        app.pageShowsOnly(4, "Green Office")

        app.type(R.id.search, "run")
        app.awaitTexts("Runners")
        idleUntil { !shown(app).contains("Book Circle") }
        rowShowing(app.findViewById(R.id.recyclerSearchClub), "Runners").performClick()

        app.awaitScreen(R.id.clubsDetailFragment)
        app.awaitTexts("Runners", "We run together along the river every week.", "Ayşe Demir",
            "Spring step challenge", "Riverside 5K", "Running without injuries")
        app.findViewById<View>(R.id.lytMembers).performClick()
        app.awaitScreen(R.id.membersFragment)
        app.awaitTexts("Ayşe Demir", "Elif Yıldız")
        assertFalse(shown(app).contains("Mehmet Kaya"))
        assertEquals("run", backend.received.last { it.path!!.contains("GetClubsPagedBySearch") }.requestUrl.queryParameter("searchText"))
    }

    @Test
    fun joinAnOpenClubAndApplyToAClosedOne() {
        val me = user("mehmet.kaya@renvirio.example").userId
        var app = openClub("Runners")
        app.awaitTexts("JOIN")
        app.click(R.id.btnJoin)
        app.awaitTexts("Cancel")
        assertTrue(me in club("Runners").members)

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
        assertEquals(listOf(elifId(), mehmet), club("Book Circle").members)
        assertTrue(club("Book Circle").applicants.isEmpty())
    }

    private fun elifId() = user("elif.yildiz@renvirio.example").userId
}
