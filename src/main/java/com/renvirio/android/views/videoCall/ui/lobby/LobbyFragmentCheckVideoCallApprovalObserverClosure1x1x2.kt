/*
 * Handles a fragment result carrying an "isAccept" flag, and triggers the approval and call loads
 * when that flag is true.
 */
package com.renvirio.android.views.videoCall.ui.lobby

import android.os.Bundle

internal class LobbyFragmentCheckVideoCallApprovalObserverClosure1x1x2(private val lobbyFragment: LobbyFragment) :
    ((String, Bundle) -> Unit) {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // A bundle without "isAccept" reads as false, so nothing loads.
        val result = bundle.getBoolean("isAccept")
        if (result) {
            lobbyFragment.lobbyViewModel.addUserVideoCallApproval.load()
            lobbyFragment.lobbyViewModel.startVideoCall.load()

        }
    }
}
