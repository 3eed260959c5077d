/*
 * Binds each specialist content item to a row_specialist_wall row. A row shows the name, a
 * Glide-loaded image, counts, the title, the first subcategory and an optional coloured flag, and
 * tapping it opens contentDetailFragment with the item's id. The fragment appends pages to
 * specialistWall and calls notifyDataSetChanged, so the adapter holds no paging logic of its own.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfileAbout

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.specialist.GetSpecialistContentsPagedResponse

class SpecialistWallAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The fragment appends to this list directly, and getItemCount reads its size, so changes
     * appear only after a notify call.
     */
    val specialistWall = ArrayList<GetSpecialistContentsPagedResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_specialist_wall, parent, false)
        return Holder(v)
    }

    override fun getItemCount(): Int {
        return specialistWall.size
    }

    /**
     * Rows are recycled, so txtInfo and rltFlag get their visibility set in every branch rather
     * than keeping a previous item's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content = specialistWall[position]
        holder.itemView.findViewById<TextView>(R.id.txtSpecialistNameSurname).text =
            content.specialistUsername
        Glide.with(holder.itemView.context).load(content.mediaUrl)
            .into(holder.itemView.findViewById<ImageView>(R.id.challengeIcon))
        holder.itemView.findViewById<TextView>(R.id.txtLikeCount).text =
            content.likeCount.toString()
        holder.itemView.findViewById<TextView>(R.id.txtTitle).text = content.title
        // A null list hides txtInfo. A non-null empty list keeps it visible with empty text;
        // otherwise only the first name is shown.
        content.subCategoryNames?.let {
            holder.itemView.findViewById<TextView>(R.id.txtInfo).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txtInfo).text =
                if (it.isNotEmpty()) it[0] else ""
        } ?: run {
            holder.itemView.findViewById<TextView>(R.id.txtInfo).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.txtReviewCount).text =
            content.readCount.toString()
        // Visibility is only ever set to VISIBLE here; when inContentGroup is false, the row keeps
        // whatever visibility it had.
        if (content.inContentGroup)
            holder.itemView.visibility = View.VISIBLE

        holder.itemView.findViewById<RelativeLayout>(R.id.lytMain).setOnClickListener {
            val bundle = bundleOf("contentId" to content.id)
            it.findNavController().navigate(R.id.contentDetailFragment, bundle)
        }

        content.flag?.let {
            if (it.isActive) {
                holder.itemView.findViewById<RelativeLayout>(R.id.rltFlag).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.flagText).text = it.text
                // Color.parseColor throws on a string it cannot parse, and the catch then hides
                // the whole flag.
                try {
                    ImageViewCompat.setImageTintList(
                        holder.itemView.findViewById<ImageView>(R.id.imgFlag),
                        ColorStateList.valueOf(Color.parseColor(it.color))
                    )
                } catch (e: Exception) {
                    holder.itemView.findViewById<RelativeLayout>(R.id.rltFlag).visibility =
                        View.GONE
                }
            } else
                holder.itemView.findViewById<RelativeLayout>(R.id.rltFlag).visibility = View.GONE
        } ?: run {
            holder.itemView.findViewById<RelativeLayout>(R.id.rltFlag).visibility = View.GONE
        }
    }


    class Holder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
