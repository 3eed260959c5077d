/*
 * These Robolectric tests cover events and webinars. They list events across three tabs and a
 * search, then join and leave one. They create an event from a template with dates, a photo and an
 * invited colleague. They use an event's photos, feed likes, comments, participants and
 * translation, and have a club owner create a webinar. Two refusals are called straight on the
 * ViewModels. Each test drives the app and then checks the backend's state and the requests it
 * received. Helpers wait for pager pages and scroll the detail so that its feed loads.
 */
package com.renvirio.android

import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.backend.Event
import com.renvirio.android.data.remote.model.events.CreateChallengeEventRequest
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.views.events.eventsDetails.EventsDetailViewModel
import com.renvirio.android.views.main.MainActivity
import com.renvirio.android.views.webinar.webinarCreate.WebinarCreateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsTest : AppTest() {
    /**
     * The seeded event names; comparing only texts in this list lets other labels on a page be
     * ignored.
     */
    private val names = listOf("Riverside 5K", "Winter charity bazaar", "Friday yoga on the roof")
    private fun id(email: String) = user(email).userId
    private val mehmet get() = id("mehmet.kaya@renvirio.example")
    /**
     * single throws when no event or more than one event has the name, so a duplicate creation
     * also fails.
     */
    private fun event(name: String): Event = backend.state.events.single { it.name == name }

    private fun signedIn(email: String = "mehmet.kaya@renvirio.example") = launchSignedIn(email)

    /** The list fragment's page [position] (the tabs' pager keeps each page as "f<position>"). */
    private fun MainActivity.page(position: Int): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentByTag("f$position")!!

    /** The tab shows the events in [order]. */
    private fun MainActivity.tabShows(position: Int, vararg order: String) {
        tab(R.id.tabLayout, position)
        // The page's view is null until it is created; orEmpty then gives an empty list, so the
        // wait keeps trying instead of throwing.
        fun shown() = page(position).view?.let { visibleTexts(it) }.orEmpty().filter { it in names }
        try {
            idleUntil { shown() == order.toList() }
        } catch (e: AssertionError) {
            // Rethrows the failed wait with what the tab showed.
            throw AssertionError("tab $position shows ${shown()}")
        }
    }

    @Test
    fun browseEventsByTabAndSearchOpenOneJoinAndCancel() {
        val app = signedIn()
        // Waits for the event entry to get its click listener before clicking it.
        idleUntil { app.findViewById<View>(R.id.event).hasOnClickListeners() }
        app.click(R.id.event)
        app.awaitScreen(R.id.eventsListFragment)
        // Each tab shows the same three events in its own order.
        app.tabShows(0, "Riverside 5K", "Winter charity bazaar", "Friday yoga on the roof")
        app.tabShows(1, "Friday yoga on the roof", "Riverside 5K", "Winter charity bazaar")
        app.tabShows(2, "Winter charity bazaar", "Friday yoga on the roof", "Riverside 5K")

        app.type(R.id.search, "bazaar")
        // Waits until the results show the bazaar and no longer show the other event.
        idleUntil { shown(app).contains("Winter charity bazaar") && !shown(app).contains("Riverside 5K") }
        rowShowing(app.window.decorView, "Winter charity bazaar").findViewById<View>(R.id.rltEvent).performClick()
        app.awaitScreen(R.id.eventsDetailFragment)
        app.awaitTexts("Winter charity bazaar", "Elif Yıldız", "I'm going",
            "Homemade gifts and cakes in the lobby; all proceeds go to the animal shelter.")
        app.click(R.id.btnJoin)
        app.awaitTexts("Leave")
        // Joining appends the user after the event's existing participant, and the button turns to
        // Leave.
        assertEquals(listOf(id("elif.yildiz@renvirio.example"), mehmet), event("Winter charity bazaar").participants)
        app.click(R.id.btnJoin)
        app.awaitTexts("I'm going")
        assertFalse(mehmet in event("Winter charity bazaar").participants)
        // The most recent paged search request carried the typed text as searchText.
        assertEquals("bazaar", backend.received.last { it.path!!.contains("GetEventsBySearchPaged") }.requestUrl.queryParameter("searchText"))
    }

    @Test
    fun createAnEventFromATemplateInvitingAColleagueOpensOnItsDetail() {
        val app = signedIn()
        app.tapTab(R.id.socialFragment)
        app.awaitScreen(R.id.socialFragment)
        app.click(R.id.rltCreateEvent)
        app.awaitScreen(R.id.eventSuggestionsFragment)
        app.awaitTexts("Team breakfast", "Park clean-up")
        rowShowing(app.window.decorView, "Team breakfast").performClick()
        app.awaitScreen(R.id.eventCreateFragment)
        // Choosing the template fills in the event's name.
        idleUntil { app.findViewById<EditText>(R.id.edtEventName).text.toString() == "Team breakfast" }
        app.type(R.id.edtEventDesc, "Breakfast together in the 5th floor kitchen.")
        // The start is three days ahead and the end one day after it; cloning keeps the end's
        // change off the start.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }
        app.pickDate(R.id.lytEventStartDate, start)
        app.pickDate(R.id.lytEventEndDate, end)
        app.takePhoto(R.id.lytUploadPhoto)
        app.awaitTexts("Choose colleagues")
        // Opens the colleague picker from the invite row.
        rowShowing(app.window.decorView, "Choose colleagues").findViewById<View>(R.id.lytInviteItem).performClick()
        app.awaitScreen(R.id.friendsFragment)
        app.awaitTexts("Elif Yıldız")
        rowShowing(app.window.decorView, "Elif Yıldız").findViewById<View>(R.id.lytFriend).performClick()
        app.click(R.id.navBarRightText)
        confirm("The selected people have been added.")
        app.awaitScreen(R.id.eventCreateFragment)
        app.click(R.id.btnCreateEvent)
        app.awaitScreen(R.id.challengeCreateSuccessFragment)
        app.awaitTexts("Go to event")
        app.click(R.id.btnGoChallenge)
        app.awaitScreen(R.id.eventsDetailFragment)
        val created = event("Team breakfast")
        // The detail opened with the new event's id as its argument.
        assertEquals(created.id, app.screenArgs().getString("eventId"))
        app.awaitTexts("Team breakfast", "Breakfast together in the 5th floor kitchen.", "Mehmet Kaya", "Leave")
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Only the yyyy-MM-dd part of each date is compared with the days picked.
        assertTrue(created.startDate.startsWith(day.format(start.time)) && created.endDate.startsWith(day.format(end.time)))
        // The creator is the only participant; the colleague is only invited.
        assertEquals(listOf(mehmet), created.participants)
        assertEquals(setOf(id("elif.yildiz@renvirio.example")), created.invited)
        // The text after "id=" in the media URL is the key of a non-empty upload stored by the
        // backend.
        assertTrue(backend.state.uploads[created.mediaUrl!!.substringAfter("id=")]!!.isNotEmpty())
    }

    @Test
    fun theEventsFeedCommentAndLikeThenItsPhotosAndParticipants() {
        val app = signedIn()
        app.tapTab(R.id.socialFragment)
        app.awaitTexts("Friday yoga on the roof")
        rowShowing(app.window.decorView, "Friday yoga on the roof").performClick()
        app.awaitScreen(R.id.eventsDetailFragment)
        app.awaitTexts("Friday yoga on the roof", "A relaxed hour of yoga on the roof terrace. Bring a mat.")
        // the last photos, and the feed once scrolled to
        idleUntil { app.findViewById<android.view.ViewGroup>(R.id.lytPicture).childCount == 1 }
        app.scrollToFeed()
        app.awaitTexts("Thanks for coming, see you next Friday!", "The view at sunset")
        // Likes the comment from its row, and the wait ends once the backend records the like.
        rowShowing(app.window.decorView, "Thanks for coming, see you next Friday!").findViewById<View>(R.id.lytLikeComment).performClick()
        val thanks = backend.state.comments.single { it.message == "Thanks for coming, see you next Friday!" }
        idleUntil { mehmet in thanks.likes }

        // Opens the comment screen. The text goes into the ChatTextView's inner edit text, and
        // sending returns to the detail.
        app.click(R.id.rltSearch)
        app.awaitScreen(R.id.commentFragment)
        app.findViewById<com.renvirio.android.helpers.mentionv2.ChatTextView>(R.id.edtText).spEditText.setText("Lovely evening, same time next week?")
        app.click(R.id.btnSend)
        app.awaitScreen(R.id.eventsDetailFragment)
        val sent = backend.state.comments.single { it.message == "Lovely evening, same time next week?" }
        // The new comment went to the event's conversation.
        assertEquals(event("Friday yoga on the roof").conversationId, sent.conversationId)
        app.scrollToFeed()
        app.awaitTexts("Lovely evening, same time next week?")
        // the feed reloaded for the new comment holds each comment once
        val feed = app.findViewById<RecyclerView>(R.id.rcylerFeed).adapter as com.renvirio.android.views.challenges.challengesDetail.adapters.FeedAdapter
        // eventsFeedList is the adapter's list, so this checks the data and not only what is on
        // screen.
        assertEquals(1, feed.eventsFeedList.count { it.message == "Thanks for coming, see you next Friday!" })

        app.click(R.id.rltPicture)
        app.awaitScreen(R.id.eventAllPhotosFragment)
        // All photos holds exactly the one picture.
        idleUntil { app.findViewById<RecyclerView>(R.id.all_photo_recycler).adapter?.itemCount == 1 }
        app.nav().popBackStack()
        app.awaitScreen(R.id.eventsDetailFragment)
        app.click(R.id.rltSupport)
        app.awaitScreen(R.id.eventParticipantsListFragment)
        app.awaitTexts("Ayşe Demir", "Elif Yıldız")
        // The participants list has three rows, though only two names are awaited.
        assertEquals(3, app.findViewById<RecyclerView>(R.id.participantsRecycler).adapter!!.itemCount)
    }

    @Test
    fun anEventsTitleAndDescriptionTranslatedIntoMyLanguage() {
        // The user's language on the backend is set to Turkish before sign-in.
        user("mehmet.kaya@renvirio.example").language = "tr"
        val app = signedIn()
        app.tapTab(R.id.socialFragment)
        app.awaitTexts("Friday yoga on the roof")
        rowShowing(app.window.decorView, "Friday yoga on the roof").performClick()
        app.awaitScreen(R.id.eventsDetailFragment)
        // The click waits until the translation icon is shown.
        idleUntil { app.findViewById<View>(R.id.icnTranslation).isShown }
        app.click(R.id.icnTranslation)
        app.awaitTexts("Çatıda cuma yogası", "Çatı terasında rahat bir saat yoga. Matını getir.")
    }

    /** Scrolls the detail to its end, where the feed loads; the next frame's draw tells the scroll listeners (Robolectric draws none). */
    private fun MainActivity.scrollToFeed() {
        val scroll = findViewById<NestedScrollView>(R.id.nstdScrollView)
        // Waits until the content is taller than the view, or there would be nothing to scroll.
        idleUntil { scroll.getChildAt(0).height > scroll.height }
        // Scrolls to the end: the content's height minus the view's, so 3000 against 1200 gives
        // 1800.
        scroll.scrollTo(0, scroll.getChildAt(0).height - scroll.height)
        // dispatchOnScrollChanged is not public API, so reflection calls it.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(scroll.viewTreeObserver, "dispatchOnScrollChanged")
    }

    @Test
    fun aClubOwnerCreatesAWebinarFromATemplateInvitingAMemberAndItShowsOnTheClubPage() {
        // This test signs in as the club's owner.
        val app = signedIn("ayse.demir@renvirio.example")
        app.click(R.id.club)
        app.awaitScreen(R.id.clubsListFragment)
        app.type(R.id.search, "Green Office")
        // The club is searched and clicked inside the club results list only.
        idleUntil { visibleTexts(app.findViewById(R.id.recyclerSearchClub)).contains("Green Office") }
        rowShowing(app.findViewById(R.id.recyclerSearchClub), "Green Office").performClick()
        app.awaitScreen(R.id.clubsDetailFragment)
        // The manage entry is clicked only once it shows.
        idleUntil { app.findViewById<View>(R.id.lytManageClub).isShown }
        app.click(R.id.lytManageClub)
        app.awaitScreen(R.id.clubsManageFragment)
        app.click(R.id.rltCreateWebinar)
        app.awaitScreen(R.id.webinarSuggestionFragment)
        app.awaitTexts("Healthy sleep")
        rowShowing(app.window.decorView, "Healthy sleep").performClick()
        app.awaitScreen(R.id.webinarCreateFragment)
        idleUntil { app.findViewById<EditText>(R.id.edtWebinarName).text.toString() == "Healthy sleep" }
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 7) }
        app.pickDate(R.id.lytWebinarStartDate, start)
        val pictures = app.findViewById<RecyclerView>(R.id.recyclerWebinarSuggestions)
        // The template offers one picture, and clicking it picks that picture.
        idleUntil { pictures.childCount == 1 }
        pictures.getChildAt(0).findViewById<View>(R.id.lytPicture).performClick()
        app.awaitTexts("Choose colleagues")
        rowShowing(app.window.decorView, "Choose colleagues").findViewById<View>(R.id.lytInviteItem).performClick()
        app.awaitScreen(R.id.friendsFragment)
        app.awaitTexts("Mehmet Kaya")
        rowShowing(app.window.decorView, "Mehmet Kaya").findViewById<View>(R.id.lytFriend).performClick()
        app.click(R.id.navBarRightText)
        confirm("The selected people have been added.")
        app.awaitScreen(R.id.webinarCreateFragment)
        app.click(R.id.btnCreateWebinar) // no end date yet: the form holds the webinar back
        app.pickDate(R.id.lytWebinarEndDate, (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) })
        app.click(R.id.btnCreateWebinar)
        app.awaitScreen(R.id.challengeCreateSuccessFragment)
        // The first click sent no request, so exactly one CreateWebinar call reached the backend.
        assertEquals(1, backend.received.count { it.path == "/api/Events/CreateWebinar" })
        val webinar = event("Healthy sleep")
        assertTrue(webinar.isWebinar)
        // The webinar belongs to the club opened, with the template's picture as its media.
        assertEquals("g0000003-0000-4000-8000-000000000003", webinar.groupId)
        assertEquals(setOf(mehmet), webinar.invited)
        assertEquals("/media?id=webinar-sleep", webinar.mediaUrl)

        // back on the club's page, the webinar is the club's next one and opens on its detail
        app.nav().popBackStack(R.id.clubsDetailFragment, false)
        // popBackStack with false keeps the club's detail on the stack, and it now shows the
        // webinar.
        app.awaitTexts("Green Office", "Healthy sleep")
        app.click(R.id.lytWebinar)
        app.awaitScreen(R.id.eventsDetailFragment)
        app.awaitTexts("Healthy sleep", "An hour with a sleep specialist: questions welcome.")
    }

    @Test
    fun onlyAClubsOwnerCreatesItsWebinarsAndAnEndedEventTakesNoOne() {
        // The ViewModels are called straight, as the signed-in user, who does not own the club.
        signedIn()
        val create = koin<WebinarCreateViewModel>()
        create.eventRequest = CreateChallengeEventRequest(title = "Sleep", eventStartTime = "2030-05-01T18:00:00",
            eventEndTime = "2030-05-01T19:00:00", mediaFileId = "webinar-sleep", groupId = "g0000003-0000-4000-8000-000000000003")
        // The backend refuses the webinar for that club and stores no event.
        val refused = result(create.createWebinar) as UIState.Failure
        assertEquals("Only a club's owner can create its webinars", refused.exception.description)
        assertTrue(backend.state.events.none { it.name == "Sleep" })

        val detail = koin<EventsDetailViewModel>()
        detail.eventId = event("Friday yoga on the roof").id
        // Joining an event that has ended fails with this message and leaves the participants
        // unchanged.
        assertEquals("This event has ended", (result(detail.addUserToEvent) as UIState.Failure).exception.description)
        assertFalse(mehmet in event("Friday yoga on the roof").participants)
    }
}
