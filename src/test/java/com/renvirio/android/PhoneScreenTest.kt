/*
 * A Robolectric test that renders the app on a 360 by 740 dp xhdpi phone with native graphics and
 * drives it only through touch events sent to the window. It goes from the welcome screen through
 * signing in, then into each bottom tab and a screen reached from it. touch first checks that a
 * view is shown, has a size, lies whole on the screen, and is reached by a hit test at its centre.
 * Only then does it send a down and an up there. A hidden, clipped or covered control therefore
 * fails with its name and box.
 */
package com.renvirio.android

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The app on a phone of 360 by 740 dp, walked from its first screen by touch alone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PhoneScreenTest : AppTest() {

    /**
     * Names a view in failure messages by its resource entry name, or by its class when it has no
     * id.
     */
    private fun View.name() = if (id == View.NO_ID) javaClass.simpleName else resources.getResourceEntryName(id)

    /** The view that a finger at ([x], [y]) of [root]'s window reaches: the topmost one under it that takes touches. */
    private fun taker(root: View, x: Int, y: Int): View? {
        // Views that are not shown, and points outside a view's window box, take no touch.
        if (!root.isShown) return null
        val at = IntArray(2).also { root.getLocationInWindow(it) }
        if (!Rect(at[0], at[1], at[0] + root.width, at[1] + root.height).contains(x, y)) return null
        // Later children are drawn above earlier ones, so they are tried first, and the first one
        // that answers wins. If neither a child nor this view takes touches, null lets the caller
        // try the earlier siblings.
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) taker(root.getChildAt(i), x, y)?.let { return it }
        return root.takeIf { it.isClickable || it.isLongClickable || it is EditText }
    }

    /**
     * Brings [view] into sight as scrolling does, checks that it shows whole on the screen and that a finger
     * on its centre reaches it, then touches it there.
     */
    private fun touch(view: View) {
        val screen = view.rootView
        assertTrue("${view.name()} is ${view.width}x${view.height} px", view.isShown && view.width > 0 && view.height > 0)
        // With immediate set to true, scrolling parents are asked to scroll at once so that the
        // view's whole rectangle comes into sight.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idleUntil { true }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val box = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        // At xhdpi the screen is 720 by 1480 px. A 100 by 80 px view at (20, 1420) ends at y 1500
        // and fails this check.
        assertTrue("${view.name()} at $box is off the ${screen.width}x${screen.height} screen", Rect(0, 0, screen.width, screen.height).contains(box))
        val reached = taker(screen, box.centerX(), box.centerY())
        // Passes when the reached view is this view or lies inside it, found by walking up parents
        // from the reached view. A null result gives an empty sequence and fails.
        assertTrue("a touch on ${view.name()} at $box reaches ${reached?.name()}", generateSequence(reached) { it.parent as? View }.contains(view))
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point and instant make the click that listeners respond to.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time, it, box.exactCenterX(), box.exactCenterY(), 0))
        }
        idleUntil { true }
    }

    private fun MainActivity.touch(id: Int) = touch(findViewById<View>(id))

    private fun MainActivity.touchTab(id: Int) {
        // Bottom navigation item views carry their menu item's id, which is also the destination
        // that awaitScreen waits for.
        touch(findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById<View>(id))
        awaitScreen(id)
    }

    /** Touches the first row of the list [id] once it has one. */
    private fun MainActivity.touchFirstRow(id: Int) {
        // Before the list exists, findViewById gives null, and that counts as zero rows.
        idleUntil { (findViewById<RecyclerView>(id)?.childCount ?: 0) > 0 }
        touch(findViewById<RecyclerView>(id).getChildAt(0))
    }

    /** Back by the title bar's arrow to [screen]. */
    private fun MainActivity.back(screen: Int) {
        touch(R.id.icnBack)
        awaitScreen(screen)
    }

    @Test
    fun fromTheFirstScreenEveryWayInIsReachedByTouch() {
        // signing in
        val start = launchController()
        val app = start.get()
        app.awaitScreen(R.id.loginRegisterWelcomeFragment)
        app.touch(R.id.btnStart)
        app.awaitScreen(R.id.emailOrNumberFragment)
        // Opening the support options and then touching the mask over them must close them again.
        app.touch(R.id.fabSupport)
        app.touch(R.id.registerMask)
        assertFalse(app.findViewById<View>(R.id.lytSupportOptions).isShown)
        app.touch(R.id.txtEmailOrNumber)
        app.type(R.id.txtEmailOrNumber, "mehmet.kaya@renvirio.example")
        app.touch(R.id.btnRegister)
        app.awaitScreen(R.id.loginPasswordFragment)
        app.touch(R.id.txtPassword)
        app.type(R.id.txtPassword, "Secret123")
        app.touch(R.id.btnLogin)
        app.awaitScreen(R.id.homeFragment)
        // The first activity is torn down before a fresh, signed-in launch.
        start.pause().stop().destroy()

        // the signed-in app: each tab, a list or shortcut on it, and a dialog
        val today = launchSignedIn(null)
        today.touch(R.id.challenge)
        today.awaitScreen(R.id.challengeDetailListFragment)
        today.back(R.id.homeFragment)
        today.touch(R.id.icnMood4)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The touch is sent through the dialog's own root view, because touch dispatches through
        // view.rootView.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.btnSent))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == false }

        today.touchTab(R.id.socialFragment)
        today.touchFirstRow(R.id.recyclerChallenges)
        // Touching a challenge row leaves the tab. Touching the tab again must bring it back.
        idleUntil { today.destination() != R.id.socialFragment }
        today.touchTab(R.id.socialFragment)

        today.touchTab(R.id.improveFragment)
        today.touch(R.id.rlVideos)
        today.awaitScreen(R.id.videoListFragment)
        today.back(R.id.improveFragment)

        today.touchTab(R.id.marketplaceFragment)
        // icn is the title bar icon that MarketplaceFragment.onResume points at the purchases
        // screen.
        today.touch(R.id.icn)
        today.awaitScreen(R.id.myPurchasesFragment)
        today.back(R.id.marketplaceFragment)

        today.touchTab(R.id.profileFragment)
        today.touch(R.id.icnSettings)
        today.awaitScreen(R.id.settingsFragment)
        today.touch(R.id.lytFaqs)
        today.awaitScreen(R.id.supportFaqFragment)
    }
}
