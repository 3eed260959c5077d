/*
 * Callback contract that passes one clicked item of type T to its receiver.
 */
package com.renvirio.android.helpers

interface ClickListener<T> {
    fun onItemClicked(item: T)
}
