/*
 * Covers the specialist area of the app: browsing specialists and their profiles, booking and
 * cancelling appointments with their limits, joining programs and finishing their phases, and
 * answering surveys. UI tests move through the screens, then check backend.state.specialists
 * through `state`. Some checks call SpecialistAppointmentViewModel from Koin directly, to read
 * slots or to book without the UI. Program tests seed joins, reads, moods, water and steps before
 * opening a screen. Progress text is then checked as the share of phases done.
 */
package com.renvirio.android

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.renvirio.android.backend.Appointment
import com.renvirio.android.backend.Mood
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.views.main.MainActivity
import com.renvirio.android.views.specialist.appointment.SpecialistAppointmentViewModel
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail.SpecialistProgramDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpecialistsTest : AppTest() {
    private val zeynep = "Dr. Zeynep Arslan"
    private val habits = "pr000001-0000-4000-8000-000000000001"
    private val eatingSurvey = "us000001-0000-4000-8000-000000000001"
    /**
     * A getter, so the id is looked up from the backend on each use.
     */
    private val mehmet get() = user("mehmet.kaya@renvirio.example").userId
    private val state get() = backend.state.specialists

    /** Signed in, on Today: the specialists shortcut opens their list. */
    private fun openSpecialists(): MainActivity {
        val app = launchSignedIn()
        idleUntil { app.findViewById<View>(R.id.specialist).isShown }
        app.click(R.id.specialist)
        app.awaitScreen(R.id.specialistFragment)
        return app
    }

    /**
     * The name is awaited twice: once so its list row exists, and once so the profile has loaded.
     */
    private fun openProfile(name: String = zeynep): MainActivity {
        val app = openSpecialists()
        app.awaitTexts(name)
        rowShowing(app.findViewById(R.id.specialistRecyler), name).performClick()
        app.awaitScreen(R.id.specialistProfileFragment)
        app.awaitTexts(name)
        return app
    }

    private fun openProgram(title: String, specialist: String = zeynep): MainActivity {
        val app = openProfile(specialist)
        // Tab 1 of the profile is the programs tab.
        app.tab(R.id.tabLayout, 1)
        app.awaitTexts(title)
        rowShowing(app.window.decorView, title).performClick()
        app.awaitScreen(R.id.specialistProgramDetailFragment)
        return app
    }

    /** The shown view under [root] whose text is [text]. */
    private fun textView(root: View, text: String): View = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        // Searches depth-first in child order. runCatching turns a child search that found nothing
        // into null, so the search moves on to the next sibling. Only the outermost call's error
        // reaches the caller.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { runCatching { textView(root.getChildAt(it), text) }.getOrNull() }
        else -> null
    } ?: error("nothing shows $text")

    /**
     * Finds a phase row in rvSteps by its title.
     */
    private fun MainActivity.phase(title: String) = rowShowing(findViewById(R.id.rvSteps), title)

    private fun MainActivity.progress() = findViewById<TextView>(R.id.tvProgress).text.toString()

    @Test
    fun browseSpecialistsThenOpenOnesProfileAboutAndPrograms() {
        val app = openSpecialists()
        app.awaitTexts(zeynep, "Dietitian", "Most booked this month", "Can Öztürk", "Psychologist")
        rowShowing(app.findViewById(R.id.specialistRecyler), zeynep).performClick()
        app.awaitScreen(R.id.specialistProfileFragment)
        app.awaitTexts(zeynep, "Dietitian", "Registered dietitian: balanced eating at work, energy through the day.",
            "Drinking enough water")
        app.tab(R.id.tabLayout, 1)
        app.awaitTexts("Four weeks of better habits", "Read, reflect, track your mood and drink enough water: one step at a time.")
        // "Walk it off" belongs to another specialist, so it must not appear on this profile's
        // programs.
        assertFalse(shown(app).contains("Walk it off"))
    }

    @Test
    fun bookAFreeDayAndTimeThenTheTimeIsTakenAndTheLimitsShowOneLess() {
        // the profile's appointment limits lead to the specialists
        val app = launchSignedIn()
        app.openProfileTab()
        // Before booking, the Nutrition limit row reads "0/". After booking, the check at the end
        // expects "1/".
        app.awaitTexts("Nutrition", "0/", "3 completed", "Mental health", "6 completed")
        rowShowing(app.window.decorView, "Nutrition").performClick()
        app.awaitScreen(R.id.specialistFragment)
        app.awaitTexts(zeynep)
        rowShowing(app.findViewById(R.id.specialistRecyler), zeynep).performClick()
        app.awaitScreen(R.id.specialistProfileFragment)
        app.awaitTexts("Registered dietitian: balanced eating at work, energy through the day.") // its appointment button needs the profile
        app.click(R.id.lytAppointment)
        app.awaitScreen(R.id.specialistAppointmentFragment)
        // dayOfWeek.value runs from 1 (Monday) to 7 (Sunday). If today is Friday, Saturday and
        // Sunday are skipped and the following Monday is chosen.
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 }
        val calendar = app.findViewById<View>(R.id.calendarView)
        // the calendar is marked: days past and without free times can't be picked
        idleUntil { (1..28).any { !textView(calendar, it.toString()).isEnabled } }
        // A day in the next month can only be clicked after the calendar is paged forward once.
        if (day.month != LocalDate.now().month) textView(calendar, "\u203A").performClick()
        textView(calendar, day.dayOfMonth.toString()).performClick()
        // The weekday offers four free times.
        app.awaitTexts("09:00", "10:00", "11:00", "14:00")
        rowShowing(app.findViewById(R.id.recyclerTime), "10:00").performClick()
        app.awaitTexts(zeynep, "10:00")
        app.click(R.id.txtApprove)
        app.awaitScreen(R.id.appointmentSuccessFragment)
        app.awaitTexts("Your appointment is booked. Done")

        // Exactly one appointment must exist: this user's, at 10:00 on the chosen day.
        assertEquals(listOf("${day}T10:00:00" to mehmet), state.appointments.map { it.start to it.userId })
        // A fresh view model from Koin reads the day's slots straight from the backend, without
        // the UI.
        val times = koin<SpecialistAppointmentViewModel>().apply {
            specialistId = "s0000001-0000-4000-8000-000000000001"; date = "${day}T00:00:00"
        }
        val slots = (result(times.getSpecialistAvailableTimes) as UIState.Success).data!!
        // The 10:00 slot is second of the four, so after booking only it reads 1. The cancel test
        // shows all four back at 0.
        assertEquals(listOf(0, 1, 0, 0), slots.map { it.status })
        app.openProfileTab()
        app.awaitTexts("Nutrition", "1/", "3 completed")
    }

    @Test
    fun aTakenTimeAndAUsedUpLimitAreRefused() {
        // This test books through the view model only, so it signs in without launching the app.
        signIn(user("mehmet.kaya@renvirio.example"))
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 }
        val elif = user("elif.yildiz@renvirio.example").userId
        // Another user's appointment takes the 09:00 slot on the chosen day.
        state.appointments.add(Appointment("x", "s0000001-0000-4000-8000-000000000001", elif, "${day}T09:00:00", null))
        val booking = koin<SpecialistAppointmentViewModel>().apply { specialistId = "s0000001-0000-4000-8000-000000000001" }
        booking.selectedDate = "${day}T09:00:00"
        assertEquals("Time not available", (result(booking.createAppointment) as UIState.Failure).exception.title)
        // The other three times succeed, which uses up the limit.
        listOf("10:00", "11:00", "14:00").forEach {
            booking.selectedDate = "${day}T$it:00"
            assertTrue(result(booking.createAppointment) is UIState.Success)
        }
        // A fourth booking a week later is refused for the limit. The count of 3 below shows
        // refused bookings are not stored.
        booking.selectedDate = "${day.plusDays(7)}T10:00:00"
        assertEquals("Appointment limit reached", (result(booking.createAppointment) as UIState.Failure).exception.title)
        assertEquals(3, state.appointments.count { it.userId == mehmet })
    }

    @Test
    fun callingASpecialistIsLoggedAndCancellingMyAppointmentOnMyProfileFreesItsTime() {
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 }
        // This user's 10:00 appointment exists before the profile opens, so it appears under
        // upcoming events.
        state.appointments.add(Appointment("ap000002", "s0000001-0000-4000-8000-000000000001", mehmet, "${day}T10:00:00", null))
        val app = openProfile()
        // The call button is enabled only once the profile has loaded.
        idleUntil { app.findViewById<View>(R.id.lytCall).isEnabled }
        app.click(R.id.lytCall)
        // The started activity's data is a tel: URI carrying the specialist's number. The click
        // must also be logged with the specialist's id as actionId.
        assertEquals("tel:+90 212 555 01 23", org.robolectric.Shadows.shadowOf(app).nextStartedActivity.dataString)
        idleUntil { state.clickLogs.any { it.userId == mehmet && it.actionId == "s0000001-0000-4000-8000-000000000001" } }

        app.openProfileTab()
        idleUntil { visibleTexts(app.findViewById(R.id.recyclerViewUpcomingEvent)).contains(zeynep) }
        rowShowing(app.findViewById(R.id.recyclerViewUpcomingEvent), zeynep).findViewById<View>(R.id.icnDeleteAppointment).performClick()
        confirm("Do you want to cancel this appointment?")
        idleUntil { state.appointments.isEmpty() }
        val times = koin<SpecialistAppointmentViewModel>().apply {
            specialistId = "s0000001-0000-4000-8000-000000000001"; date = "${day}T00:00:00"
        }
        // With the appointment cancelled, all four slots of the day read 0 again.
        assertEquals(listOf(0, 0, 0, 0), (result(times.getSpecialistAvailableTimes) as UIState.Success).data!!.map { it.status })
    }

    @Test
    fun joinAProgramOpenItsPhasesCompleteOneThenLeave() {
        val app = openProgram("Four weeks of better habits")
        // The program shows its four phase titles before anyone joins.
        app.awaitTexts("Four weeks of better habits", "Join", "Read: Drinking enough water", "Your eating habits",
            "How do you feel today?", "Drink 8 glasses")
        app.click(R.id.btnJoinProgram)
        app.awaitTexts("Joined")
        // the first phase opens, the others stay locked
        idleUntil { !app.phase("Read: Drinking enough water").findViewById<View>(R.id.ivLock).isShown }
        // The join is stored under the program id, keyed by this user only.
        assertEquals(setOf(mehmet), state.joins[habits]!!.keys)
        // The survey phase stays locked until the content phase is done.
        assertFalse(app.phase("Your eating habits").findViewById<View>(R.id.btnJoinSurvey).isEnabled)

        // the content phase opens its article, read for the phase: the phase is done, the survey is next
        app.phase("Read: Drinking enough water").findViewById<View>(R.id.lytContent).performClick()
        app.awaitScreen(R.id.contentDetailFragment)
        app.awaitTexts("Drinking enough water")
        // The article request carries the first phase's id, which is how reading it counts toward
        // that phase.
        assertEquals("ph000001-0000-4000-8000-000000000001",
            backend.received.last { it.path!!.startsWith("/api/Contents/GetContentById") }.requestUrl.queryParameter("phaseId"))
        app.nav().popBackStack()
        app.awaitScreen(R.id.specialistProgramDetailFragment)
        // One of the four phases is done: 1 of 4 is 25%.
        idleUntil { app.progress() == "25% completed" }
        app.phase("Your eating habits").findViewById<View>(R.id.btnJoinSurvey).performClick()
        app.awaitScreen(R.id.surveysStartPageFragment)
        app.awaitTexts("Your eating habits")
        // The survey screen receives the eating survey's id in its arguments.
        assertEquals(eatingSurvey, app.screenArgs().getString("userSurveyId"))
        // Header requests are counted before leaving, so the wait below can tell that a new one
        // arrived.
        val headers = backend.received.count { it.path!!.startsWith("/api/Programs/GetProgramHeader") }
        app.nav().popBackStack()

        app.awaitScreen(R.id.specialistProgramDetailFragment)
        // back on the detail, its header loads again; the user taps once it has come
        idleUntil {
            // The nav host's primary navigation fragment is the screen on top. The tap waits until
            // its header state equals UIState.Loading(false). Tapping before that could act on the
            // old header.
            val detail = app.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment
            backend.received.count { it.path!!.startsWith("/api/Programs/GetProgramHeader") } > headers &&
                (detail as SpecialistProgramDetailFragment).viewModel.getProgramHeader.state.value == UIState.Loading<Any>(false)
        }
        app.awaitTexts("Joined")
        app.click(R.id.btnJoinProgram)
        confirm("Do you want to leave this program?")
        app.awaitTexts("Join")
        // Leaving sends LeaveProgram with the program id and empties the program's joins.
        assertTrue(backend.received.any { it.path == "/api/Programs/LeaveProgram?programId=$habits" })
        assertTrue(state.joins[habits]!!.isEmpty())
    }

    @Test
    fun aJoinedProgramsStepPhaseGetsTheStepsWalkedFromGoogleFit() {
        consentToGoogleFit()
        state.joins["pr000002-0000-4000-8000-000000000002"] =
            mutableMapOf(user("mehmet.kaya@renvirio.example").userId to SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        // 6,000 steps are written at 00:05 today, so they fall inside today's history.
        walk(6_000, Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 5) }.timeInMillis)
        val app = openSpecialists()
        app.awaitTexts("Can Öztürk")
        // the phone's history is read in the background at the start
        idleUntil(60_000) { state.phaseSteps[mehmet to "ph000005-0000-4000-8000-000000000005"] == 6_000 }
        rowShowing(app.findViewById(R.id.specialistRecyler), "Can Öztürk").performClick()
        app.awaitScreen(R.id.specialistProfileFragment)
        app.tab(R.id.tabLayout, 1)
        app.awaitTexts("Walk it off")
        rowShowing(app.window.decorView, "Walk it off").performClick()
        app.awaitScreen(R.id.specialistProgramDetailFragment)
        // Walk it off has two phases, and the step phase is done: 1 of 2 is 50%. The appointment
        // phase is then open.
        idleUntil { app.progress() == "50% completed" }
        assertTrue(app.phase("Talk to your psychologist").findViewById<View>(R.id.btnMakeAppointment).isEnabled)
    }

    @Test
    fun theStepSyncDoingAProgramsLastPhaseFinishesItThenTheHubsPopupShowsItsPhasesAndTakesARating() {
        consentToGoogleFit()
        val walk = "pr000002-0000-4000-8000-000000000002"
        state.joins[walk] = mutableMapOf(mehmet to SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        // This user's appointment for the program's other phase is already booked, far in the
        // future, so stepping finishes the program's last phase.
        state.appointments.add(Appointment("ap000009", "s0000002-0000-4000-8000-000000000002", mehmet, "2099-01-06T13:00:00", "ph000006-0000-4000-8000-000000000006"))
        val controller = launchSignedInController("mehmet.kaya@renvirio.example")
        val app = controller.get()
        // The steps are only written after this user's gamification hub entry exists. The read
        // holds backend.state's monitor.
        idleUntil { synchronized(backend.state) { backend.state.messages.hub.values.any { it.userId == mehmet && it.gamification } } }
        walk(6_000, Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 5) }.timeInMillis)
        // Pausing and resuming runs the activity's resume path after the steps exist.
        controller.pause().resume()
        // the hub's ReceiveProgramPopup: the finished program and its phases
        idleUntil(60_000) { app.destination() == R.id.specialistProgramSuccessPopup }
        // The popup is the last child fragment of the primary navigation fragment.
        val popup = app.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last().requireView()
        idleUntil { visibleTexts(popup).containsAll(listOf("Congratulations!", "You completed Walk it off.", "Walk 5000 steps", "Talk to your psychologist")) }
        val stars = popup.findViewById<RatingBar>(R.id.ratingBar).apply { rating = 3.5f }
        // Setting rating in code is reported as not from the user. The D-pad key moves it from 3.5
        // as a user would, and the backend must store 4.
        stars.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        idleUntil { state.ratings[walk to mehmet] == 4 }
    }

    /**
     * A US locale keeps the digits ASCII, matching the backend's date keys.
     */
    private val today get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /** The habits program joined today, every phase before its last (8 glasses of water) done, [glasses] drunk today. */
    private fun habitsAtTheirWaterPhase(glasses: Int): MainActivity {
        consentToGoogleFit()
        state.joins[habits] = mutableMapOf(mehmet to today)
        // Marks the phase article as read, the survey as finished and today's mood as given, so
        // three of the four phases are done.
        backend.state.content.articles.first { it.id == "a0000005-0000-4000-8000-000000000005" }.readBy.add(mehmet)
        state.finished[eatingSurvey to mehmet] = "${today}T08:00:00"
        backend.state.today.moods.add(Mood("md000009", mehmet, 0, 4, today))
        backend.state.profile.water[mehmet] = mutableMapOf(today to glasses)
        val app = openProgram("Four weeks of better habits")
        // 3 of 4 phases done is 75%. The hub entry must also exist before the finishing glass is
        // tapped.
        idleUntil { app.progress() == "75% completed" && synchronized(backend.state) { backend.state.messages.hub.values.any { it.userId == mehmet && it.gamification } } }
        return app
    }

    @Test
    fun aGlassOfWaterForItsLastPhaseFinishesTheProgram() {
        val app = habitsAtTheirWaterPhase(7)
        // The eighth glass completes the last phase, and the success popup must follow.
        app.phase("Drink 8 glasses").findViewById<View>(R.id.ivAdd).performClick()
        idleUntil(60_000) { app.destination() == R.id.specialistProgramSuccessPopup }
        assertEquals(8, backend.state.profile.water[mehmet]!![today])
    }

    @Test
    fun theWaterPhasesMinusTakesAGlassOffAndItsBarFills() {
        val app = habitsAtTheirWaterPhase(0)
        fun tap(button: Int, glasses: Int) {
            app.phase("Drink 8 glasses").findViewById<View>(button).performClick()
            // Each tap waits for both the backend count and the shown value, so the next tap
            // starts from a settled state.
            idleUntil { backend.state.profile.water[mehmet]!![today] == glasses &&
                app.phase("Drink 8 glasses").findViewById<TextView>(R.id.tvWaterValue).text == "$glasses" }
        }
        // it + 1 makes the three adds expect 1, 2 and 3. The minus then expects 2.
        repeat(3) { tap(R.id.ivAdd, it + 1) }
        tap(R.id.ivReduce, 2)
        val bar = app.phase("Drink 8 glasses").findViewById<ProgressBar>(R.id.waterProgress)
        assertFalse(bar.isIndeterminate)
        // The bar is determinate and shows 2 of the 8-glass goal.
        assertEquals(2 to 8, bar.progress to bar.max)
    }

    @Test
    fun answerASurveyFromTodayPageByPageAndCompleteItThenTheListShowsItDone() {
        val app = launchSignedIn()
        val surveys = app.findViewById<ViewGroup>(R.id.surveyViewPager)
        // The pager must have more than one page before it is moved to the second survey.
        idleUntil { surveys.isShown && ((surveys.getChildAt(0) as ViewPager2).adapter?.itemCount ?: 0) > 1 }
        (surveys.getChildAt(0) as ViewPager2).currentItem = 1 // swiped to the second survey
        app.awaitTexts("Your eating habits")
        rowShowing(surveys, "Your eating habits").findViewById<View>(R.id.btnGoSurvey).performClick()
        app.awaitScreen(R.id.surveysStartPageFragment)
        app.awaitTexts("Your eating habits")
        app.click(R.id.btnStart)

        app.awaitTexts("How many meals do you eat a day?", "One or two", "Three", "More than three")
        val key = eatingSurvey to mehmet
        fun choose(option: String, chosen: Set<String>) {
            app.option(option).performClick()
            // Each digit becomes an option id: "2" gives so000002-0000-4000-8000-000000000002. The
            // backend's stored set must equal the listed set exactly.
            idleUntil { state.choices[key] == chosen.map { "so00000$it-0000-4000-8000-00000000000$it" }.toSet() }
        }
        choose("One or two", setOf("1"))
        // On the first question, choosing Three replaces One or two, so the set holds only "2".
        choose("Three", setOf("2"))
        app.click(R.id.imgForward)
        app.awaitTexts("What do you drink at your desk?")
        // On the second question, choices add to the earlier answer: {2} becomes {2, 4}, then {2,
        // 4, 5}.
        choose("Water", setOf("2", "4"))
        choose("Tea or coffee", setOf("2", "4", "5"))
        app.click(R.id.imgForward)
        app.awaitTexts("What would you like to change?")
        app.findViewById<EditText>(R.id.surveyFreeText).setText("Less sugar")
        // back, then forward past the saved answer without editing it: it is kept
        app.click(R.id.imgBack)
        app.awaitTexts("What do you drink at your desk?")
        app.click(R.id.imgForward)
        app.awaitTexts("What would you like to change?", "Less sugar")
        app.click(R.id.imgForward)
        app.awaitScreen(R.id.surveysEndPageFragment)
        // Only the free-text answer is stored in texts, under its question id. It survives the
        // back-and-forth navigation.
        assertEquals(mapOf("sq000003-0000-4000-8000-000000000003" to "Less sugar"), state.texts[key])

        app.click(R.id.btnStart)
        confirm("Thank you for completing the survey.")
        app.awaitScreen(R.id.homeFragment)
        // Finishing stores the survey as finished for this user.
        assertTrue(state.finished.containsKey(key))
        app.nav().navigate(R.id.surveyListFragment) // the profile's surveys entry
        app.awaitScreen(R.id.surveyListFragment)
        // The list shows the completion date in dd.MM.yyyy under the device locale.
        val today = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
        app.awaitTexts("Your eating habits", "Completed on $today", "Workplace wellbeing", "Take the survey")
    }

    @Test
    fun aSurveyWithAnUnansweredQuestionCannotBeCompleted() {
        val app = launchSignedIn()
        app.nav().navigate(R.id.surveyListFragment)
        app.awaitTexts("Workplace wellbeing")
        rowShowing(app.findViewById(R.id.surveyListRecycler), "Workplace wellbeing").performClick()
        app.awaitScreen(R.id.surveysStartPageFragment)
        app.awaitTexts("Workplace wellbeing")
        app.click(R.id.btnStart)
        app.awaitTexts("How balanced is your workload?")
        // The question is skipped without an answer.
        app.click(R.id.imgForward)
        app.awaitScreen(R.id.surveysEndPageFragment)
        app.click(R.id.btnStart)
        idleUntil { dialogTexts().contains("Answer every question first") }
        // The refusal leaves the survey unfinished in the backend.
        assertFalse(state.finished.containsKey("us000002-0000-4000-8000-000000000002" to mehmet))
    }

    /** The answer row of the survey page that shows [text]. */
    private fun MainActivity.option(text: String): View {
        val rows = findViewById<ViewGroup>(R.id.lytSurvey)
        // first throws NoSuchElementException when no answer row shows the text.
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { visibleTexts(it).contains(text) }
    }
}
