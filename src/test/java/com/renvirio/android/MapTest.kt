/*
 * Tests map challenges: creating one from a suggestion, joining and leaving it, and recording a
 * route from location fixes fed to the app's callback. It also covers photos on routes, the
 * distance ranking and the view model's refusals. colleagueWalked and openLeague change the seeded
 * backend.state directly, giving colleagues routes and the signed-in user a place in the seeded
 * league before any screen opens. Fine location is granted before route screens open, and the maps
 * camera factory gets a proxy delegate before fixes arrive. Stored distances are whole metres, so
 * expected values are rounded the same way.
 */
package com.renvirio.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.location.Location
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.renvirio.android.backend.ChallengeParticipant
import com.renvirio.android.backend.Route
import com.renvirio.android.backend.RouteImage
import com.renvirio.android.data.remote.model.challenges.map.EndRouteRequest
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.views.main.MainActivity
import com.renvirio.android.views.map.MapManager
import com.renvirio.android.views.map.MapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapTest : AppTest() {
    /**
     * The id of the seeded map challenge that most tests use through league().
     */
    private val leagueId = "c1000006-0000-4000-8000-000000000006"
    /**
     * Three fixes with rising latitude and longitude. SphericalUtil.computeLength over them gives
     * the expected route length in metres.
     */
    private val walk = listOf(LatLng(41.0100, 28.9700), LatLng(41.0110, 28.9712), LatLng(41.0125, 28.9730))

    @Test
    fun createAMapChallengeJoinItAndLeaveIt() {
        val app = openChallenges()
        app.click(R.id.icn)
        app.awaitScreen(R.id.challengeSuggestionsFragment)
        app.awaitTexts("Lunchtime walk route")
        rowShowing(app.window.decorView, "Lunchtime walk route").performClick()
        app.awaitScreen(R.id.mapChallengeCreateFragment)
        app.awaitTexts("Lunchtime walk route", "Record a walk around the office at lunch.", "Choose colleagues")
        app.type(R.id.etName, "Office loop")
        // The start is tomorrow and the end is 20 days ahead, both counted from the test's current
        // date.
        app.pickDate(R.id.tvStartDate, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) })
        app.pickDate(R.id.tvEndDate, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 20) })
        // Taps the picture of the first colleague suggestion.
        app.findViewById<RecyclerView>(R.id.rvSuggestions).getChildAt(0).findViewById<View>(R.id.lytPicture).performClick()
        app.click(R.id.btStartChallenge)
        app.awaitTexts("Go to challenge")
        // The new challenge is expected to be the last entry in the backend's list.
        val created = backend.state.challenges.last()
        // Name, event type and media URL are checked together in one list comparison.
        assertEquals(listOf("Office loop", 6, "/media?id=map-park"), listOf(created.name, created.eventType, created.mediaUrl))
        app.click(R.id.btnGoChallenge)
        app.awaitScreen(R.id.mapChallengeDetailFragment)
        app.awaitTexts("Office loop", "Join and plan a route", "0 participants")
        // Location permission is granted just before joining.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.click(R.id.btJoinChallenge)
        app.awaitTexts("Waiting for your route", "1 participants", "Plan the route")
        assertEquals(listOf(mehmet()), created.participants.map { it.userId })
        // A second tap on the same button leaves the challenge. The participant list empties and
        // the count returns to 0.
        app.click(R.id.btJoinChallenge)
        app.awaitTexts("Join and plan a route", "0 participants")
        assertTrue(created.participants.isEmpty())
    }

    @Test
    fun startAndEndARouteSeeItInMyRoutesAndItsDetailThenDeleteIt() {
        val app = openLeague(joined = true)
        app.awaitTexts("Plan the route")
        app.click(R.id.llStartRoute)
        app.awaitScreen(R.id.mapFragment)
        app.click(R.id.btnStartEnd)
        app.awaitTexts("FINISH")
        // single asserts that starting the route created exactly one backend route.
        val route = backend.state.routes.single()
        walkTheRoute()
        val metres = SphericalUtil.computeLength(walk)
        // While recording, the screen shows the unrounded length. After saving, the rounded metres
        // are used instead.
        app.awaitTexts(app.getString(R.string.kmFormat, metres / 1000))
        app.click(R.id.btnStartEnd)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btSaveRoute).performClick()
        app.awaitScreen(R.id.mapChallengeDetailFragment)
        // Polyline encoding keeps five decimals, so each decoded point is rounded to 1e-5 before
        // comparing. For example, a latitude decoded slightly off 41.011 rounds back to 41.011.
        assertEquals(walk.map { it.latitude to it.longitude }, PolyUtil.decode(route.routeKey).map {
            (it.latitude * 1e5).roundToInt() / 1e5 to (it.longitude * 1e5).roundToInt() / 1e5 })
        // The stored distance is the length rounded to whole metres, and the route is stored as
        // public.
        assertEquals(listOf(metres.roundToInt(), true), listOf(route.distance, route.isPublic))
        // Ending the route adds its metres to the user's value in the league.
        assertEquals(metres.roundToInt(), league().participants.first { it.userId == mehmet() }.value)
        // The detail formats the rounded metres divided by 1000.0, so for example a stored 1234 m
        // becomes 1.234 before kmFormat.
        app.awaitTexts("Joined", app.getString(R.string.kmFormat, metres.roundToInt() / 1000.0))
        app.click(R.id.lytMyRankView)
        app.awaitScreen(R.id.myRoutesFragment)
        // Waits for exactly one row, since getChildAt(0) needs a laid-out child.
        idleUntil { app.findViewById<RecyclerView>(R.id.rvPublicRoute).childCount == 1 }
        app.findViewById<RecyclerView>(R.id.rvPublicRoute).getChildAt(0).performClick()
        app.awaitScreen(R.id.routeDetailFragment)
        app.awaitTexts("Mehmet Kaya", app.getString(R.string.two_digit_format, metres.roundToInt() / 1000.0))
        app.nav().popBackStack()
        app.awaitScreen(R.id.myRoutesFragment)
        idleUntil { app.findViewById<RecyclerView>(R.id.rvPublicRoute).childCount == 1 }
        app.findViewById<RecyclerView>(R.id.rvPublicRoute).getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btDelete).performClick()
        idleUntil { app.findViewById<RecyclerView>(R.id.rvPublicRoute).childCount == 0 }
        assertTrue(backend.state.routes.isEmpty())
        // Deleting the route removes it and takes its metres back off the user's league value,
        // leaving 0.
        assertEquals(0, league().participants.first { it.userId == mehmet() }.value)
    }

    @Test
    fun addAPhotoToMyRouteThenLikeAndOpenAColleaguesSharedPhoto() {
        // A colleague's public route with one photo is seeded before the screen opens.
        colleagueWalked("elif.yildiz@renvirio.example", 3200, photo = "The park at noon")
        val app = openLeague(joined = true)
        app.click(R.id.llStartRoute)
        app.awaitScreen(R.id.mapFragment)
        app.click(R.id.btnStartEnd)
        app.awaitTexts("FINISH")
        // The lookup filters by userId, because the seeded colleague route is in the same list.
        val mine = backend.state.routes.first { it.userId == mehmet() }
        takeRoutePhoto(app)
        app.awaitScreen(R.id.mapChallengeSharePhotoFragment)
        app.type(R.id.etDesc, "Halfway there")
        app.click(R.id.tvShare)
        idleUntil { backend.state.routeImages.any { it.routeId == mine.id } }
        val shared = backend.state.routeImages.first { it.routeId == mine.id }
        assertEquals("Halfway there", shared.description)
        // The upload stored under the image's mediaFileId must hold bytes from the camera result.
        assertTrue(backend.state.uploads[shared.mediaFileId]!!.isNotEmpty())

        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnBackToChallenge)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBackToChallenge).performClick()
        app.awaitScreen(R.id.mapFragment)
        app.click(R.id.ivBack)
        app.awaitScreen(R.id.mapChallengeDetailFragment)
        // One image entry is expected, and tapping it leads to the colleague's route detail.
        idleUntil { app.findViewById<RecyclerView>(R.id.rvMapImages).childCount == 1 }
        app.findViewById<RecyclerView>(R.id.rvMapImages).getChildAt(0).performClick()
        app.awaitScreen(R.id.routeDetailFragment)
        app.awaitTexts("Elif Yıldız")
        idleUntil { app.findViewById<RecyclerView>(R.id.rvMedia).childCount == 1 }
        app.findViewById<RecyclerView>(R.id.rvMedia).getChildAt(0).findViewById<View>(R.id.ivPhoto).performClick()
        app.awaitScreen(R.id.mapChallengeSharedPhotoDetailFragment)
        // The like count goes from "0" to "1" after the tap, and the backend stores the like for
        // the signed-in user.
        app.awaitTexts("Elif Yıldız", "The park at noon", "0", "Follow")
        app.click(R.id.ivLike)
        app.awaitTexts("1")
        assertEquals(setOf(mehmet()), backend.state.routeImages.first { it.description == "The park at noon" }.likes)
        // The dialog showing before the tap is kept, so the wait needs a different dialog to be
        // showing.
        val before = ShadowDialog.getLatestDialog()
        app.click(R.id.ivChallenge)
        idleUntil { ShadowDialog.getLatestDialog().let { it != before && it.isShowing } }
    }

    @Test
    fun allParticipantsRoutesAndTheDistanceRanking() {
        colleagueWalked("elif.yildiz@renvirio.example", 3200)
        colleagueWalked("ayse.demir@renvirio.example", 1500)
        colleagueWalked("ayse.demir@renvirio.example", 2500, public = false)
        // Worked ranking: the colleague with two routes has 1500 + 2500 = 4000 m, shown as 4.00
        // km. That puts them ahead of 3200 m, shown as 3.20 km, and then the signed-in user, who
        // has no route.
        val app = openLeague(joined = true)
        // top three and the ranking tab: Ayşe's private route counts for her distance
        app.awaitTexts("Ayşe Demir", "Elif Yıldız", "Mehmet Kaya")
        app.awaitTexts("1.", "Ayşe Demir.", "4.00 km", "2.", "Elif Yıldız.", "3.20 km", "3.", "Mehmet Kaya.")
        app.click(R.id.tvSeeAll)
        app.awaitScreen(R.id.mapSeeAllFragment)
        // The 1500 m public route is expected as 1.50 in this list.
        app.awaitTexts("Elif Yıldız", "3.20", "Ayşe Demir", "1.50")
        // Typing "eli" filters the list, and the other colleague must disappear.
        app.type(R.id.etSearch, "eli")
        idleUntil { shown(app).contains("Elif Yıldız") && !shown(app).contains("Ayşe Demir") }
        val elifs = rowShowing(app.window.decorView, "Elif Yıldız").findViewById<RecyclerView>(R.id.rvRouteImage)
        // The filtered colleague's row holds one route image.
        assertEquals(1, elifs.childCount)
        elifs.getChildAt(0).performClick()
        app.awaitScreen(R.id.routeDetailFragment)
        app.awaitTexts("Elif Yıldız", "3.20")
    }

    @Test
    fun routesCountOnlyForParticipantsAndNeedTheirPoints() {
        val app = openChallenges()
        val map = app.getViewModel<MapViewModel>()
        // The view model is driven directly, with no screen. Each request field is set before the
        // call that uses it is read.
        map.startRouteRequest.eventId = leagueId
        // The call is refused before joining, so the participant is added only after this check.
        assertEquals("Join the challenge first", (result(map.startRoute) as UIState.Failure).exception.description)
        league().participants.add(ChallengeParticipant(mehmet()))
        map.endRouteRequest = EndRouteRequest(1200, leagueId, true, PolyUtil.encode(walk))
        // endRoute is tried before startRoute, so this refusal is for having no started route.
        assertEquals("Start a route first", (result(map.endRoute) as UIState.Failure).exception.description)
        assertTrue(result(map.startRoute) is UIState.Success)
        map.endRouteRequest = EndRouteRequest(1200, leagueId, true, null)
        // With null points, the end call is refused even after a successful start.
        assertEquals("The route has no points", (result(map.endRoute) as UIState.Failure).exception.description)
        colleagueWalked("ayse.demir@renvirio.example", 900, public = false)
        // Picks the colleague's route just added, since filtering out the user's own started route
        // leaves it first.
        map.routeId = backend.state.routes.first { it.userId != mehmet() }.id
        assertEquals("This is not your route", (result(map.deleteRoute) as UIState.Failure).exception.description)
    }

    // ---- the way there, and the host's part ----------------------------------------------------

    private fun mehmet() = user("mehmet.kaya@renvirio.example").userId

    /**
     * first throws if the seeded league is missing.
     */
    private fun league() = backend.state.challenges.first { it.id == leagueId }

    /** [email]'s ended route in the league, of [metres], with a photo described [photo] if given. */
    private fun colleagueWalked(email: String, metres: Int, public: Boolean = true, photo: String? = null) {
        // The colleague must already be a participant of the seeded league, or the first call
        // below throws.
        val who = user(email).userId
        val route = Route(backend.state.newId(), leagueId, who, backend.state.now(), backend.state.now(), metres,
            PolyUtil.encode(walk), public, backend.state.newId())
        backend.state.routes.add(route)
        photo?.let { backend.state.routeImages.add(RouteImage(backend.state.newId(), route.id, "map-park", it, backend.state.now())) }
        // Adds the metres to the participant's value and counts one more route in time, whether
        // the route is public or not.
        league().participants.first { it.userId == who }.apply { value += metres; time++ }
    }

    /** The seeded map challenge's detail from the challenge list, Mehmet having joined it earlier if [joined]. */
    private fun openLeague(joined: Boolean): MainActivity {
        // Joining is written into backend state before the app loads the list, so the detail opens
        // already joined.
        if (joined) league().participants.add(ChallengeParticipant(mehmet()))
        // Fine location is granted before the detail opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val app = openChallenges()
        app.awaitTexts("Lunch walk league")
        // The tap goes to the row's mainLyt view, not to the row itself.
        rowShowing(app.window.decorView, "Lunch walk league").findViewById<View>(R.id.mainLyt).performClick()
        app.awaitScreen(R.id.mapChallengeDetailFragment)
        app.awaitTexts("Lunch walk league")
        return app
    }

    /** The fused location provider's part: it hands the route's fixes to the callback the app registered (with the maps SDK's camera factory up). */
    private fun walkTheRoute() {
        // Every method of the proxy delegate returns ObjectWrapper.wrap(Any()), so camera updates
        // built through CameraUpdateFactory get an object back.
        CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, _, _ ->
            ObjectWrapper.wrap(Any()) } as ICameraUpdateFactoryDelegate)
        // Reads the MapManager's private locationCallback from the Koin instance by reflection, so
        // the fixes go to the callback the app registered.
        val callback = MapManager::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }
            .get(koin<MapManager>()) as LocationCallback
        // All three fixes arrive in one LocationResult, each under the provider name fused.
        callback.onLocationResult(LocationResult.create(walk.map {
            Location("fused").apply { latitude = it.latitude; longitude = it.longitude }
        }))
        // The condition holds at once and runs after the callback has been handed the fixes.
        idleUntil { true }
    }

    /** The map's camera button › camera, the phone's camera app answering with a photo. */
    private fun takeRoutePhoto(app: MainActivity) {
        val context = RuntimeEnvironment.getApplication()
        // Camera and storage permissions are granted before the camera button is tapped.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the capture intent resolves in this
        // environment.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "Camera" } })
        app.click(R.id.ivCam)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lytCamera).performClick()
        // Takes the capture request that the app started for a result, so it can be answered.
        val asked = shadowOf(app).nextStartedActivityForResult
        val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF33AA66.toInt()) }
        // Answers with RESULT_OK and a 64×48 bitmap under "data". That is the extra the
        // image-capture intent uses for its thumbnail when no output URI is given.
        shadowOf(app).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
    }
}
