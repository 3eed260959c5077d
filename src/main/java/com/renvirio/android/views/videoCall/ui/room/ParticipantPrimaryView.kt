package com.renvirio.android.views.videoCall.ui.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renvirio.android.databinding.ParticipantViewPrimaryBinding

/** The call's primary participant: the large video area of the lobby and the room. */
class ParticipantPrimaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding = ParticipantViewPrimaryBinding.inflate(LayoutInflater.from(context), this, true)
}
