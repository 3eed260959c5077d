package com.renvirio.android.views.videoCall.ui.liveStreaming

import com.renvirio.android.data.remote.repository.RenvirioRepository

/** The viewer screen loads its grant and leaves the stream the same way the hosting activity does. */
class ViewerViewModel(renvirioRepo: RenvirioRepository) : LiveStreamingViewModel(renvirioRepo)
