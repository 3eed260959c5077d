/*
 * Shows purchases in a RecyclerView, filling each row_my_purchases row from the
 * GetMyPurchasesResponse at its position. The row's extra views depend on productType compared
 * with ProductTypeEnum names. Physical items hide the status, expiry and code views. Virtual items
 * show an expiry date and a code button that copies to the clipboard. Specialist items turn that
 * button into navigation to the specialist profile. A certificate link appears only for a
 * non-empty licenceUrl and hands the item to the supplied ClickListener, while tapping the card
 * opens product detail with the item's productId.
 */
package com.renvirio.android.views.marketplace.puchases

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.marketplace.GetMyPurchasesResponse
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ProductTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime

class MyPurchasesAdapter(
    val purchasesList: ArrayList<GetMyPurchasesResponse>,
    val context: Context,
    private val clickListenerCertificate: ClickListener<GetMyPurchasesResponse>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(
            LayoutInflater.from(context).inflate(
                R.layout.row_my_purchases,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return purchasesList.size
    }

    /**
     * Adds nothing to the base ViewHolder, so every view is looked up with findViewById again on
     * each bind.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    /**
     * Visibility and click listeners are set again on every bind, because a recycled row may have
     * last shown a different product type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val listData = purchasesList[position]
        listData.price?.let {
            holder.itemView.findViewById<TextView>(R.id.txtPrice).text = it.toString()
        }
        listData.pictureUrl?.let {
            Glide.with(context)
                .load(it)
                .into(holder.itemView.findViewById<ImageView>(R.id.imgPurchases))
        }
        listData.title?.let {
            holder.itemView.findViewById<TextView>(R.id.txtTitle).text = it
        }
        listData.orderDate?.let {
            // The raw orderDate is passed through ConvertDateTime before display, and nothing is
            // written when it is null.
            holder.itemView.findViewById<TextView>(R.id.txtPurchaseDate).text = ConvertDateTime().convertDateMonthAndDay(it)
        }

        // productType is a String matched against enum constant names, so the comparison is exact
        // and case-sensitive.
        if (listData.productType == ProductTypeEnum.Physical.name) {
            holder.itemView.findViewById<TextView>(R.id.txtStatus).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.txtExpiryDate).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.btnCode).visibility = View.GONE

        } else if (listData.productType == ProductTypeEnum.Virtual.name) {
            holder.itemView.findViewById<TextView>(R.id.txtStatus).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txtExpiryDate).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.btnCode).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txtStatus).text = context.getString(R.string.expire)
            listData.codeExpiryDate?.let {
                val date = ConvertDateTime().convertDateMonthAndDay(it)
                // The formatted expiry date is inserted as the format argument of the expireDate
                // string resource.
                holder.itemView.findViewById<TextView>(R.id.txtExpiryDate).text = context.getString(R.string.expireDate, date)
            }
            listData.productCode?.let {
                holder.itemView.findViewById<TextView>(R.id.btnCode).text = it
            }
            // The copied text is read from the button when clicked, so it is the productCode last
            // bound to this row.
            holder.itemView.findViewById<TextView>(R.id.btnCode).setOnClickListener {

                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "get code" is only the clip's label; the clip's content is the button text.
                val clip = ClipData.newPlainText(
                    "get code",
                    holder.itemView.findViewById<TextView>(R.id.btnCode).text.toString()
                )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT)
                    .show()
            }
        } else if (listData.productType == ProductTypeEnum.Specialist.name) {
            holder.itemView.findViewById<TextView>(R.id.txtStatus).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.txtExpiryDate).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.btnCode).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.btnCode).text = context.getString(R.string.makeAppointmentTitle)
            // This replaces any copy listener left on a recycled button, so the button navigates
            // instead of copying.
            holder.itemView.findViewById<TextView>(R.id.btnCode).setOnClickListener {
                // specialistId may be null, and bundleOf then stores a null entry under that key.
                val bundle = bundleOf(
                    "specialistId" to listData.specialistId,
                )
                // The flag travels in the same bundle as specialistId to the profile destination.
                bundle.putBoolean("fromMarket", true)
                it!!.findNavController().navigate(
                    R.id.specialistProfileFragment,
                    bundle
                )
            }
        }
        // Uses let without a safe call, so the block runs even when licenceUrl is null, and the
        // check inside handles that case.
        listData.licenceUrl.let {

            if (it.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the link's space in the row layout.
                holder.itemView.findViewById<TextView>(R.id.txtCertificate).visibility = View.INVISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.txtCertificate).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.txtCertificate).setOnClickListener {
                    // The whole purchase item is handed to the listener, not just the licence URL.
                    clickListenerCertificate.onItemClicked(listData)
                }
            }
        }

        // The NavController is found from the clicked card, so the list must be shown inside a
        // navigation host for navigate to work.
        holder.itemView.findViewById<CardView>(R.id.lytMain).setOnClickListener {
            val bundle = bundleOf(
                "productId" to listData.productId
            )
            it!!.findNavController().navigate(
                R.id.productDetailPageFragment,
                bundle
            )
        }

    }

}
