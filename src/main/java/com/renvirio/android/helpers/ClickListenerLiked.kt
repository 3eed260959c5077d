/*
 * Click callback that delivers three generic values: a position, a type and an id.
 */
package com.renvirio.android.helpers

interface ClickListenerLiked<T, U, V> {
    fun onItemClicked(position: T, type: U, id: V)
}
