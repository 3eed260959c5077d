/*
 * Binds each headline to one banner page by loading its media image with a placeholder, showing
 * its text and a relative time worked out from its action start date, and sending taps to the
 * detail listener. The banner library gets the page layout from getLayoutId and calls bindData
 * once per page. Views are looked up inside the reused item view on every bind, so each bind has
 * to set every field again.
 */
package com.renvirio.android.views.social.headlinePager

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.social.HeadlinesResponse
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HeadlinesViewPagerAdapter(val context: Context, val listenerDetail : ClickListener<HeadlinesResponse>) :
    BaseBannerAdapter<HeadlinesResponse>() {

    override fun bindData(
        holder: BaseViewHolder<HeadlinesResponse>,
        data: HeadlinesResponse?,
        position: Int,
        pageSize: Int
    ) {
        if(data != null) {

            Glide.with(context)
                .load(data.mediaUrl)
                .placeholder(R.drawable.empty_place_holder)
                .into(holder.itemView.findViewById<ImageView>(R.id.imgHeader))

            // The description is cleared first because page views are reused. Without this, a
            // headline with null or empty text would keep the previous page's text.
            holder.itemView.findViewById<TextView>(R.id.txtDescription).text = ""
            data.text?.let {
                if (it.isNotEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.txtDescription).text = it
                }
            }

            // The value is read once into a local, so the same value is both checked and passed
            // on.
            val actionStartDate = data.actionStartDate
            if (!actionStartDate.isNullOrEmpty()) {
                val betweenTime = ConvertDateTime().findBetweenTime(context, actionStartDate)
                holder.itemView.findViewById<TextView>(R.id.txtDay).text = betweenTime
                holder.itemView.findViewById<TextView>(R.id.txtDay).visibility = View.VISIBLE
            }else{
                // A headline with no start date hides the time field, so that field takes up no
                // space on the page.
                holder.itemView.findViewById<TextView>(R.id.txtDay).visibility = View.GONE
            }

            holder.itemView.setOnClickListener {

                listenerDetail.onItemClicked(data)
            }

        }

    }

    override fun getLayoutId(viewType: Int): Int {

        return R.layout.row_headlines_viewpager_fragment
    }

}
