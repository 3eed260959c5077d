/*
 * Callback for click events that carry no data at all.
 */
package com.renvirio.android.helpers

interface ClickListenerEmpty {
    fun onItemClicked()
}
