/*
 * recalculate measures the page at a position at the pager's exact width with no height limit and
 * gives the pager that height; it returns quietly until viewPager2 is set and that page has been
 * laid out.
 */
package com.renvirio.android.helpers.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// Gives a ViewPager2 the height of its current page (wrap content for pages of different heights).
class ViewPager2ViewHeightAnimator {

    var viewPager2: ViewPager2? = null

    fun recalculate(position: Int) {
        val pager = viewPager2 ?: return
        // ViewPager2's first child is the RecyclerView that holds its pages.
        val recycler = pager.getChildAt(0) as? RecyclerView ?: return
        val page = recycler.layoutManager?.findViewByPosition(position) ?: return
        page.measure(
            View.MeasureSpec.makeMeasureSpec(pager.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        if (pager.layoutParams.height != page.measuredHeight) {
            // Reassigning layoutParams requests a new layout; skipping it when the heights already
            // match avoids a needless pass.
            pager.layoutParams = pager.layoutParams.also { it.height = page.measuredHeight }
        }
    }
}
