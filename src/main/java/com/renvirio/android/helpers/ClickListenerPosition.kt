/*
 * Click callback that delivers the clicked item together with its position.
 */
package com.renvirio.android.helpers

interface ClickListenerPosition<T, U> {
    fun onItemClicked(item: T, position: U)
}
