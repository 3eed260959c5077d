/*
 * Wraps a Fragment in a no-argument function that returns that same instance on every call.
 */
package com.renvirio.android.views.challenges.challengesCreate.media

import androidx.fragment.app.Fragment

class MediaChallengeCreateFragmentSpecialInlinedViewModelDefaultClosure(private val viewModel: Fragment): () -> Fragment{
    override fun invoke(): Fragment {
        return viewModel
    }
}
