package com.renvirio.android.helpers.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that tells its listener when its header (the first view of its content)
 * has scrolled out of sight, so that the screen can show the header's title in the top bar.
 */
class StickyNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    interface IsShowListener {
        fun isShow(isShow: Boolean)
    }

    private var listener: IsShowListener? = null
    private var shown = false

    fun setEventListener(listener: IsShowListener) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val content = getChildAt(0) as? android.view.ViewGroup
        val header = content?.getChildAt(0) ?: content
        val show = header != null && t >= header.bottom
        if (show != shown) {
            shown = show
            listener?.isShow(show)
        }
    }
}
