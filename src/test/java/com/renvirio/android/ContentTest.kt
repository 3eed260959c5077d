/*
 * These Robolectric tests drive the app's article screens against a backend whose state the tests
 * read and change. They browse the article list by tab and by search, read one article, and share
 * it. Reading covers liking, saving, font size, a related article and its sources. The helpers
 * find the screen inside two levels of navigation fragments and the pager page that is showing.
 * They also click list rows by the text they display. Each step waits for the screen or page to
 * settle before anything is asserted.
 */
package com.renvirio.android

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentTest : AppTest() {
    /**
     * A getter, so it looks the article up in the backend state on every use; first throws if no
     * article has this title.
     */
    private val walking get() = backend.state.content.articles.first { it.title == "Walking meetings" }

    private fun openToday(): MainActivity {
        return launchSignedIn()
    }

    private fun MainActivity.openArticleList() {
        // Opens the full list from the entry on the first screen after sign-in.
        findViewById<View>(R.id.txtSeeAllContents).performClick()
        awaitScreen(R.id.contentListFragment)
    }

    /**
     * Goes two levels down through primary navigation fragments to reach the screen on show; the
     * !! throws if navigation has not set a primary fragment yet.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** The texts of the article list's page that is showing. */
    private fun MainActivity.page(): List<String> {
        val pager = findViewById<ViewPager2>(R.id.viewPagerContent)
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position unless the adapter overrides the ids, so the current item finds the page on
        // show.
        val page = screen().childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
        return visibleTexts(page)
    }

    private fun MainActivity.tab(title: String) {
        // Finds the first tab whose view displays the title and clicks that view, which selects
        // the tab.
        val tabs = findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { visibleTexts(it.view).contains(title) }.view.performClick()
        // the page has settled once the pager resumes it
        val pager = findViewById<ViewPager2>(R.id.viewPagerContent)
        // Checks the resumed state rather than the current item, so the texts read next come from
        // the new page and not from the one being left.
        idleUntil { screen().childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.isResumed }
    }

    /** Clicks the row of [list] that shows [text]. */
    private fun MainActivity.row(list: Int, text: String) {
        // Only rows the RecyclerView has laid out are searched, so the row must be on screen; the
        // wait covers adapter data that arrives after the call.
        val recycler = findViewById<RecyclerView>(list)
        idleUntil { (0 until recycler.childCount).any { visibleTexts(recycler.getChildAt(it)).contains(text) } }
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { visibleTexts(it).contains(text) }.performClick()
    }

    @Test
    fun browseArticlesByTabAndSearch() {
        // The user is marked as having read this article before the app starts, so the first tab
        // must leave it out and the Read tab must show it.
        val me = user("mehmet.kaya@renvirio.example").userId
        walking.readBy.add(me)
        val app = openToday()
        app.openArticleList()
        idleUntil { app.page().contains("Drinking enough water") }
        // The message lists the page's texts, so a failure shows what was on screen.
        assertTrue(app.page().toString(), "Walking meetings" !in app.page())

        app.tab("Read")
        idleUntil { app.page().contains("Walking meetings") }
        // Keeping only texts that are article titles ignores labels and dates, so the Read tab
        // must hold exactly this one article.
        assertEquals(listOf("Walking meetings"), app.page().filter { t -> backend.state.content.articles.any { it.title == t } })

        app.tab("All")
        app.findViewById<EditText>(R.id.search).setText("sleep")
        // Waits until the titles on the page are exactly these two articles for the typed word.
        idleUntil { app.page().filter { t -> backend.state.content.articles.any { it.title == t } }.toSet() ==
            setOf("A calm evening routine", "Sleeping well in busy weeks") }
        // Proves the search went to the backend with the typed text as searchText.
        assertTrue(backend.received.any { it.path!!.startsWith("/api/Contents/GetCompanyContentsBySearch?searchText=sleep") })

        // a search that finds nothing leaves the page empty
        app.findViewById<EditText>(R.id.search).setText("yoga")
        idleUntil { app.page().isEmpty() }
    }

    @Test
    @Config(qualifiers = "h1200dp") // the article's screen is long: related articles and sources at its end
    fun readAnArticleLikeSaveFontSizeRelatedAndSources() {
        // Opens the article from a list on the first screen after sign-in and waits for its body
        // text; opening it alone must add the user to the article's readers.
        val me = user("mehmet.kaya@renvirio.example").userId
        val sleeping = backend.state.content.articles.first { it.title == "Sleeping well in busy weeks" }
        val app = openToday()
        app.row(R.id.recyclerReadContents, "Sleeping well in busy weeks")
        app.awaitScreen(R.id.contentDetailFragment)
        idleUntil { visibleTexts(app.window.decorView).any { it.startsWith("Keep the same bedtime, and leave the phone outside the bedroom.") } }
        assertTrue(me in sleeping.readBy)

        // Likes first and then saves; waiting on savedBy confirms the backend took the later call
        // before the like is checked.
        app.findViewById<View>(R.id.liked).performClick()
        idleUntil { app.findViewById<TextView>(R.id.txtLiked).text == "1" }
        app.findViewById<View>(R.id.imgBookmark).performClick()
        idleUntil { me in sleeping.savedBy }
        assertTrue(me in sleeping.likes)

        // The third size in the font dialog maps to the font21 dimension. getDimension and
        // TextView.textSize are both in pixels, so the two compare directly.
        app.findViewById<View>(R.id.icn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtFontSizeThird).performClick()
        val large = app.resources.getDimension(R.dimen.font21)
        assertEquals(large, app.findViewById<TextView>(R.id.txtContent).textSize)

        // a related article opens in the same screen, in the chosen size
        app.row(R.id.relatedRecycler, "A calm evening routine")
        idleUntil { visibleTexts(app.window.decorView).any { it.startsWith("Dim the lights an hour before bed") } }
        // The related article keeps the size chosen in the dialog.
        assertEquals(large, app.findViewById<TextView>(R.id.txtContent).textSize)

        // The sources list shows links; clicking one opens a web screen.
        app.row(R.id.rcyclerSources, "https://www.nhs.uk/live-well/sleep-and-tiredness/")
        app.awaitScreen(R.id.contentDetailSourcesFragment)
        val web = app.findViewById<WebView>(R.id.webViewSources)
        // Robolectric's WebView shadow records the last URL passed to loadUrl.
        assertEquals("https://www.nhs.uk/live-well/sleep-and-tiredness/", shadowOf(web).lastLoadedUrl)
        // The sources screen carries the title of the article last opened, the related one rather
        // than the first.
        assertEquals("A calm evening routine", app.findViewById<TextView>(R.id.txtTitle).text.toString())
    }

    @Test
    fun sharingAnArticleHandsTheShareSheetTheBackendsLinkToIt() {
        val sleeping = backend.state.content.articles.first { it.title == "Sleeping well in busy weeks" }
        val app = openToday()
        app.row(R.id.recyclerReadContents, sleeping.title)
        app.awaitScreen(R.id.contentDetailFragment)
        // Waits until the share button starts an activity, then takes that started intent.
        app.click(R.id.imgShare)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val sheet = shadowOf(app).nextStartedActivity
        // The intent is a chooser; the send intent it wraps sits in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, sheet.action)
        val sent = sheet.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(sleeping.title, sent.getStringExtra(Intent.EXTRA_SUBJECT))
        // The shared text must hold a link built from the backend's base URL, "0", the article's
        // id and the company's id.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("${backend.baseUrl}/0/${sleeping.id}/${backend.state.company.id}"))
    }
}
