/*
 * Four single-method listener interfaces for events arriving over the socket; gamification and
 * program-success payloads are nullable, so implementers must handle null, while message and
 * conversation-list callbacks always receive a value.
 */
package com.renvirio.android.helpers.utils.signalr

import com.renvirio.android.data.remote.model.gamification.SocketCallbackModel
import com.renvirio.android.data.remote.model.message.GetConversationsResponse
import com.renvirio.android.data.remote.model.message.MessageResponse
import com.renvirio.android.data.remote.model.programs.NewProgramSuccessModel

// What SignalRCoreSocketService hands on from the hub, through the listeners in GlobalVariable.kt

interface GamificationCallback {
    fun onGamificationReceived(socketReceived: SocketCallbackModel?)
}

interface ProgramSuccessCallback {
    fun onProgramSuccess(item: NewProgramSuccessModel?)
}

interface MessageReceivedCallback {
    fun onMessageReceived(message: GetConversationsResponse, isNewConversation: Boolean)
}

interface ConversationListCallback {
    fun onConversationList(list: ArrayList<MessageResponse>)
}
