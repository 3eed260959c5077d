/*
 * Acts as a Glide bitmap target that sets each loaded bitmap on the binding's imgChallenge view,
 * with the same behaviour as VideoPhotoDetailFragmentSetupHeaderUIClosure1x3x1.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renvirio.android.databinding.MediaChallengePhotoDetailFragmentBinding

class VideoPhotoDetailFragmentSetupHeaderUIClosure1x4x1(private val binding: MediaChallengePhotoDetailFragmentBinding) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.imgChallenge.setImageBitmap(resource)
    }

    /**
     * Clearing the request leaves imgChallenge holding whatever bitmap was last set.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
