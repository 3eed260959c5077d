/*
 * Requests more pages from a RecyclerView as it is scrolled upward, using the same end-of-list
 * window test as the downward version. Construction registers it as a scroll listener. It
 * increments currentPage and calls loadMore when the visible window comes within threshold items
 * of the item count. Callers set isLoading and isLast to gate these requests.
 */
package com.renvirio.android.helpers.customViews

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecylerViewReversedPagination(private val recyclerView: RecyclerView,
                                    private val loadMore: (currentPage: Int) -> Unit): RecyclerView.OnScrollListener() {
    var currentPage = 1
    var isLoading = false
    var isLast = false
    var endWithAuto = false
    var threshold = 5

    init {
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null) {
            val visibleItemCount: Int = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            var firstVisibleItemPosition = 0
            if (layoutManager is LinearLayoutManager) {
                firstVisibleItemPosition =
                    layoutManager.findFirstVisibleItemPosition()
            } else if (layoutManager is GridLayoutManager) {
                firstVisibleItemPosition =
                    layoutManager.findFirstVisibleItemPosition()
            } else {
                return
            }
            // Only a negative dy, meaning an upward scroll, is considered, so downward scrolls
            // never load.
            if (dy < 0) {
                if (!isLast && !isLoading) {
                    if (endWithAuto && (visibleItemCount + firstVisibleItemPosition == totalItemCount)) return
                    // Example: first visible position 92, 6 visible items and threshold 5 give
                    // 103, which reaches a 100-item list and loads the next page.
                    if (visibleItemCount + firstVisibleItemPosition + threshold >= totalItemCount) {
                        currentPage++
                        loadMore(currentPage)
                    }
                }
            }
        }
    }

    fun isLoading(loading: Boolean) {
        isLoading = loading
    }
    fun onLast(last: Boolean) {
        isLast = last
    }

    /**
     * Returns to page 1 and clears all flags, so the next triggered load requests page 2.
     */
    fun resetCurrentPage() {
        currentPage = 1
        isLoading = false
        isLast = false
        endWithAuto = false
    }

}
