/*
 * Loads more pages when a NestedScrollView is scrolled exactly to the bottom of its last child.
 * Construction registers the object on the view tree. After that, each scroll change increments
 * currentPage and calls loadMore unless isLoading or isLast is set. Only callers change these
 * flags, so isLoading must stay set while a fetch runs, or repeated bottom hits request more
 * pages.
 */
package com.renvirio.android.helpers.customViews

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class NestedScrollViewPagination(private val nestedScrollView: NestedScrollView,
                                    private val loadMore: (currentPage: Int) -> Unit): ViewTreeObserver.OnScrollChangedListener {
    var currentPage = 1
    var isLoading = false
    var isLast = false
    var endWithAuto = false

    init {
        nestedScrollView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    fun isLoading(loading: Boolean) {
        isLoading = loading
    }
    fun onLast(last: Boolean) {
        isLast = last
    }

    /**
     * Sets the page to 0, so the next bottom hit increments it to 1 and requests page 1 again.
     */
    fun resetCurrentPage() {
        currentPage = 0
        isLoading = false
        isLast = false
        endWithAuto = false
    }

    fun resetPage() {
        currentPage = 1
        isLoading = false
        isLast = false
        endWithAuto = false
    }

    override fun onScrollChanged() {
        val view: View =
                nestedScrollView.getChildAt(nestedScrollView.childCount - 1)
        // Zero when the last child's bottom edge is exactly at the bottom of the visible area
        val diff: Int = view.bottom - (nestedScrollView.height + nestedScrollView
            .scrollY)
        if (!isLast && !isLoading && diff == 0) {
            currentPage++
            loadMore(currentPage)
        }
    }
}
