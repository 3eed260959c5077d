package com.twilio.live.player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view a live stream's player renders into. */
class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
