/*
 * Supplies the pages of the product image banner: each page uses the row_product_image_pager
 * layout, and Glide loads that page's URL into its product_image view.
 */
package com.renvirio.android.views.marketplace.productDetail

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ProductImagePagerAdapter(val context: Context) : BaseBannerAdapter<String>() {
    override fun bindData(
        holder: BaseViewHolder<String>,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // A null or empty URL skips the Glide call, so nothing is loaded for that page.
        if (!data.isNullOrEmpty()){
            Glide.with(context)
                .load(data)
                .into(holder.itemView.findViewById<ImageView>(R.id.product_image))

        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.row_product_image_pager
    }

}
