package com.renvirio.android.data.remote.uiState

/**
 * What an [ActionStateLiveData] emits for one request: loading on and off, the data,
 * or the backend's error. Not sealed: most observers handle only Loading, Success and Failure.
 */
abstract class UIState<out T> {
    data class Loading<out T>(val isLoading: Boolean) : UIState<T>()
    data class Success<out T>(val data: T) : UIState<T>()
    data class Failure<out T>(val exception: ErrorState) : UIState<T>()
    data class SwipeRefreshFailure<out T>(val exception: Exception) : UIState<T>()
    object SwipeRefreshing : UIState<Nothing>()
    object Retrying : UIState<Nothing>()
}
