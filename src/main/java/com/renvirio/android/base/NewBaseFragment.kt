package com.renvirio.android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding

/**
 * BaseFragment for screens with a ViewBinding: inflates [binding] once and keeps it while the
 * fragment lives, so that a screen coming back from the back stack keeps its views
 * ([hasInitializedRootView] tells the screen not to set them up again).
 */
abstract class NewBaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment() {

    lateinit var binding: VB

    val systemWidth: Int
        @JvmName("systemWidthPx") get() = getSystemWidth()

    // Lifts the title bar off the content while the page is scrolled down.
    fun NestedScrollView.addScrollViewListener(title: View) =
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ -> title.elevation = if (y > 0) 8f else 0f })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!::binding.isInitialized) {
            binding = inflate(inflater, container, false)
        } else {
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        }
        return binding.root
    }
}
