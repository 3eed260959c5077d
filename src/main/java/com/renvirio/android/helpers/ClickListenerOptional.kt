/*
 * Click callback that delivers an item, a position, an option position and a type, each
 * generically typed.
 */
package com.renvirio.android.helpers

interface ClickListenerOptional<T, U, V, Z> {
    fun onItemClicked(item: T, position: U, optionPosition: V, type: Z)
}
