/*
 * Draws each bar of an MPAndroidChart bar chart as a rounded rectangle, using the radius last
 * passed to setRadius; until then the radius is zero and corners stay square.
 */
package com.renvirio.android.helpers.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/** Bar chart renderer that draws the bars with rounded corners of [setRadius] pixels. */
class CustomBarChartRender(chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {
    private var radius = 0

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        // The radius is capped at half the bar's width and height so opposite corners never
        // overlap: radius 20 on a bar 16 px wide and 100 px tall gives 8, a fully round end.
        val r = minOf(radius.toFloat(), bar.width() / 2f, bar.height() / 2f)
        c.drawRoundRect(bar, r, r, paint)
    }
}
