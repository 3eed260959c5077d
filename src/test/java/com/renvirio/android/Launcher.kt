/*
 * Runs as a single Robolectric test on a fixed 360×640 dp xhdpi screen (720×1280 px) with native
 * graphics, so the view tree can be drawn into a real bitmap. The backend's URL is stored before
 * the activity launches, and then the main looper is driven for a while. The backend and Koin are
 * shut down only after the texts and the image are written.
 */
package com.renvirio.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.findNavController
import com.renvirio.android.backend.Backend
import com.renvirio.android.helpers.utils.PreferenceConnector
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README), not part of the test suite: starts the backend stand-in, launches
 * MainActivity as Android's launcher would, lets it settle, prints the screen's visible texts and
 * writes a PNG of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Launcher {

    @Test
    fun start() {
        startProviders()
        val backend = Backend().start()
        // This must come before launchApp, so the app's requests go to this backend's URL.
        PreferenceConnector.writeString("WB_BASE_URL", backend.baseUrl)
        val app = launchApp()
        // 100 rounds of 100 ms idling advance the main looper's clock by 10 s. The 20 ms sleeps
        // give other threads about 2 s of real time.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // When the destination has no label, this falls back to the destination's resource entry
        // name.
        val screen = app.findNavController(R.id.navHostFragment).currentDestination?.label
            ?: app.findNavController(R.id.navHostFragment).currentDestination?.id?.let { app.resources.getResourceEntryName(it) }
        println("Screen: $screen")
        visibleTexts(app.window.decorView).forEach { println("  $it") }
        val root = app.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: ${png.absolutePath}")
        backend.stop()
        // stopKoin clears the global Koin context, so a later start does not find one already
        // running.
        stopKoin()
    }
}
