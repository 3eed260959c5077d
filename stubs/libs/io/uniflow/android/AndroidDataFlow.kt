// A small replacement for Uniflow (io.uniflow), written for this project because the
// registry doesn't serve it: only what the app calls.
package io.uniflow.android

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import kotlinx.coroutines.launch

/** A ViewModel whose actions run one after the other on the main thread, setting states and sending events. */
abstract class AndroidDataFlow(defaultState: UIState = UIState.Empty) : ViewModel() {
    private val _states = MutableLiveData(defaultState)
    private val _events = MutableLiveData<Event>()
    val states: LiveData<UIState> get() = _states
    val events: LiveData<Event> get() = _events

    /** The state set last. */
    val currentState: UIState get() = _states.value!!

    /** Runs [block] with the current state. */
    fun action(block: suspend (UIState) -> Unit) {
        viewModelScope.launch { block(currentState) }
    }

    fun setState(state: UIState) {
        _states.value = state
    }

    fun sendEvent(event: UIEvent) {
        _events.value = Event(event)
    }

    /** An event, handed to an observer once. */
    class Event(val content: UIEvent) {
        var handled = false
    }
}
