/*
 * Runs when a switchable account is picked. If the fragment holds a base token, the stored user
 * data is replaced with that token before the chosen email's token is loaded.
 */
package com.renvirio.android.views.settings

import com.renvirio.android.data.local.entity.UserData

import kotlinx.coroutines.CoroutineScope

internal class SettingsFragmentDialogSwitchAccountOnItemClickedClosure1x1x1x1(
    private val fragment: SettingsFragment,
    private val email: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!fragment.localBaseToken.isNullOrEmpty()){
            // join waits for the delete to finish before the insert starts.
            fragment.viewModel.delete().join()
            fragment.viewModel.insertUserData(UserData(fragment.localBaseToken,"")).join()
        }
        fragment.viewModel.switchableAccount = email
        fragment.viewModel.getSwitchableAccountToken.load()
    }
}
