/*
 * Fills each banner page with the model's image, title and sub-category name. Every page is
 * inflated from row_company_banners. A tap on a page is passed to the supplied ClickListener along
 * with the model bound to that page.
 */
package com.renvirio.android.views.home.adapters

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.getCompanyBanner.GetCompanyBannerModel
import com.renvirio.android.helpers.ClickListener
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CompanyBannersAdapter(
    val context: Context,
    val listenerDetail: ClickListener<GetCompanyBannerModel>
) : BaseBannerAdapter<GetCompanyBannerModel>() {

    override fun bindData(
        holder: BaseViewHolder<GetCompanyBannerModel>,
        data: GetCompanyBannerModel?,
        position: Int,
        pageSize: Int
    ) {
        // A null model leaves the page exactly as its previous bind left it. That includes the
        // earlier image, texts and click listener, because nothing is cleared.
        if (data != null) {
            // Glide loads mediaUrl asynchronously into the ImageView, with the request tied to the
            // adapter's context.
            Glide.with(context)
                .load(data.mediaUrl)
                .into(holder.itemView.findViewById<ImageView>(R.id.imgCompanyBanner))
            holder.itemView.findViewById<TextView>(R.id.txtBannerTitle).text = data.title
            holder.itemView.findViewById<TextView>(R.id.txtBannerDescription).text = data.subCategoryName
            holder.itemView.setOnClickListener { listenerDetail.onItemClicked(data) }
        }
    }

    /**
     * viewType is ignored, so every banner page uses the same layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.row_company_banners
    }


}
