/*
 * Handles the answer to a delete confirmation for one comment. On true with a non-null id, it
 * stores the id on the view model and the row position on the fragment, then starts the
 * deleteMessage load.
 */
package com.renvirio.android.views.clubs.clubsDetails

import com.renvirio.android.helpers.ClickListener

class ClubsDetailFragmentDeleteListenerClosure internal constructor(private val id: String?, private val fragment: ClubsDetailFragment, private val position: Int): ClickListener<Boolean> {
    override fun onItemClicked(value: Boolean) {
        if (value) {
            id?.let{
                fragment.viewModel.messageId = id
                fragment.deletePosition = position
                fragment.viewModel.deleteMessage.load()
            }
        }
    }
}
