// A small replacement for Uniflow (io.uniflow), written for this project because the
// registry doesn't serve it: only what the app calls.
package io.uniflow.android.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

/** Hands each state of [vm] to [handle] while this is started. */
fun LifecycleOwner.onStates(vm: AndroidDataFlow, handle: (UIState) -> Unit) =
    vm.states.observe(this, Observer { handle(it) })

/** Hands each event of [vm] that nobody handled yet to [handle] while this is started. */
fun LifecycleOwner.onEvents(vm: AndroidDataFlow, handle: (UIEvent) -> Unit) =
    vm.events.observe(this, Observer { event ->
        if (!event.handled) {
            event.handled = true
            handle(event.content)
        }
    })

/** A fragment observes for as long as its view lives. */
fun Fragment.onStates(vm: AndroidDataFlow, handle: (UIState) -> Unit) = viewLifecycleOwner.onStates(vm, handle)

fun Fragment.onEvents(vm: AndroidDataFlow, handle: (UIEvent) -> Unit) = viewLifecycleOwner.onEvents(vm, handle)
