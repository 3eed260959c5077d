/*
 * Inflates the fragment's ClubsDetailFragmentBinding as a function object, passing the inflater,
 * optional parent and attach flag straight to the generated inflate method.
 */
package com.renvirio.android.views.clubs.clubsDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvirio.android.databinding.ClubsDetailFragmentBinding

internal object ClubsDetailFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> ClubsDetailFragmentBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attach: Boolean): ClubsDetailFragmentBinding {
        return ClubsDetailFragmentBinding.inflate(inflater, viewGroup, attach)
    }
}
