package com.renvirio.android

import android.os.Looper
import com.renvirio.android.backend.Backend
import com.renvirio.android.data.local.AppDataBase
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.utils.PreferenceConnector
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** Shared by the tests: the backend stand-in up, the app pointed at it, and waiting for the app's work. */
abstract class AppTest {
    lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend().start()
        // Robolectric keeps statics between tests: each test starts with a fresh database
        AppDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        PreferenceConnector.writeString("WB_BASE_URL", backend.baseUrl)
    }

    @After
    fun stopAll() {
        backend.stop()
        stopKoin()
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Runs the main looper until [done] holds (the app's IO work finishes on other threads). */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for the app")
            Thread.sleep(10)
        }
    }

    /** Loads [live] as a screen does and returns its Success or Failure. */
    fun <T> result(live: ActionStateLiveData<T>): UIState<T> {
        val seen = mutableListOf<UIState<T>>()
        live.state.observeForever { seen.add(it) }
        live.load()
        idleUntil { seen.any { it is UIState.Success || it is UIState.Failure } }
        return seen.first { it is UIState.Success || it is UIState.Failure }
    }
}
