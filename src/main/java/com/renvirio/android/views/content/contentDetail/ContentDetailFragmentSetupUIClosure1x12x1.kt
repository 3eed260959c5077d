/*
 * Adapts a list of hashtag strings to a TagFlowLayout. Each tag is inflated as a TextView from
 * custom_hashtag_view and either shows its text or, for an empty string, is hidden.
 */
package com.renvirio.android.views.content.contentDetail

import android.view.View
import android.widget.TextView
import com.renvirio.android.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ContentDetailFragmentSetupUIClosure1x12x1(
    hashtagList: List<String>,
    private val fragment: ContentDetailFragment,
    private val flowLayout: TagFlowLayout
) : TagAdapter<String>(hashtagList) {

    override fun getView(parent: FlowLayout?, position: Int, hashtag: String): View {
        // The view is inflated against flowLayout without being attached, so its layout params
        // come from the flow layout while the adapter only returns it.
        return (fragment.layoutInflater.inflate(
            R.layout.custom_hashtag_view,
            flowLayout,
            false
        ) as TextView)
            .apply {
                if (hashtag.isNotEmpty()) {
                    text = hashtag
                } else {
                    // An empty tag still has a position but, being GONE, takes no space.
                    visibility = View.GONE
                }
            }
    }
}
