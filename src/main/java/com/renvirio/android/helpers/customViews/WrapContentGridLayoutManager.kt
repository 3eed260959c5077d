/*
 * A grid layout manager whose layout pass catches an IndexOutOfBoundsException from
 * GridLayoutManager, logs it and ends that pass instead of crashing.
 */
package com.renvirio.android.helpers.customViews

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A GridLayoutManager that survives a list changed under it between two layouts. */
class WrapContentGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is caught; any other exception still propagates.
            Log.e("WrapContentGridLayoutManager", "inconsistent list", e)
        }
    }
}
