/*
 * Lists ContentSources as rows showing their url. Each holder gets the adapter's listener when it
 * is created. bind sets a click handler that passes the bound source to that listener.
 */
package com.renvirio.android.views.content.contentDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.data.remote.model.contentSources.ContentSources
import com.renvirio.android.databinding.RowContentDetailSourcesBinding
import java.util.ArrayList

class ContentDetailSourcesAdapter(
    var sourcesList: ArrayList<ContentSources>,
    val listener: (ContentSources) -> Unit
) : RecyclerView.Adapter<ContentDetailSourcesAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowContentDetailSourcesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding, listener)
    }

    override fun getItemCount(): Int {
        return sourcesList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(sourcesList[position])
    }

    /**
     * Nested rather than inner, so the listener comes in through the constructor instead of from
     * the adapter.
     */
    class Holder(
        private val binding: RowContentDetailSourcesBinding,
        var listener: (ContentSources) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: ContentSources) {
            itemRow.url?.let { url ->
                binding.txtSources.text = url
            }
            // The handler is replaced on each bind, so a reused row reports its current source and
            // not the one it showed earlier.
            itemView.setOnClickListener {
                listener.invoke(itemRow)
            }
        }
    }
}
