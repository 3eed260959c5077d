// A small replacement for Uniflow (io.uniflow), written for this project because the
// registry doesn't serve it: only what the app calls.
package io.uniflow.core.flow.data

/** A state a data flow holds and its screens render. */
open class UIState {
    object Empty : UIState()
}

/** A one-off event a data flow sends its screens (each observer handles it once). */
open class UIEvent
