/*
 * Copies the stored real token into the fragment's localBaseToken, using an empty string when none
 * is returned.
 */
package com.renvirio.android.views.settings

import kotlinx.coroutines.CoroutineScope

internal class SettingsFragmentTxtSwitchAccountClickListenerClosure1x1(
    private val fragment: SettingsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.localBaseToken = fragment.viewModel.getRealToken().orEmpty()
    }
}
