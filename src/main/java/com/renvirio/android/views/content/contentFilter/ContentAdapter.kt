/*
 * Binds a list of content responses to row_contents rows in a RecyclerView. Each row shows an
 * image loaded with Glide, the title, an optional subcategory, like and read counts, a series icon
 * and an optional colour-tinted flag. A tap passes that row's item to the supplied ClickListener.
 * Every bind sets the visibility of each optional view on both branches, because holders are
 * reused. Rows read contentList directly by index, so a caller that changes the list must notify
 * the adapter itself.
 */
package com.renvirio.android.views.content.contentFilter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.getContent.GetContentResponse
import com.renvirio.android.helpers.ClickListener

import java.util.ArrayList

class ContentAdapter(var contentList: ArrayList<GetContentResponse>, val context: Context,
                     val listener: ClickListener<GetContentResponse>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.row_contents, parent, false)
        return Holder(itemView)
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * Holder holds no view references, so binding looks each view up by id on every bind.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = contentList[position]
        Glide.with(context).load(data.mediaUrl).into(holder.itemView.findViewById<ImageView>(R.id.challengeIcon))
        holder.itemView.findViewById<TextView>(R.id.txtTitle).text = data.title
        /**
         * Both branches set visibility, so a recycled row never keeps the previous item's
         * subcategory.
         */
        if(data.subCategoryName != null){
            holder.itemView.findViewById<TextView>(R.id.txtInfo).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txtInfo).text = data.subCategoryName
        } else {
            holder.itemView.findViewById<TextView>(R.id.txtInfo).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.txtLikeCount).text =
            data.likeCount.toString()
        holder.itemView.findViewById<TextView>(R.id.txtReviewCount).text =
            data.readCount.toString()
        /**
         * The icon is hidden first and shown only when inContentGroup is true, so null and false
         * both leave it hidden.
         */
        holder.itemView.findViewById<ImageView>(R.id.imgSeries).visibility = View.GONE
        data.inContentGroup?.let {
            if(it){
                holder.itemView.findViewById<ImageView>(R.id.imgSeries).visibility = View.VISIBLE
            }
        }
        /**
         * This replaces any earlier listener on the reused view and captures this position's data.
         */
        holder.itemView.setOnClickListener {
            listener.onItemClicked(data)
        }
        /**
         * The flag is shown only when it is present and active; every other case hides it.
         */
        if(data.flag != null && data.flag!!.isActive){
            holder.itemView.findViewById<RelativeLayout>(R.id.rltFlag).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.flagText).text = data.flag!!.text
            // Color.parseColor throws for a colour string it cannot parse. The catch then hides
            // the whole flag instead of showing it untinted, even though the flag text has already
            // been set.
            try {
                ImageViewCompat.setImageTintList(
                    holder.itemView.findViewById(R.id.challengeFlag),
                    ColorStateList.valueOf(Color.parseColor(data.flag!!.color))
                )
            }catch (e:Exception){
                holder.itemView.findViewById<RelativeLayout>(R.id.rltFlag).visibility = View.GONE
            }
        } else {
            holder.itemView.findViewById<RelativeLayout>(R.id.rltFlag).visibility = View.GONE
        }
    }
}
