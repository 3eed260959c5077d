/*
 * Lays out a RecyclerView as LinearLayoutManager does, but logs an IndexOutOfBoundsException
 * thrown during a layout pass instead of letting it crash the app.
 */
package com.renvirio.android.helpers.customViews

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A LinearLayoutManager that survives a list changed under it between two layouts. */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is caught; any other failure in the layout pass still
            // propagates.
            Log.e("WrapContentLinearLayoutManager", "inconsistent list", e)
        }
    }
}
