/*
 * Holds process-wide mutable state as top-level properties: search, comment and profile listeners,
 * callbacks from the signalr package, the current content filter code and socket identifiers. The
 * listeners and callbacks are lateinit, so each must be assigned before any read, and the is
 * functions below let callers check four of them first.
 */
package com.renvirio.android.helpers.globalVariables

import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ContentFilterEnum
import com.renvirio.android.helpers.utils.signalr.ConversationListCallback
import com.renvirio.android.helpers.utils.signalr.GamificationCallback
import com.renvirio.android.helpers.utils.signalr.MessageReceivedCallback
import com.renvirio.android.helpers.utils.signalr.ProgramSuccessCallback

lateinit var listenerContentSearch: ClickListener<String>
lateinit var listenerPersonSearch: ClickListener<String>
lateinit var listenerChallengeEventClubSearch: ClickListener<String>
lateinit var listenerFriendSearch: ClickListener<String>
lateinit var listenerComment: ClickListener<Boolean>
lateinit var listenerProfileGoToMeasurements: ClickListener<Boolean>
lateinit var gamificationCallback: GamificationCallback
lateinit var programSuccessCallback: ProgramSuccessCallback
lateinit var messageReceivedCallback: MessageReceivedCallback
lateinit var conversationListCallback: ConversationListCallback
/**
 * Starts at the NOFILTER code and keeps whichever filter code is assigned later.
 */
var filterTypeList = ContentFilterEnum.NOFILTER.value
var socketUserId = ""
var socketConversationId = ""

/**
 * Returns true only after listenerContentSearch is assigned; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
fun isListenerContentSearch() = ::listenerContentSearch.isInitialized

fun isListenerPersonSearch() = ::listenerPersonSearch.isInitialized

fun isListenerComment() = ::listenerComment.isInitialized

fun isChallengeEventClubSearchInitialized() = ::listenerChallengeEventClubSearch.isInitialized
