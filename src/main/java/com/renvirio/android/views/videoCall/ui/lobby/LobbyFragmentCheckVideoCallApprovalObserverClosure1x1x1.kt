/*
 * Handles a Boolean click result for the lobby fragment and acts only when the value is true.
 */
package com.renvirio.android.views.videoCall.ui.lobby

import com.renvirio.android.helpers.ClickListener

class LobbyFragmentCheckVideoCallApprovalObserverClosure1x1x1(private val lobbyFragment: LobbyFragment) :
    ClickListener<Boolean> {
    override fun onItemClicked(item: Boolean) {
        if (item) {
            // Triggers the approval load and then the call start, in that order; false triggers
            // neither.
            lobbyFragment.lobbyViewModel.addUserVideoCallApproval.load()
            lobbyFragment.lobbyViewModel.startVideoCall.load()
        }
    }
}
