/*
 * Relays a comment's id, its text and its list position to the fragment's translationListener; the
 * id and text may be null.
 */
package com.renvirio.android.views.clubs.clubsDetails

internal class ClubsDetailFragmentCommentsAdapterClosure2x4(private val receiver: ClubsDetailFragment): (String?, String?, Int) -> Unit{
    override fun invoke(id: String?, text: String?, position: Int) {
        receiver.translationListener(id, text, position)
    }
}
