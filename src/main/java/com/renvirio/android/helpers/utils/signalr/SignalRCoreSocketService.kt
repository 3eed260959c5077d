/*
 * Keeps a SignalR hub connection to the server's hub at SERVER_URL inside a sticky Android service
 * and passes server pushes on to global callbacks. onStartCommand calls initializeSocket, which
 * reads the stored user token, builds the connection with it, subscribes four hub events and
 * connects on a new thread. Once connected, onConnected subscribes to gamification and asks the
 * view model for the daily request. Bound clients reach the instance through LocalBinder and call
 * the invoke wrappers to send messages and to subscribe to or leave conversations. Each push is
 * parsed from its first argument with Gson and delivered only when the matching callback is set
 * and a result was produced.
 */
package com.renvirio.android.helpers.utils.signalr

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.smartarmenia.dotnetcoresignalrclientjava.HubConnection
import com.smartarmenia.dotnetcoresignalrclientjava.HubConnectionListener
import com.smartarmenia.dotnetcoresignalrclientjava.HubMessage
import com.smartarmenia.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import com.renvirio.android.data.local.repository.UserDataRepositoryImp
import com.renvirio.android.data.remote.model.gamification.SocketCallbackModel
import com.renvirio.android.data.remote.model.message.GetConversationsResponse
import com.renvirio.android.data.remote.model.message.MessageResponse
import com.renvirio.android.data.remote.model.message.MessageSendWithConversation
import com.renvirio.android.data.remote.model.programs.NewProgramSuccessModel
import com.renvirio.android.data.remote.repository.RenvirioRepositoryImp
import com.renvirio.android.data.remote.service.RenvirioAuthInterceptor
import com.renvirio.android.di.provideRetrofitForRenvirio
import com.renvirio.android.di.provideRenvirioApi
import com.renvirio.android.di.provideRenvirioOkHttpClient
import com.renvirio.android.helpers.globalVariables.conversationListCallback
import com.renvirio.android.helpers.globalVariables.gamificationCallback
import com.renvirio.android.helpers.globalVariables.messageReceivedCallback
import com.renvirio.android.helpers.globalVariables.programSuccessCallback
import com.renvirio.android.helpers.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONException

/**
 * Acting as HubConnectionListener lets the connection report connect, message, disconnect and
 * error events back to this service through addListener(this).
 */
class SignalRCoreSocketService : Service(), HubConnectionListener {
    companion object {
        const val TAG = "SocketService"
        val SERVER_URL = "${Constants().BASE_URL}/renvirioHub"
    }

    private var reTryConnect = false
    private val myBinder = LocalBinder()
    /**
     * Stays null until initializeSocket runs, so the wrappers below use ?. and skip the call
     * silently while it is null.
     */
    var connection: HubConnection? = null
    private var viewModel: SignalRCoreSocketViewModel? = null
    /**
     * Stays empty when no user row is stored or the first row's token is empty, and onConnected
     * then skips the gamification subscription.
     */
    var authHeader = ""

    override fun onBind(intent: Intent): IBinder {
        return myBinder
    }

    inner class LocalBinder : Binder() {
        fun getService(): SignalRCoreSocketService = this@SignalRCoreSocketService
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        initializeSocket()
        // START_STICKY lets the system recreate the service after killing it, which calls
        // onStartCommand and so initializeSocket again.
        return START_STICKY
    }

    fun initializeSocket() {
        // Builds the chain by hand, from interceptor to OkHttp client to Retrofit to API to
        // repository, to get the view model that subscribeGamification uses.
        val userDataRepo = UserDataRepositoryImp(application)
        val renvirioAuthInterceptor = RenvirioAuthInterceptor(userDataRepo)
        val renvirioClient = (provideRenvirioOkHttpClient(renvirioAuthInterceptor))
        val renvirioRetrofit = provideRetrofitForRenvirio(renvirioClient)
        val renvirioAPI = provideRenvirioApi(renvirioRetrofit)
        val renvirioRepo = RenvirioRepositoryImp(renvirioAPI)
        viewModel = SignalRCoreSocketViewModel(renvirioRepo)
        // The token must be known before the hub connection is created
        runBlocking {
            val dbUser = UserDataRepositoryImp(application).getAll()
            // runBlocking holds the calling thread until the stored user is read, and these early
            // returns leave authHeader unchanged.
            if (dbUser.isNullOrEmpty()) return@runBlocking
            val dbUser2 = UserDataRepositoryImp(application).getAll()
            if (dbUser2.first().token.isEmpty()) return@runBlocking
            val dbUser3 = UserDataRepositoryImp(application).getAll()
            authHeader = dbUser3.first().token
        }
        // An empty authHeader still creates a connection, just without a token.
        connection = WebSocketHubConnectionP2(SERVER_URL, authHeader)
        connection!!.addListener(this)
        connection!!.subscribeToEvent("ReceiveMessage") { hubMessage: HubMessage ->
            //arg[0] -> GetConversationResponse
            Log.d("TAAAAAG", hubMessage.toString())
            val response = receiveMessage(hubMessage.arguments)
            // The second argument is true only when the message's conversationId is the empty
            // string.
            if (messageReceivedCallback != null && response != null) {
                messageReceivedCallback?.onMessageReceived(
                    response,
                    response.conversationId.equals(
                        ""
                    )
                )
            }
        }
        connection!!.subscribeToEvent("ReceivePopup") { hubMessage: HubMessage ->
            val response = receivePopup(hubMessage.arguments)
            if (gamificationCallback != null && response != null) {
                gamificationCallback?.onGamificationReceived(response)
            }
        }
        connection!!.subscribeToEvent("ReceiveConversations") { hubMessage: HubMessage ->
            val response = receiveConversations(hubMessage.arguments)
            if (conversationListCallback != null && response != null) {
                conversationListCallback?.onConversationList(response)
            }
        }
        connection!!.subscribeToEvent("ReceiveProgramPopup") { hubMessage: HubMessage ->
            val response = receiveProgramSuccessPopup(hubMessage.arguments)
            if (programSuccessCallback != null && response != null) {
                programSuccessCallback?.onProgramSuccess(response)
            }
        }
        reTryConnect = true
        // connect runs on its own thread, so this method returns before the connection is up, and
        // onConnected follows later through the listener.
        Thread(ConnectSocket()).start()
    }

    fun stopSocket() {
        try {
            // If connection is null, isConnected!! throws, and the catch passes the exception to
            // onError, which logs it.
            if (connection?.isConnected!!) {
                connection?.disconnect()
            }
            Log.d("Disconnected", "stopSocket")
        } catch (e: Exception) {
            onError(e)
        }
    }

    fun reConnectSocket() {
        try {
            // Runs only while disconnected: after 1000 ms a new thread connects. Handler() binds
            // to the calling thread's Looper, so the caller needs one. A null connection makes !!
            // throw, and the catch then rebuilds everything through initializeSocket.
            if (!connection?.isConnected!!) {
                Handler().postDelayed(
                    { Thread(ConnectSocket()).start() },
                    1000
                )
            }
        } catch (e: Exception) {
            initializeSocket()
        }
    }

    /**
     * Wraps connect in a Runnable so the blocking connect happens off the calling thread.
     */
    inner class ConnectSocket: Runnable {
        override fun run() {
            connection?.connect()
        }
    }

    /**
     * A RuntimeException from invoke is logged through onError instead of reaching the caller.
     */
    fun sendMessageToOthersInGroup(messageModel: MessageSendWithConversation) {
        try {
            connection?.invoke("SendMessageToOthersInGroup", messageModel)
        } catch (e: RuntimeException) {
            onError(e)
        }
    }

    fun subscribeConversation(conversationId: String) {
        try {
            connection?.invoke("SubscribeConversation", conversationId)
        } catch (e: RuntimeException) {
            onError(e)
        }
    }

    fun unsubscribeConversation(conversationId: String) {
        try {
            connection?.invoke("UnsubscribeConversation", conversationId)
        } catch (e: RuntimeException) {
            onError(e)
        }
    }

    /**
     * Only arguments[0] is read: it is turned back into JSON text and mapped to
     * GetConversationsResponse, so any further arguments are ignored.
     */
    private fun receiveMessage(jsonArray: Array<out JsonElement>): GetConversationsResponse? {
        var getConversationsResponse: GetConversationsResponse? = null
        try {
            //arg[0] -> GetConversationResponse
            val s = jsonArray[0].toString()
            getConversationsResponse = Gson().fromJson(s, GetConversationsResponse::class.java)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return getConversationsResponse
    }


    /**
     * askDaily is launched in GlobalScope on the main dispatcher, so it is not tied to the
     * service's lifetime, and viewModel!! needs initializeSocket to have run first.
     */
    fun subscribeGamification(token: String) {
        try {
            connection?.invoke("SubscribeGamification", token)
            GlobalScope.launch(Dispatchers.Main) {
                viewModel!!.askDaily()
            }
        } catch (e: RuntimeException) {
            onError(e)
        }
    }

    /**
     * Same pattern as receiveMessage: the first argument is mapped to SocketCallbackModel.
     */
    fun receivePopup(jsonArray: Array<out JsonElement>): SocketCallbackModel? {
        var socketCallbackModel: SocketCallbackModel? = null
        try {
            val s = jsonArray[0].toString()
            socketCallbackModel = Gson().fromJson(s, SocketCallbackModel::class.java)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return socketCallbackModel
    }

    fun subscribeConversationList(userId: String) {
        try {
            connection?.invoke("SubscribeConversationList", userId)
        } catch (e: RuntimeException) {
            onError(e)
        }
    }

    fun unsubscribeConversationList(userId: String) {
        try {
            connection?.invoke("UnsubscribeConversationList", userId)
        } catch (e: RuntimeException) {
            onError(e)
        }
    }

    /**
     * Expects the first argument to be a JSON array and maps each element to MessageResponse, so
     * three objects give a list of three. The result is never null, so even an empty list is
     * passed to conversationListCallback.
     */
    fun receiveConversations(jsonArray: Array<out JsonElement>): ArrayList<MessageResponse> {
        val messageResponseList: ArrayList<MessageResponse> = arrayListOf()
        try {
            val res = jsonArray[0] as JsonArray
            for (item in res) {
                val message = Gson().fromJson(item, MessageResponse::class.java)
                messageResponseList.add(message)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return messageResponseList
    }

    /**
     * Same pattern as receivePopup, but mapped to NewProgramSuccessModel.
     */
    fun receiveProgramSuccessPopup(jsonArray: Array<out JsonElement>): NewProgramSuccessModel? {
        var socketCallbackModel: NewProgramSuccessModel? = null
        try {
            val s = jsonArray[0].toString()
            socketCallbackModel = Gson().fromJson(s, NewProgramSuccessModel::class.java)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return socketCallbackModel
    }

    /**
     * Called by the connection after connect succeeds. It subscribes to gamification only when a
     * token was read during initializeSocket.
     */
    override fun onConnected() {
        if (authHeader.isNotEmpty())
            subscribeGamification(authHeader)
    }

    /**
     * Only logs the target and arguments, and the event handling stays in the subscribeToEvent
     * handlers.
     */
    override fun onMessage(message: HubMessage?) {
        Log.i(
            "MessageOnMessage",
            "message: " + "${message?.target}\n" + "${Gson().toJson(message?.arguments)}"
        )
    }

    override fun onDisconnected() {
        Log.i(TAG, "Disconnected")
    }

    override fun onError(exception: Exception?) {
        Log.i(TAG, "Error: " + exception?.message)
    }

    /**
     * Disconnects through stopSocket, which acts only if the connection reports it is connected.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopSocket()
    }
}
