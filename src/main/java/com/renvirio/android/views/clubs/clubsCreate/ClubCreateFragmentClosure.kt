/*
 * Supplies a reusable function object that inflates the club-creation layout into its generated
 * binding.
 */
package com.renvirio.android.views.clubs.clubsCreate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvirio.android.databinding.ClubCreateFragmentBinding

object ClubCreateFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> ClubCreateFragmentBinding{

    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToRoot: Boolean
    ): ClubCreateFragmentBinding {
        // With attachToRoot true and a non-null group, the inflated root view is also added to
        // that group.
        return ClubCreateFragmentBinding.inflate(inflater,group,attachToRoot)
    }
}
