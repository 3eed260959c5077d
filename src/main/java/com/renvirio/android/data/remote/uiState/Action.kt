/*
 * Three triggers for ActionStateLiveData, each of which restarts its fetch and selects the
 * progress state it emits.
 */
package com.renvirio.android.data.remote.uiState

sealed class Action {
    object Load : Action()
    object SwipeRefresh : Action()
    object Retry : Action()
}
