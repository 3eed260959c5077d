/*
 * Empty ViewModel; the video select fragment only declares a field of this type.
 */
package com.renvirio.android.views.challenges.challengesCreate.media.videoChallenge.videoSelect

import androidx.lifecycle.ViewModel

class VideoSelectViewModel : ViewModel() {

}
