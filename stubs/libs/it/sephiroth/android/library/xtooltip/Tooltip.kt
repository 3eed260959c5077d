// Small replacement for xtooltip (it.sephiroth.android.library.xtooltip) written for this project,
// because the registry doesn't serve it. The tooltip is a PopupWindow holding its text, shown beside
// the anchor view (below it for Gravity.BOTTOM, above for TOP), at most maxWidth wide. With
// ClosePolicy.TOUCH_ANYWHERE_CONSUME a touch anywhere hides it; with showDuration it hides itself
// after that time. doOnShown/doOnHidden callbacks run when it appears and goes.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Builder gathers the anchor, offsets, text, width, close policy and duration. show wraps the text
 * in a PopupWindow beside the anchor, and the window's dismiss listener clears popup and runs
 * onHidden.
 */
enum class ClosePolicy { TOUCH_ANYWHERE_CONSUME, TOUCH_INSIDE_CONSUME, TOUCH_NONE }

class Tooltip private constructor(private val builder: Builder) {

    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private var onShown: ((Tooltip) -> Unit)? = null
    private var onHidden: ((Tooltip) -> Unit)? = null
    private var popup: PopupWindow? = null

    val isShowing: Boolean get() = popup?.isShowing == true

    fun doOnShown(action: (Tooltip) -> Unit): Tooltip = apply { onShown = action }

    fun doOnHidden(action: (Tooltip) -> Unit): Tooltip = apply { onHidden = action }

    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        if (isShowing || parent.windowToken == null) return
        val textView = TextView(builder.context).apply {
            text = builder.text
            if (builder.maxWidth > 0) maxWidth = builder.maxWidth
        }
        val window = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isOutsideTouchable = builder.closePolicy == ClosePolicy.TOUCH_ANYWHERE_CONSUME
        if (builder.closePolicy != ClosePolicy.TOUCH_NONE) textView.setOnClickListener { hide() }
        window.setOnDismissListener { popup = null; onHidden?.invoke(this) }
        popup = window
        val anchor = builder.anchor ?: parent
        // LEFT, RIGHT and CENTER also show below the anchor in this stub, unlike xtooltip, which
        // places the tooltip on those sides.
        if (gravity == Gravity.TOP) {
            textView.measure(0, 0)
            window.showAsDropDown(anchor, builder.xoff, builder.yoff - anchor.height - textView.measuredHeight)
        } else {
            window.showAsDropDown(anchor, builder.xoff, builder.yoff)
        }
        onShown?.invoke(this)
        if (builder.showDuration > 0) Handler(Looper.getMainLooper()).postDelayed({ hide() }, builder.showDuration)
    }

    fun hide() {
        popup?.dismiss()
    }

    class Builder(internal val context: Context) {
        internal var anchor: View? = null
        internal var xoff = 0
        internal var yoff = 0
        internal var text: CharSequence? = null
        internal var maxWidth = 0
        internal var closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME
        internal var showDuration = 0L

        fun anchor(view: View, xoff: Int, yoff: Int, follow: Boolean) = apply {
            anchor = view; this.xoff = xoff; this.yoff = yoff
        }
        fun text(text: CharSequence?) = apply { this.text = text }
        fun text(resId: Int) = apply { text = context.getString(resId) }
        fun maxWidth(width: Int) = apply { maxWidth = width }
        /**
         * This stub ignores the arrow, style and overlay settings, which xtooltip applies.
         */
        fun arrow(arrow: Boolean) = this
        fun styleId(styleId: Int?) = this
        fun overlay(overlay: Boolean) = this
        fun closePolicy(policy: ClosePolicy) = apply { closePolicy = policy }
        fun showDuration(duration: Long) = apply { showDuration = duration }
        fun create() = Tooltip(this)
    }
}
