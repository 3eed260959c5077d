/*
 * Click listener for a delete confirmation: on true, with a non-null id, it stores the message id
 * and row position, then starts the view model's delete load.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.stepChallengeComment

import com.renvirio.android.helpers.ClickListener

class StepChallengeCommentFragmentDeleteListenerClosure(val id: String?, val fragment: StepChallengeCommentFragment, val position: Int) : ClickListener<Boolean> {
    override fun onItemClicked(value: Boolean) {
        if (value) {
            // A false value or a null id leaves the fragment and view model untouched.
            id?.let {
                fragment.viewModel.messageId = it
                fragment.deletePosition = position
                fragment.viewModel.deleteMessage.load()
            }
        }
    }
}
