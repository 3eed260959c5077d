/*
 * Suspending callback that ignores its coroutine scope and calls goTo(false) on the held fragment,
 * like the update-check callback.
 */
package com.renvirio.android.views.splash

import kotlinx.coroutines.CoroutineScope

internal class SplashFragmentCheckUserGdprApprovalObserverClosure1x2(private val fragment: SplashFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.goTo(false)
    }
}
