/*
 * Supplies a stateless function that inflates the fragment's view binding, usable wherever a
 * (LayoutInflater, ViewGroup?, Boolean) factory is expected.
 */
package com.renvirio.android.views.challenges.challengesCreate.media

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvirio.android.databinding.MediaChallengeCreateFragmentBinding

internal object MediaChallengeCreateFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> MediaChallengeCreateFragmentBinding{
    override fun invoke(layout: LayoutInflater, group: ViewGroup?, attach: Boolean): MediaChallengeCreateFragmentBinding {
        // With attach false, the inflated root is not added to group.
        return MediaChallengeCreateFragmentBinding.inflate(layout, group, attach)
    }
}
