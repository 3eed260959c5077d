/*
 * Forwards a comment's id and list position to the fragment's likeListener whenever the comments
 * adapter invokes it.
 */
package com.renvirio.android.views.clubs.clubsDetails

internal class ClubsDetailFragmentCommentsAdapterClosure2x1(private val receiver: ClubsDetailFragment): (String, Int) -> Unit {
    override fun invoke(id: String, position: Int) {
        receiver.likeListener(id, position)
    }
}
