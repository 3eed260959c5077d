package com.renvirio.android.helpers.utils

import android.content.res.Resources
import android.view.View

/** dp to pixels. */
val Int.px: Int
    @JvmName("dpToPx") get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** dp to pixels, in the call form some screens use. */
fun getPx(dp: Int): Int = dp.px

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

/** A click that runs [action] once, ignoring the taps that follow within half a second. */
fun View.onSingleClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            action(it)
        }
    }
}
