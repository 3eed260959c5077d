// Small replacement for BannerViewPager (com.zhpan.bannerview) written for this project, because
// the registry doesn't serve it. A ViewPager2 pages the list given to create() through the
// BaseBannerAdapter's layouts. With canLoop (the default) and more than one page it loops both
// ways and turns to the next page every 3 s, except while touched, detached, or while the
// lifecycle given as lifecycleRegistry is below RESUMED. It drives the IndicatorView set with
// setIndicatorView, or else its own one at its bottom. Written in Kotlin so that the adapter and
// lifecycle can be set both with chained setters and as properties, as the project does.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView

class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val viewPager = ViewPager2(context)
    private var canLoop = true
    private var indicatorView: IndicatorView? = null
    private var ownIndicator: IndicatorView? = null
    private var indicatorSliderWidth = 0
    private var indicatorHeight = 0

    var adapter: BaseBannerAdapter<T>? = null
        @JvmName("assignAdapter") set

    var lifecycleRegistry: Lifecycle? = null
        @JvmName("assignLifecycleRegistry") set(value) {
            field?.removeObserver(lifecycleObserver)
            field = value
            value?.addObserver(lifecycleObserver)
        }

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> startLoop()
            Lifecycle.Event.ON_PAUSE -> stopLoop()
            Lifecycle.Event.ON_DESTROY -> {
                stopLoop()
                lifecycleRegistry = null
            }
            else -> Unit
        }
    }

    private val loop = object : Runnable {
        override fun run() {
            val adapter = adapter ?: return
            val next = viewPager.currentItem + 1
            if (next >= adapter.itemCount) viewPager.setCurrentItem(startPosition(), false)
            else viewPager.setCurrentItem(next, true)
            postDelayed(this, INTERVAL_MS)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndicator()?.setCurrentPosition(adapter?.getRealPosition(position) ?: 0)
            }
        })
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> {
        this.adapter = adapter
        return this
    }

    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> {
        lifecycleRegistry = lifecycle
        return this
    }

    fun setCanLoop(canLoop: Boolean): BannerViewPager<T> {
        this.canLoop = canLoop
        return this
    }

    fun setIndicatorView(indicatorView: IndicatorView): BannerViewPager<T> {
        ownIndicator?.let { removeView(it) }
        ownIndicator = null
        this.indicatorView = indicatorView
        return this
    }

    fun setIndicatorSliderWidth(width: Int): BannerViewPager<T> {
        indicatorSliderWidth = width
        return this
    }

    fun setIndicatorHeight(height: Int): BannerViewPager<T> {
        indicatorHeight = height
        return this
    }

    /** Shows [data], one page per item, from the first one. */
    fun create(data: List<T>) {
        val adapter = checkNotNull(adapter) { "BannerViewPager: set an adapter before create()" }
        stopLoop()
        adapter.setData(data, canLoop)
        if (viewPager.adapter !== adapter) viewPager.adapter = adapter
        viewPager.setCurrentItem(startPosition(), false)
        setUpIndicator(data.size)
        startLoop()
    }

    private fun startPosition(): Int {
        val adapter = adapter ?: return 0
        if (!adapter.isLooping) return 0
        val middle = adapter.itemCount / 2
        return middle - middle % adapter.listSize
    }

    private fun currentIndicator(): IndicatorView? = indicatorView ?: ownIndicator

    private fun setUpIndicator(pages: Int) {
        val indicator = indicatorView ?: ownIndicator ?: IndicatorView(context).also {
            ownIndicator = it
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
                bottomMargin = (10 * resources.displayMetrics.density).toInt()
            })
        }
        if (indicatorSliderWidth > 0) indicator.setSliderWidth(indicatorSliderWidth)
        if (indicatorHeight > 0) indicator.setSliderHeight(indicatorHeight)
        indicator.setPageSize(pages)
        indicator.setCurrentPosition(0)
        if (indicator === ownIndicator) indicator.visibility = if (pages > 1) VISIBLE else GONE
    }

    private fun startLoop() {
        stopLoop()
        val adapter = adapter ?: return
        val resumed = lifecycleRegistry?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: true
        if (adapter.isLooping && isAttachedToWindow && resumed) postDelayed(loop, INTERVAL_MS)
    }

    private fun stopLoop() {
        removeCallbacks(loop)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> stopLoop()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startLoop()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val INTERVAL_MS = 3000L
    }
}
