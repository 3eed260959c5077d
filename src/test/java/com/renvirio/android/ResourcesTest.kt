/*
 * Checks generated resources against the built classes, with no backend. Every data binding class
 * except ActivityMainBinding must inflate its layout under the app's theme. The navigation graph
 * must inflate, start at the splash screen and name only Fragment classes that load or that are
 * listed as pending. Both tests read files by relative path, so they need the module directory as
 * the working directory.
 */
package com.renvirio.android

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /** First-commit screens not in the build yet. */
    private val screensPending = File("pending-sources.txt").readLines()
        .filter { it.endsWith(".kt") }.map { it.removePrefix("src/main/java/").removeSuffix(".kt").replace('/', '.') }

    /**
     * Stops any Koin context left by the test application, so the next test's application can
     * start its own.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun everyBindingInflatesItsLayoutWithTheAppTheme() {
        val app = RuntimeEnvironment.getApplication()
        // Wrapping the application in its manifest theme lets theme attributes used in the layouts
        // resolve during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, app.applicationInfo.theme))
        // activity_main's nav host starts the graph: MainActivity's tests inflate it
        val bindings = File("src/main/java/com/renvirio/android/databinding").list()!!.filter { it != "ActivityMainBinding.java" }
            .map { Class.forName("com.renvirio.android.databinding." + it.removeSuffix(".java")) }
        // Pins the number of binding classes. Adding or removing a layout changes this count, and
        // the number here must follow.
        assertEquals(364, bindings.size)
        bindings.forEach { binding ->
            val inflated = try {
                // Most bindings have inflate(inflater, parent, attachToParent). Bindings for
                // merge-rooted layouts only have inflate(inflater, parent), which needs a real
                // parent, hence the FrameLayout in the fallback.
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, null, false)
            } catch (e: NoSuchMethodException) {
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(inflater.context))
            }
            // The simple name is the failure message. inflate must return an instance of exactly
            // this binding class.
            assertEquals(binding.simpleName, binding, inflated.javaClass)
        }
    }

    @Test
    fun theNavGraphInflatesAndNamesExistingScreens() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavController(activity)
        // Both navigators must be registered before inflating, so that the graph's fragment and
        // dialog destinations can be created. The third argument is the container id
        // FragmentNavigator expects; nothing navigates here.
        nav.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        nav.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        val graph = nav.navInflater.inflate(R.navigation.nav_graph)
        assertEquals(R.id.splashFragment, graph.startDestination)
        // A destination that is neither a fragment nor a dialog destination fails this cast with
        // ClassCastException.
        val classes = graph.map {
            (it as? FragmentNavigator.Destination)?.className ?: (it as DialogFragmentNavigator.Destination).className
        }
        // Guards against an almost empty graph passing the checks below trivially.
        assertTrue(classes.size > 100)
        // Each name is split by whether Class.forName can load it. Loaded classes must be
        // Fragments, and names that don't load must appear in screensPending.
        val (built, missing) = classes.partition { runCatching { Class.forName(it) }.isSuccess }
        built.forEach { assertTrue(it, Fragment::class.java.isAssignableFrom(Class.forName(it))) }
        missing.forEach { assertTrue(it, it in screensPending) }
    }
}
