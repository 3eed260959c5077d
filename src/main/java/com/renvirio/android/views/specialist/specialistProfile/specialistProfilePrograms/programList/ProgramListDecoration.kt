/*
 * Gives each item of a RecyclerView a background by its place in each run of three, with a rounded
 * top for the first, a plain middle for the second and a rounded bottom for the third. Every item
 * gets the same right offset. ProgramListFragment pads its popular list to a multiple of three so
 * each run is complete.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renvirio.android.R

class ProgramListDecoration(private val spacing: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Position of the item within its group of three
        val position = parent.getChildLayoutPosition(view) % 3

        // A detached view reports NO_POSITION (-1), and -1 % 3 is -1 in Kotlin, so no branch
        // matches and that view gets neither background nor offset.
        when (position) {

            0 -> {
                view.background =
                    view.resources.getDrawable(R.drawable.background_program_top_radius,null)
                // The spacing is a pixel Float and is truncated here, so 10.7 becomes 10.
                outRect.right = spacing.toInt()
            }

            1 -> {
                view.background =
                    view.resources.getDrawable(R.drawable.background_program_middle,null)
                outRect.right = spacing.toInt()
            }

            2 -> {
                view.background =
                    view.resources.getDrawable(R.drawable.background_program_bottom_radius,null)
                outRect.right = spacing.toInt()
            }
        }
    }
}
