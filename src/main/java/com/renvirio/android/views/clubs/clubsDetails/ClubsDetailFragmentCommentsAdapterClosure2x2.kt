/*
 * Forwards a possibly null comment id to the fragment's likeListListener, unchanged and without a
 * null check.
 */
package com.renvirio.android.views.clubs.clubsDetails

internal class ClubsDetailFragmentCommentsAdapterClosure2x2(private val receiver: ClubsDetailFragment): (String?) -> Unit {
    override fun invoke(id: String?) {
        receiver.likeListListener(id)
    }
}
