/*
 * Gives the fragment's sourcesClickListener the (ContentSources) -> Unit shape that
 * ContentDetailSourcesAdapter takes, holding the fragment so each call reaches it.
 */
package com.renvirio.android.views.content.contentDetail

import com.renvirio.android.data.remote.model.contentSources.ContentSources

// Forwards source clicks to the fragment's sourcesClickListener
internal class ContentDetailFragmentSourcesAdapterClosure2x1(val fragment: ContentDetailFragment) :
    (ContentSources) -> Unit {
    override fun invoke(p1: ContentSources) {
        fragment.sourcesClickListener(p1)
    }
}
