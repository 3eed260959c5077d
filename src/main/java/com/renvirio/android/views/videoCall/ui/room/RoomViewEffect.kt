/*
 * Lists the one-off outcomes the room view model reports to RoomActivity, which turns on audio,
 * ends the call, asks for permissions or shows a failure dialog for each.
 */
package com.renvirio.android.views.videoCall.ui.room

import com.renvirio.android.views.videoCall.data.api.AuthServiceError
import io.uniflow.core.flow.data.UIEvent

/** What happened to the call, told once to the screen. */
sealed class RoomViewEffect : UIEvent() {
    object Connected : RoomViewEffect()
    object Disconnected : RoomViewEffect()
    object ShowConnectFailureDialog : RoomViewEffect()
    object ShowMaxParticipantFailureDialog : RoomViewEffect()
    data class ShowTokenErrorDialog(val serviceError: AuthServiceError) : RoomViewEffect()
    object PermissionsDenied : RoomViewEffect()
}
