/*
 * Gives every item in the RecyclerView a gap on its right edge only, with the spacing truncated to
 * whole pixels.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

// Spacing after each newly added program card.
class NewAddedProgramsDecoration(private val spacing: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = spacing.toInt()
    }
}
