package com.renvirio.android.views.videoCall.ui.room

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The call's primary participant: the large video area of the lobby and the room. */
class ParticipantPrimaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
