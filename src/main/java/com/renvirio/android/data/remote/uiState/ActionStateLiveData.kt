/*
 * Turns a suspend Retrofit call into a LiveData stream of UI states that is rebuilt whenever an
 * Action is set. Nothing is fetched until load, swipeRefresh, retry or asyncLoad sets an action
 * and state has an active observer. Each run emits a progress state, calls fetchData, then emits
 * Success or a failure state followed by Loading(false). The last good body, the code, the message
 * and the parsed error fields stay on public vars, and every run reuses the same ErrorState
 * instance.
 */
package com.renvirio.android.data.remote.uiState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject
import retrofit2.Response

class ActionStateLiveData<out T>(
    private val coroutineContext: CoroutineContext,
    fetchData: suspend () -> Response<out @UnsafeVariance T>
){

    /**
     * Last successful body, kept so a failed swipe refresh can emit it again.
     */
    var data: @UnsafeVariance T? = null

    var responseCode : Int? = null
    private val action = MutableLiveData<Action>()
    var error: String? = ""
    var responseMessage = ""
    /**
     * One shared instance emitted by reference; only status is set on every run, so other fields
     * from an earlier failure stay until they are overwritten.
     */
    var errorState = ErrorState()

    fun retry() {
        action.value = Action.Retry
    }

    fun swipeRefresh() {
        action.value = Action.SwipeRefresh
    }

    fun load() {
        action.value = Action.Load
    }

    /**
     * postValue may be called off the main thread, while the setters above use value, which
     * requires the main thread.
     */
    fun asyncLoad() {
        action.postValue(Action.Load)
    }

    /**
     * The lambda ignores its argument and reads action.value, which is the latest action at the
     * time of each check.
     */
    val state = action.switchMap { _ ->
        liveData<UIState<@UnsafeVariance T>>(coroutineContext) {
            if (action.value == Action.Load) {
                emit(UIState.Loading(true))
            }
            if (action.value == Action.SwipeRefresh) {
                emit(UIState.SwipeRefreshing)
            }
            if (action.value == Action.Retry) {
                emit(UIState.Retrying)
            }
            try {
                // Cleared so the catch block does not parse values left from an earlier run.
                error = null
                responseCode = null
                val response = fetchData()
                val data = response.body()
                val errorBody = response.errorBody()?.string()
                val code = response.code()
                val responseMessageBody = response.message()
                errorState.status = code
                // Needs both a 2xx code and a body, so 204 with no body goes to a failure branch:
                // with no error body, title becomes "204" and description the HTTP message.
                if (response.isSuccessful && data != null) {
                    this@ActionStateLiveData.data = data
                    error = errorBody
                    emit(UIState.Success(data))
                    emit(UIState.Loading(false))
                } else if (action.value == Action.SwipeRefresh) {
                    emit(UIState.SwipeRefreshFailure(Exception()))
                    emit(UIState.Loading(false))
                } else {
                    error = errorBody
                    responseCode = code
                    responseMessage = responseMessageBody
                    try {
                        // Expects JSON with title, description and type; a missing key throws, and
                        // the catch puts the exception text in description.
                        if (!error.isNullOrEmpty()) {
                            val jsonObject = JSONObject(error)
                            errorState.title = jsonObject.getString("title")
                            errorState.description = jsonObject.getString("description")
                            errorState.type = jsonObject.getInt("type")
                        } else {
                            // responseCode is never null here; a 200 with no body and no error
                            // body keeps the previous title and description.
                            if (responseCode != null) {
                                if (responseCode != 200) {
                                    errorState.title = responseCode.toString()
                                    errorState.description = responseMessage
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        errorState.title = ""
                        errorState.description = ex.toString()
                    }
                    emit(UIState.Failure(errorState))
                    emit(UIState.Loading(false))
                }
            } catch (e: Exception) {
                // When fetchData throws, error and responseCode are still null from the reset, so
                // description comes from the exception message.
                if (action.value == Action.SwipeRefresh) {
                    emit(UIState.SwipeRefreshFailure(Exception()))
                    // With no earlier successful body, only SwipeRefreshFailure is emitted and
                    // Loading(false) is not.
                    data?.let {
                        emit(UIState.Success(it))
                        emit(UIState.Loading(false))
                    }
                } else {
                    try {
                        if (!error.isNullOrEmpty()) {
                            val jsonObject = JSONObject(error)
                            errorState.title = jsonObject.getString("title")
                            errorState.description = jsonObject.getString("description")
                            errorState.type = jsonObject.getInt("type")
                        } else {
                            if (responseCode != null) {
                                if (responseCode == 200) {
                                    errorState.title = ""
                                    errorState.description = e.message.toString()
                                } else {
                                    errorState.title = responseCode.toString()
                                    errorState.description = responseMessage
                                }
                            } else {
                                errorState.title = ""
                                // If the exception has no message, toString gives the text "null".
                                errorState.description = e.message.toString()
                            }
                        }
                    } catch (ex: Exception) {
                        errorState.title = ""
                        errorState.description = ex.toString()
                    }
                    emit(UIState.Failure(errorState))
                    emit(UIState.Loading(false))
                }
            }
        }
    }
}
