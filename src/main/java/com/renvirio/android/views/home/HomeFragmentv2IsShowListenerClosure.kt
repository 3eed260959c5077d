/*
 * Supplies a StickyNestedScrollView.IsShowListener whose isShow callback ignores its flag and does
 * nothing.
 */
package com.renvirio.android.views.home

import com.renvirio.android.helpers.customViews.StickyNestedScrollView

class HomeFragmentv2IsShowListenerClosure internal constructor() : StickyNestedScrollView.IsShowListener { override fun isShow(isShow: Boolean) {} }
