/*
 * Exercises the Improve tab end to end. Each test signs in, opens the tab through openImprove,
 * taps rows or section links, and checks which destination opens and with which navigation
 * argument. Tests also check what the lists hold and what the backend recorded. The opens helpers
 * assert a destination and then return through back, which waits until the Improve screen is shown
 * again, so the taps within one test can be chained. Rows are found by their visible title through
 * rowShowing, nested lists through the recursive list helper, and ViewPager2 pages through page.
 */
package com.renvirio.android

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ui.PlayerView
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImproveTest : AppTest() {
    /**
     * This is a getter, so the user lookup runs on every read and not once when the class is
     * built.
     */
    private val mehmet get() = user("mehmet.kaya@renvirio.example").userId
    /**
     * first throws NoSuchElementException when no seeded media has this title, which fails the
     * test at that call.
     */
    private fun media(title: String) = backend.state.improve.media.first { it.title == title }

    @Test
    fun picksHighlightsAdviceProgramsAndSpecialistsEachOpenTheirScreen() {
        val app = openImprove()
        app.awaitTexts("Sleep week: rest better in busy weeks", "Four weeks of better habits", "Dr. Zeynep Arslan")
        // expert advice: the specialists' articles; for you: the articles I haven't read
        app.awaitTexts("A calm evening routine")
        // The check counts adapter items, not laid-out children, so rows scrolled off screen are
        // included too.
        assertEquals(2, list(app.findViewById(R.id.rvExpertsAdvices)).adapter!!.itemCount)
        app.awaitTexts("Drinking enough water")
        rowShowing(app.findViewById(R.id.highlightContentsViewPager), "Sleep week: rest better in busy weeks").performClick()
        // Each opens call checks the argument and then returns to Improve, and the next rowShowing
        // lookup relies on that.
        app.opens(R.id.contentDetailFragment, "contentId", "a0000002-0000-4000-8000-000000000002")
        rowShowing(app.findViewById(R.id.specialForYouViewPager), "Drinking enough water").performClick()
        app.opens(R.id.contentDetailFragment, "contentId", "a0000005-0000-4000-8000-000000000005")
        rowShowing(app.findViewById(R.id.rvExpertsAdvices), "A calm evening routine").performClick()
        app.opens(R.id.contentDetailFragment, "contentId", "a0000004-0000-4000-8000-000000000004")
        // the articles list opens on the expert advice tab, and on the for-you tab
        app.click(R.id.rlExpertsAdvices)
        // The lambda form keeps checking until the pager reports the expected page, not only until
        // the destination appears.
        app.opens(R.id.contentListFragment) { findViewById<ViewPager2>(R.id.viewPagerContent).currentItem == 2 }
        app.click(R.id.rlSpecialForYou)
        app.opens(R.id.contentListFragment) { findViewById<ViewPager2>(R.id.viewPagerContent).currentItem == 1 }
        // the specialist and program links lead to their destinations
        rowShowing(app.findViewById(R.id.rvPrograms), "Four weeks of better habits").performClick()
        app.opens(R.id.specialistProgramDetailFragment, "programId", "pr000001-0000-4000-8000-000000000001")
        rowShowing(app.findViewById(R.id.rvSpecialist), "Dr. Zeynep Arslan").performClick()
        app.opens(R.id.specialistProfileFragment, "specialistId", "s0000001-0000-4000-8000-000000000001")
        app.click(R.id.rlPrograms)
        app.opens(R.id.programListFragment)
        app.click(R.id.rlSpecialist)
        app.opens(R.id.specialistFragment)
    }

    @Test
    fun theSportCultureParentAndSelfImprovementSectionsShowTheirArticles() {
        val app = openImprove()
        app.awaitTexts("Five-a-side at lunch", "A museum walk after work", "Screen time for children", "Learning something new each week")
        assertTrue(listOf(R.id.llSport, R.id.llCulture, R.id.llParent, R.id.llSelfImprovement).all { app.findViewById<View>(it).isShown })
        rowShowing(app.findViewById(R.id.rvParent), "Screen time for children").performClick()
        app.opens(R.id.contentDetailFragment, "contentId", "a0000008-0000-4000-8000-000000000008")
    }

    @Test
    fun theProgramListShowsTheNewestThePopularEachCategoryAndTheHighlightedOne() {
        val app = openImprove()
        app.click(R.id.rlPrograms)
        app.awaitScreen(R.id.programListFragment)
        // Maps a list id to that list's visible texts. The texts are read fresh on each call, so
        // the polled checks below see updates.
        val texts = { list: Int -> visibleTexts(app.findViewById(list)) }
        // each row: its category, its title; the newest first, the most joined first, each category's under its title
        idleUntil { texts(R.id.rvNewAddedPrograms) == listOf("Stress", "Walk it off", "Habits", "Four weeks of better habits") }
        idleUntil { texts(R.id.rvPopularPrograms) == listOf("Habits", "Four weeks of better habits", "Stress", "Walk it off") }
        idleUntil { texts(R.id.rvProgramsByCategory) == listOf("Habits", "Four weeks of better habits", "Habits", "Stress", "Walk it off", "Stress") }
        // the highlighted one heads the screen (its title a fourth time) and opens on a tap
        idleUntil { shown(app).count { it == "Walk it off" } == 4 }
        app.click(R.id.llPl)
        app.awaitScreen(R.id.specialistProgramDetailFragment)
        // screenArgs is read after awaitScreen, so it belongs to the program detail opened by the
        // header tap.
        assertEquals("pr000002-0000-4000-8000-000000000002", app.screenArgs().getString("programId"))
    }

    @Test
    fun videosAndSoundsByCategoryAndALikedSavedVideoUnderMySaved() {
        val app = openImprove()
        app.awaitTexts("Desk yoga in five minutes")
        app.click(R.id.rlVideos)
        app.awaitScreen(R.id.videoListFragment)
        app.tab(R.id.tabLayout, 1)
        // Tab 1 and page 1 refer to the same position. page waits until the row with this title is
        // bound on that page.
        val exercise = app.page(R.id.viewPagerVideo, 1, "Desk yoga in five minutes")
        // Desk yoga and Morning mobility, not the DIY video
        assertEquals(2, list(exercise).adapter!!.itemCount)
        val yoga = rowShowing(exercise, "Desk yoga in five minutes")
        yoga.findViewById<View>(R.id.icnLike).performClick()
        // Two things must change: the backend's like set and the row's like count of "1". The row
        // is looked up again on each poll because the list may rebind it.
        idleUntil { mehmet in media("Desk yoga in five minutes").likes && visibleTexts(rowShowing(exercise, "Desk yoga in five minutes")).contains("1") }
        rowShowing(exercise, "Desk yoga in five minutes").findViewById<View>(R.id.icnCollection).performClick()
        idleUntil { mehmet in media("Desk yoga in five minutes").savedBy }
        app.playTwiceFrom(R.id.videoListFragment, R.id.viewPagerVideo, "Desk yoga in five minutes")
        app.back()
        app.click(R.id.rlSounds)
        app.awaitScreen(R.id.soundListFragment)
        app.tab(R.id.tabLayoutSound, 1)
        // Exactly one sound sits on page 1 of the sound pager.
        assertEquals(1, list(app.page(R.id.viewPagerSound, 1, "Breathing for calm")).adapter!!.itemCount)
        app.playTwiceFrom(R.id.soundListFragment, R.id.viewPagerSound, "Breathing for calm")
        // my profile's Saved tab lists it, and its videos open on the video list's Saved tab
        app.openProfileTab()
        app.click(R.id.tabFifth)
        // tabFifth corresponds to index 4 of the profile pager, since the index counts from zero.
        app.page(R.id.viewPager, 4, "Desk yoga in five minutes").findViewById<View>(R.id.rltSavedVideos).performClick()
        app.awaitScreen(R.id.videoListFragment)
        // The saved-videos link must land the video list on page 5.
        idleUntil { app.findViewById<ViewPager2>(R.id.viewPagerVideo).currentItem == 5 }
        assertEquals(1, list(app.page(R.id.viewPagerVideo, 5, "Desk yoga in five minutes")).adapter!!.itemCount)
    }

    @Test
    fun thePlayerLoadsTheItemAndResumesFromTheLastViewedSecond() {
        val app = openImprove()
        app.awaitTexts("Breathing for calm")
        rowShowing(app.findViewById(R.id.rvSound), "Breathing for calm").performClick()
        app.awaitScreen(R.id.customMediaPlayerFragment)
        val breathing = media("Breathing for calm")
        // The received requests are copied to an array before the search. The path must match
        // exactly, with the item's id as the query.
        idleUntil { backend.received.toTypedArray().any { it.path == "/mediaContent?id=${breathing.id}" } }
        // At least 3000 ms of playback is required before leaving, so the assertion below can
        // expect a saved second of 3 or more.
        idleUntil { player(app).currentPosition >= 3_000 }
        app.onBackPressedDispatcher.onBackPressed()
        app.awaitScreen(R.id.improveFragment)
        // lastViewed is keyed by user id and holds whole seconds, as the ×1000 conversions below
        // show.
        idleUntil { breathing.lastViewed[mehmet] != null }
        val second = breathing.lastViewed[mehmet]!!
        assertTrue(second >= 3)
        rowShowing(app.findViewById(R.id.rvSound), "Breathing for calm").performClick()
        app.awaitScreen(R.id.customMediaPlayerFragment)
        // Resume window example: with a saved second of 4, the position must reach 4000 ms and
        // stay under 6000 ms. That proves playback resumed there and did not restart at zero.
        idleUntil { player(app).currentPosition >= second * 1000L }
        assertTrue(player(app).currentPosition < (second + 2) * 1000L)
    }

    /** Signed in, launched to Today, then the Improve tab. */
    private fun openImprove(): MainActivity {
        // Waits for the Improve destination, so callers can look up its views straight away.
        val app = launchSignedIn()
        app.tapTab(R.id.improveFragment)
        app.awaitScreen(R.id.improveFragment)
        return app
    }

    /** The screen [id] opened with [key] = [value]; then back to Improve. */
    private fun MainActivity.opens(id: Int, key: String? = null, value: Any? = null) {
        awaitScreen(id)
        // A null key skips the argument check. Otherwise value is compared by equals with whatever
        // the bundle holds, so an id must be passed with the same type the argument has.
        if (key != null) assertEquals(value, screenArgs().get(key))
        back()
    }

    /** The screen [id] opened and came to show what [shows] checks; then back to Improve. */
    private fun MainActivity.opens(id: Int, shows: MainActivity.() -> Boolean) {
        awaitScreen(id)
        // shows runs with the activity as receiver on every poll.
        idleUntil { shows() }
        back()
    }

    private fun MainActivity.back() {
        // Popping the back stack is not enough on its own. The wait also needs the videos link
        // shown, so the Improve views are on screen before the next lookup.
        nav().popBackStack()
        idleUntil { destination() == R.id.improveFragment && findViewById<View>(R.id.rlVideos)?.isShown == true }
    }

    /** Plays [title] from its row in the list [list]'s pager [pager] and comes back to the list, twice. */
    private fun MainActivity.playTwiceFrom(list: Int, pager: Int, title: String) = repeat(2) {
        rowShowing(findViewById(pager), title).performClick()
        awaitScreen(R.id.customMediaPlayerFragment)
        // Leaves through the back-press dispatcher, the system back path, not through the nav
        // controller.
        onBackPressedDispatcher.onBackPressed()
        awaitScreen(list)
        awaitTexts(title)
    }

    /** The pager [pager]'s page [position] once it shows [text]. */
    private fun MainActivity.page(pager: Int, position: Int, text: String): View {
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. The holder for a
        // position stays null until that page is bound.
        val pages = findViewById<ViewPager2>(pager).getChildAt(0) as RecyclerView
        idleUntil { pages.findViewHolderForAdapterPosition(position)?.itemView?.let { visibleTexts(it).contains(text) } == true }
        // The holder is looked up again after the wait, so the returned view is the page as
        // currently bound.
        return pages.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The first list under [view]. */
    private fun list(view: View): RecyclerView = view as? RecyclerView
        ?: (0 until (view as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { list(view.getChildAt(it)) }.getOrNull() }

    /**
     * The !! fails the test if the player view has no player attached.
     */
    private fun player(app: MainActivity) = app.findViewById<PlayerView>(R.id.videoView).player!!
}
