/*
 * Fills the pages of a zhpan banner view with content items. The library inflates
 * row_special_for_you, as named by getLayoutId, and calls bindData for each page. bindData sets
 * the image, title and sub-category text and the series badge, and wires page taps to
 * listenerDetail. A null item leaves the page as it is.
 */
package com.renvirio.android.views.improve

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.getContent.GetContentResponse
import com.renvirio.android.databinding.RowSpecialForYouBinding
import com.renvirio.android.helpers.ClickListener
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SpecialForYouAdapter(
    val context: Context,
    val listenerDetail: ClickListener<GetContentResponse>
) : BaseBannerAdapter<GetContentResponse>() {

    /**
     * Holds only the binding of the last page bound; bindData sets it again on every call, so
     * other methods cannot count on it pointing to a given page.
     */
    private lateinit var binding: RowSpecialForYouBinding


    override fun bindData(
        holder: BaseViewHolder<GetContentResponse>,
        data: GetContentResponse?,
        position: Int,
        pageSize: Int
    ) {
        // Binds to the holder's existing view rather than inflating one, since the library has
        // already inflated the layout.
        binding = RowSpecialForYouBinding.bind(holder.itemView)

        data?.let {
            it.mediaUrl?.let { imageUrl ->
                Glide.with(context).load(imageUrl).into(binding.imgCompanyBanner)
            }

            it.title?.let { title ->
                binding.txtBannerTitle.text = title
            }

            it.subCategoryName?.let { description ->
                binding.txtBannerDescription.text = description
            }

            // Inside the let, data is not null, so the listener always gets a non-null item.
            holder.itemView.setOnClickListener {
                listenerDetail.onItemClicked(data)
            }

            // The badge is hidden before the check because banner holders are reused; it is shown
            // only when inContentGroup is true.
            binding.imgSeries.visibility = View.GONE
            it.inContentGroup?.let { inContentGroup ->
                if (inContentGroup) {
                    binding.imgSeries.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.row_special_for_you
}
