/*
 * Hosts the SurfaceView a Player renders into, sized to the video's aspect ratio. The player
 * setter and the surface callbacks hand the current valid surface to the player and take it back
 * when the player is replaced or the surface is destroyed. updateVideoSize stores the size and
 * requests a layout, so onMeasure fits the surface inside the view.
 */
package com.twilio.live.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout

/** The view a live stream's player renders into: a surface kept at the video's aspect ratio. */
class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SurfaceHolder.Callback {

    private val surfaceView = SurfaceView(context)
    private var videoSize = VideoDimensions(0, 0)
    /**
     * Null until the holder has a valid surface, so a player set early receives null and gets the
     * surface in surfaceCreated.
     */
    internal val surface: Surface? get() = surfaceView.holder.surface?.takeIf { it.isValid }
    internal var player: Player? = null
        set(value) {
            // The old player gives up the surface before the new one takes it.
            field?.setSurface(null)
            field = value
            value?.setSurface(surface)
        }

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        surfaceView.holder.addCallback(this)
    }

    internal fun updateVideoSize(size: VideoDimensions) {
        videoSize = size
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Until a size is known, the surface keeps the full size measured by super.
        if (videoSize.width == 0 || videoSize.height == 0) return
        // For a 1080×1920 view and 1920×1080 video, scale = min(0.5625, 1.78) = 0.5625, so the
        // surface becomes 1080×607.
        val scale = minOf(measuredWidth.toFloat() / videoSize.width, measuredHeight.toFloat() / videoSize.height)
        surfaceView.measure(
            MeasureSpec.makeMeasureSpec((videoSize.width * scale).toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((videoSize.height * scale).toInt(), MeasureSpec.EXACTLY)
        )
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        player?.setSurface(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.setSurface(null)
    }
}
