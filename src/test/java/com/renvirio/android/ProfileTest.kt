/*
 * Exercises the profile area under Robolectric as one signed-in user: the profile's tabs,
 * following and messaging a colleague, the people directory, the step history and editing the
 * profile. Tests arrange data by writing straight into backend.state before the screens load. They
 * then check the screens together with backend.state, backend.received or the Google Fit history.
 * Tests that touch steps or water call consentToGoogleFit first, and the one that does not shows
 * what the fragment does without it: masks, a permission request and graphs once RESULT_OK
 * returns. openProfile and choose are the shared paths to the profile tab and to the edit screen's
 * list pickers.
 */
package com.renvirio.android

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.renvirio.android.helpers.utils.fitnessOptions
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {
    /**
     * The login every test signs in with; user() turns it into that user's record.
     */
    private val mehmet = "mehmet.kaya@renvirio.example"

    /** Signed in, Today, then the bottom bar's Profile tab. */
    private fun openProfile(): MainActivity {
        val app = launchSignedIn(mehmet)
        app.openProfileTab()
        return app
    }

    @Test
    fun myProfileTabShowsMeAndMyFollowsAndItsEnvelopeOpensMyMessages() {
        synchronized(backend.state) {
            // Each pair is follower to followed: two pairs point at the user and one points away,
            // giving the 2 followers and 1 follow asserted below.
            backend.state.follows += user("ayse.demir@renvirio.example").userId to user(mehmet).userId
            backend.state.follows += user("can.arslan@renvirio.example").userId to user(mehmet).userId
            backend.state.follows += user(mehmet).userId to user("elif.yildiz@renvirio.example").userId
        }
        val app = openProfile()
        app.awaitTexts("Mehmet Kaya")
        assertEquals("2", app.findViewById<android.widget.TextView>(R.id.txtFollowers).text.toString())
        assertEquals("1", app.findViewById<android.widget.TextView>(R.id.txtFollows).text.toString())

        // The envelope icon opens the message list, expected to hold an existing conversation and
        // the support contact.
        app.click(R.id.icnMessage)
        app.awaitScreen(R.id.messageListFragment)
        app.awaitTexts("Ayşe Demir", "Renvirio Support")
    }

    @Test
    fun waterLoggedOnTheHomeTabIsSavedOnTheBackendAndInTheFitnessHistory() {
        consentToGoogleFit()
        // Taken before any water is logged, so the history read below starts before the app's
        // write.
        val start = System.currentTimeMillis()
        val app = openProfile()
        app.awaitTexts("0.0 L")
        app.click(R.id.cardWater)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Each plus adds 0.2 L, so two taps give the 0.4 L checked on screen and in the fitness
        // history.
        repeat(2) { dialog.findViewById<View>(R.id.imgPlus).performClick() }
        dialog.findViewById<View>(R.id.txtAdd).performClick()

        app.awaitTexts("0.4 L")
        assertTrue(backend.received.any { it.path == "/api/Users/AddUserWaterData" })
        val context = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        // The range ends a second after now, so a point stamped at the moment of reading still
        // falls inside it.
        val read = DataReadRequest.Builder().read(DataType.AGGREGATE_HYDRATION)
            .setTimeRange(start, now + 1_000, TimeUnit.MILLISECONDS).build()
        // Exactly one hydration point is expected, the one the app wrote; single() fails on none
        // or a duplicate.
        val points = Fitness.getHistoryClient(context, GoogleSignIn.getLastSignedInAccount(context)!!).readData(read).result.dataSets.flatMap { it.dataPoints }
        // Compared within 0.001 because the volume is a float.
        assertEquals(0.4f, points.single().getValue(Field.FIELD_VOLUME) as Float, 0.001f)
    }

    @Test
    fun aColleaguesProfileIsFollowedUnfollowedAndMessaged() {
        val can = user("can.arslan@renvirio.example").userId
        val mehmetId = user(mehmet).userId
        val app = launchSignedIn(mehmet)
        app.tapTab(R.id.socialFragment)
        app.awaitScreen(R.id.socialFragment)
        app.awaitTexts("Can Arslan")
        rowShowing(app.findViewById(R.id.recyclerNewJoinsUs), "Can Arslan").performClick()
        app.awaitScreen(R.id.profileUsersFragment)
        app.awaitTexts("Can Arslan", "Follow", "Message")
        // The same TextView is read after each action to follow the count from 0 to 1 and back.
        val followers = app.findViewById<android.widget.TextView>(R.id.txtFollowersCount)
        assertEquals("0", followers.text.toString())

        app.click(R.id.btnFollow)
        app.awaitTexts("Unfollow")
        assertEquals("1", followers.text.toString())
        // The follow reaches the backend as the user-to-colleague pair, and the unfollow below
        // removes it.
        assertTrue(synchronized(backend.state) { (mehmetId to can) in backend.state.follows })
        app.click(R.id.lytFollowers)
        app.awaitScreen(R.id.followFollowersFragment)
        app.awaitTexts("Mehmet Kaya")
        app.click(R.id.icnBack)
        app.awaitScreen(R.id.profileUsersFragment)
        app.click(R.id.btnFollow)
        app.awaitTexts("Follow")
        assertEquals("0", followers.text.toString())
        assertTrue(synchronized(backend.state) { (mehmetId to can) !in backend.state.follows })

        app.click(R.id.btnMessage)
        app.awaitScreen(R.id.conversationFragment)
        // The conversation screen is opened with the colleague's id as userProfileId.
        assertEquals(can, app.screenArgs().getString("userProfileId"))
    }

    @Test
    fun waterInThePhonesFitnessHistoryIsCountedForItsDaysOnMyProfile() {
        consentToGoogleFit()
        // a water tracker on the phone wrote 1 L yesterday and 0.6 L today into the fitness history
        val context = RuntimeEnvironment.getApplication()
        // A raw hydration source under the app's own package writes into the history the way a
        // tracker app would.
        val source = DataSource.Builder().setDataType(DataType.TYPE_HYDRATION).setType(DataSource.TYPE_RAW)
            .setStreamName("water_tracker").setAppPackageName(context).build()
        val now = System.currentTimeMillis()
        val set = DataSet.builder(source)
        // 86 400 000 ms is one day, so the first point falls on yesterday.
        listOf(now - 86_400_000L to 1.0f, now to 0.6f).forEach { (at, litres) ->
            set.add(DataPoint.builder(source).setTimestamp(at, TimeUnit.MILLISECONDS).setField(Field.FIELD_VOLUME, litres).build())
        }
        // Written before launch, so the app's sync after sign-in already finds both points.
        Fitness.getHistoryClient(context, GoogleSignIn.getAccountForExtension(context, fitnessOptions)).insertData(set.build())
        val app = launchSignedIn(mehmet)
        val day = { at: Long -> java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date(at)) }
        // The backend keeps water per day in 0.2 L steps: 1.0 L becomes 5 and 0.6 L becomes 3.
        idleUntil { backend.state.profile.water[user(mehmet).userId] == mapOf(day(now - 86_400_000L) to 5, day(now) to 3) }
        app.openProfileTab()
        // Only today's 0.6 L is shown on the profile.
        app.awaitTexts("0.6 L")
    }

    @Test
    fun myFollowersAreListedAndBackOnMyProfileItsTabsShowAgain() {
        consentToGoogleFit()
        synchronized(backend.state) {
            backend.state.follows += user("ayse.demir@renvirio.example").userId to user(mehmet).userId
            backend.state.follows += user(mehmet).userId to user("elif.yildiz@renvirio.example").userId
        }
        val app = openProfile()
        app.awaitTexts("Mehmet Kaya")
        app.click(R.id.rltFollowers)
        app.awaitScreen(R.id.followFollowersFragment)
        app.awaitTexts("Ayşe Demir")
        // The followers list holds only people who follow the user, not the one the user follows.
        assertTrue("Elif Yıldız" !in shown(app))

        app.click(R.id.icnBack)
        app.awaitScreen(R.id.profileFragment)
        // Coming back, the profile's name and its water value must show again.
        app.awaitTexts("Mehmet Kaya", "0.0 L")
    }

    @Test
    fun thePeopleDirectoryIsFilteredByTabAndSearched() {
        synchronized(backend.state) { backend.state.follows += user(mehmet).userId to user("elif.yildiz@renvirio.example").userId }
        val app = launchSignedIn(mehmet)
        app.tapTab(R.id.socialFragment)
        app.awaitScreen(R.id.socialFragment)
        app.click(R.id.txtSeeAllNewJoin)
        app.awaitScreen(R.id.personListFragment)
        app.awaitTexts("Ayşe Demir", "Elif Yıldız", "Can Arslan")

        // The search sends searchText=can to the backend, and only the matching person stays
        // listed.
        app.type(R.id.search, "can")
        idleUntil { "Ayşe Demir" !in shown(app) }
        app.awaitTexts("Can Arslan")
        assertTrue(backend.received.any { it.path!!.startsWith("/api/Users/SearchGetUserList?searchText=can") })

        // Tab 1 lists only the people the user follows, so both others must disappear.
        app.tab(R.id.tabLayout, 1)
        app.awaitTexts("Elif Yıldız")
        idleUntil { "Can Arslan" !in shown(app) && "Ayşe Demir" !in shown(app) }
    }

    @Test
    fun myPointsLevelAndBadgesAndABadgesPopup() {
        val controller = launchSignedInController(mehmet)
        val app = controller.get()
        app.openProfileTab()
        app.click(R.id.tabSecond)
        // tabSecond shows the points, the level and three badge names.
        app.awaitTexts("980", "1", "First steps", "Committed", "Champion")
        rowShowing(app.findViewById(R.id.recyclerAchievements), "Committed").findViewById<View>(R.id.lytBadge).performClick()
        idleUntil { "1000 points: you keep at it." in dialogTexts() }
        // turned while it shows, the popup closes: its badge went with the old screen
        controller.recreate()
        idleUntil { "1000 points: you keep at it." !in dialogTexts() }
    }

    @Test
    fun myActivitiesTabListsTheProgramsIJoined() {
        // A join entry for this program id puts it among the user's programs, next to one already
        // there.
        backend.state.specialists.joins["pr000002-0000-4000-8000-000000000002"] = mutableMapOf(user(mehmet).userId to "2026-12-01")
        val app = openProfile()
        app.click(R.id.tabFourth)
        // visibleTexts must equal exactly these two titles, in this order.
        idleUntil { visibleTexts(app.findViewById(R.id.recyclerPrograms)) == listOf("Stress", "Walk it off") }
        rowShowing(app.findViewById(R.id.recyclerPrograms), "Walk it off").performClick()
        app.awaitScreen(R.id.specialistProgramDetailFragment)
        // The detail screen receives the tapped program's id as programId.
        assertEquals("pr000002-0000-4000-8000-000000000002", app.screenArgs().getString("programId"))
    }

    @Test
    fun mySavedTabListsTheVideosAssignedToMe() {
        val app = openProfile()
        app.click(R.id.tabFifth)
        idleUntil { visibleTexts(app.findViewById(R.id.recyclerAssignedVideos)).contains("Morning mobility") }
        rowShowing(app.findViewById(R.id.recyclerAssignedVideos), "Morning mobility").performClick()
        app.awaitScreen(R.id.customMediaPlayerFragment)
        assertEquals("m0000002-0000-4000-8000-000000000002", app.screenArgs().getString("mediaContentId"))
    }

    @Test
    fun myStepHistoryListsTheSyncedDaysLatestFirst() {
        synchronized(backend.state) {
            // Two synced days in date order; the list must show the later day first.
            backend.state.dailySteps[user(mehmet).userId] = sortedMapOf("2026-12-08" to 6400, "2026-12-09" to 8120)
        }
        consentToGoogleFit()
        val app = openProfile()
        app.click(R.id.tabThird)
        app.click(R.id.lytSteps)
        app.awaitScreen(R.id.stepCountListFragment)
        app.awaitTexts("8120 steps", "6400 steps")
        val rows = shown(app)
        assertTrue(rows.indexOf("8120 steps") < rows.indexOf("6400 steps"))
    }

    @Test
    fun withoutGoogleFitTheStepMaskAsksForItAndThenGraphsMySteps() {
        val app = openProfile()
        app.click(R.id.tabThird)
        // Drains the activities started so far, so the next one read is the permission request
        // started by the mask tap.
        while (shadowOf(app).nextStartedActivityForResult != null) Unit
        app.click(R.id.lytStepMask)
        val asked = shadowOf(app).nextStartedActivityForResult
        consentToGoogleFit()
        // RESULT_OK reaches the fragment's onActivityResult, which re-runs fitSignIn: with consent
        // now given it hides the mask and loads the step graph.
        shadowOf(app).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        idleUntil { !app.findViewById<View>(R.id.lytStepMask).isShown && app.findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.stepsChart).data != null }
    }

    @Test
    fun theMeasurementsTabGraphsMyWeekAndSumsItUp() {
        val me = user(mehmet).userId
        // Formats the day shift days from now as yyyy-MM-dd in the default time zone.
        val day = { shift: Int -> java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date(System.currentTimeMillis() + shift * 86_400_000L)) }
        synchronized(backend.state) {
            // Steps 6000 and 8000 average to the 7000 shown and add up to the 14000 in the
            // summary.
            backend.state.dailySteps[me] = sortedMapOf(day(-1) to 6000, day(0) to 8000)
            // Water in 0.2 L steps: 7 and 5 are 1.4 L and 1.0 L, averaging the 1.2 shown and
            // adding up to the 2.4 L in the summary.
            backend.state.profile.water[me] = hashMapOf(day(-1) to 7, day(0) to 5)
            // The two entries, with third arguments 0 and 1 and values 4 and 3, are expected as
            // the 4.0 and 3.0 scores; the summary counts one day of mood.
            backend.state.today.moods += com.renvirio.android.backend.Mood("m1", me, 0, 4, day(0))
            backend.state.today.moods += com.renvirio.android.backend.Mood("m2", me, 1, 3, day(-1))
            backend.state.specialists.finished["us000001-0000-4000-8000-000000000001" to me] = backend.state.now()
        }
        consentToGoogleFit()
        val app = openProfile()
        app.click(R.id.tabThird)
        app.awaitTexts("7000", "1.2", "4.0", "3.0", "Your last 7 days", "Your eating habits",
            "You walked 14000 steps, drank 2.4 L of water and logged your mood on 1 of 7 days.")
        // Each of the four charts holds seven entries, one per day of the week.
        for (chart in listOf(R.id.stepsChart, R.id.waterChart, R.id.moodChart, R.id.sleepChart)) {
            val data = app.findViewById<com.github.mikephil.charting.charts.Chart<*>>(chart).data
            assertEquals(7, data.entryCount)
        }
        val steps = app.findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.stepsChart).data
        // Entries 5 and 6 hold yesterday and today, so the week runs oldest first and ends on
        // today.
        assertEquals(listOf(6000f, 8000f), steps.getDataSetByIndex(0).let { set -> (5..6).map { set.getEntryForIndex(it).y } })
    }


    @Test
    fun myProfileIsEditedSavedOnTheBackendAndShownOnMyProfile() {
        val app = openProfile()
        app.awaitTexts("Mehmet Kaya")
        app.click(R.id.icnEdit)
        app.awaitScreen(R.id.editProfileFragment)
        // The edit screen has loaded once the first name and the interests show.
        app.awaitTexts("Mehmet", "Running", "Yoga")
        app.type(R.id.name, "Mert")
        app.takePhoto(R.id.imgProfilePicture)
        app.choose(R.id.companyLocation, R.id.locationFragment, "Ankara Office")
        app.choose(R.id.companySubBranch, R.id.locationSubCategoryFragment, "Sales")
        // After tapping Yoga and adding Chess, the chosen interests must be exactly Yoga, then
        // Chess.
        rowShowing(app.findViewById(R.id.rvInterest), "Yoga").performClick()
        app.click(R.id.btnAddNew)
        app.type(R.id.edtAddInterest, "Chess")
        app.click(R.id.imgAdd)
        // navBarRightText saves the profile, and confirm answers the success dialog.
        app.click(R.id.navBarRightText)
        confirm("Your profile has been updated.")

        app.awaitScreen(R.id.profileFragment)
        app.awaitTexts("Mert Kaya")
        val me = user(mehmet)
        synchronized(backend.state) {
            // The stored branch pair must match the office and the branch picked above.
            assertEquals("b0000002-0000-4000-8000-000000000002" to "s0000003-0000-4000-8000-000000000003", me.branchId to me.subBranchId)
            assertTrue(me.profilePhotoUrl!!.contains("/media?id="))
            assertEquals(listOf("Yoga", "Chess"), backend.state.profile.of(me).filter { it.isChooseInterest }.map { it.name })
        }
    }

    /** Opens [field]'s list [screen], taps the row showing [row] and comes back to the edited profile. */
    private fun MainActivity.choose(field: Int, screen: Int, row: String) {
        click(field)
        awaitScreen(screen)
        // Waits for the row's text because the list loads after its screen opens.
        awaitTexts(row)
        var view = rowShowing(window.decorView, row)
        // Climbs to the first ancestor with a click listener, since the row handles the tap and
        // its text does not.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        click(R.id.btnApply)
        awaitScreen(R.id.editProfileFragment)
    }
}
