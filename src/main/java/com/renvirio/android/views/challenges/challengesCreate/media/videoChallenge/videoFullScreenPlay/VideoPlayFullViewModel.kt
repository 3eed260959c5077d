/*
 * Empty ViewModel; the full-screen player fragment only declares a field of this type.
 */
package com.renvirio.android.views.challenges.challengesCreate.media.videoChallenge.videoFullScreenPlay

import androidx.lifecycle.ViewModel

class VideoPlayFullViewModel : ViewModel() {

}
