/*
 * Supplies the fragment's argument Bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments set instead of returning null.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.inviteChallenge

import android.os.Bundle

import androidx.fragment.app.Fragment

class InviteChallengeFriendsFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
