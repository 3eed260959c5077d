/*
 * Renders marketplace products as rows. onCreateViewHolder inflates a row binding and hands it the
 * two click callbacks, and onBindViewHolder passes each product to Holder.bind. bind fills in text
 * and images and shows an optional coloured flag. It then switches between an affordable state,
 * where tapping the row reports the product, and a locked state that marks which requirements are
 * met and offers an earn-points button.
 */
package com.renvirio.android.views.marketplace.marketplace.viewPagerPages

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.marketplace.GetMarketProductsResponse
import com.renvirio.android.databinding.RowMarketplaceBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerEmpty

class MarketProductsRecyclerAdapter(
    val productList: ArrayList<GetMarketProductsResponse>,
    val clickListener : ClickListener<GetMarketProductsResponse>,
    val clickButton: ClickListenerEmpty

) : RecyclerView.Adapter<MarketProductsRecyclerAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowMarketplaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding,clickButton,clickListener)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(productList[position])
    }


    /**
     * Gets the adapter's callbacks when it is created, so every row shares the same two listeners.
     */
    class Holder(
        private val binding: RowMarketplaceBinding,
        private val clickButton: ClickListenerEmpty,
        private val clickListener : ClickListener<GetMarketProductsResponse>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemRow: GetMarketProductsResponse) {
            binding.txtTitle.text = itemRow.title
            Glide.with(binding.imgBrandLogo.context)
                .load(itemRow.brandLogoUrl)
                .into(binding.imgBrandLogo)
            Glide.with(binding.imgCoverPicture.context)
                .load(itemRow.coverPictureUrl)
                .into(binding.imgCoverPicture)
            // Price and level are each written to two text views, one per state layout, so
            // whichever layout is shown already has its numbers.
            binding.txtRequiredPoint.text = "${itemRow.price}"
            binding.txtRequiredPointEnough.text = "${itemRow.price}"
            binding.txtRequiredLevel.text = "${itemRow.requiredLevel}"
            binding.txtRequiredLevelEnough.text = "${itemRow.requiredLevel}"
            binding.txtBrandName.text = itemRow.brandName
            // The flag is shown only when it is active and its colour string parses.
            // Color.parseColor throws IllegalArgumentException on a format it does not know, and
            // then the whole flag is hidden rather than left untinted, even though its text was
            // already set.
            if (itemRow.flag.isActive) {
                binding.lytFlag.visibility = View.VISIBLE
                binding.txtFlag.text = itemRow.flag.text
                try {
                    ImageViewCompat.setImageTintList(binding.imgFlag, ColorStateList.valueOf(Color.parseColor(itemRow.flag.color)))
                } catch (e: Exception) {
                    binding.lytFlag.visibility = View.GONE
                }
            } else {
                binding.lytFlag.visibility = View.GONE
            }
            // Both conditions must hold for the affordable state. For example, enough level but
            // too few points falls to the else branch.
            if (itemRow.isLevelEnough && itemRow.isPointEnough) {
                binding.lytNotEnough.visibility = View.GONE
                binding.lytEnough.isEnabled = true
                binding.imgLevel.visibility = View.VISIBLE
                binding.txtRequiredLevel.visibility = View.VISIBLE
                binding.imgPoint.visibility = View.VISIBLE
                binding.txtRequiredPoint.visibility = View.VISIBLE
            }
            else {
                // The required-value views are INVISIBLE rather than GONE, so they keep their
                // space in the layout.
                binding.lytNotEnough.visibility = View.VISIBLE
                binding.lytEnough.isEnabled = false
                binding.imgLevel.visibility = View.INVISIBLE
                binding.txtRequiredLevel.visibility = View.INVISIBLE
                binding.imgPoint.visibility = View.INVISIBLE
                binding.txtRequiredPoint.visibility = View.INVISIBLE
                // Only a requirement that is met gets othersPersonColor on its icon and its
                // number.
                if (itemRow.isLevelEnough) {
                    binding.imgLevelEnough
                        .setColorFilter(ContextCompat.getColor(binding.imgLevelEnough.context, R.color.othersPersonColor))
                    binding.txtRequiredLevelEnough
                        .setTextColor(ContextCompat.getColor(binding.txtRequiredLevelEnough.context, R.color.othersPersonColor))
                }
                if (itemRow.isPointEnough) {
                    binding.imgPointEnough
                        .setColorFilter(ContextCompat.getColor(binding.imgPointEnough.context, R.color.othersPersonColor))
                    binding.txtRequiredPointEnough
                        .setTextColor(ContextCompat.getColor(binding.txtRequiredPointEnough.context, R.color.othersPersonColor))
                }
                 // The earn-points button is wired only in the locked state. It reports just the
                 // event, with no item.
                 binding.btnEarnPoint.setOnClickListener {
                     clickButton.onItemClicked()
                 }
            }
            // Set on every bind so the listener captures the current itemRow. A disabled View does
            // not fire its click listener on touch, so the product is reported only in the
            // affordable state.
            binding.lytEnough.setOnClickListener {
                clickListener.onItemClicked(itemRow)
            }
        }
    }
}
