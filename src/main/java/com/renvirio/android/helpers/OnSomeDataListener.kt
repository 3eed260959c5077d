/*
 * Listener that receives one Boolean value through onSomeData.
 */
package com.renvirio.android.helpers

interface OnSomeDataListener {
    fun onSomeData(data: Boolean)
}
