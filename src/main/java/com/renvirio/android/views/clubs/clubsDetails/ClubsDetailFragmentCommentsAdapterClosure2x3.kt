/*
 * Passes a possibly null comment id and its position to the fragment's deleteListener without
 * filtering either value.
 */
package com.renvirio.android.views.clubs.clubsDetails

internal class ClubsDetailFragmentCommentsAdapterClosure2x3(private val receiver: ClubsDetailFragment):(String?, Int) -> Unit {
    override fun invoke(id: String?, position: Int) {
        receiver.deleteListener(id, position)
    }
}
