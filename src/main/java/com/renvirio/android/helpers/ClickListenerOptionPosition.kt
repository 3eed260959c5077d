/*
 * Click callback that delivers an item, its position and a separate option position.
 */
package com.renvirio.android.helpers

interface ClickListenerOptionPosition<T, U, V> {
    fun onItemClicked(item: T, position: U, optionPosition: V)
}
