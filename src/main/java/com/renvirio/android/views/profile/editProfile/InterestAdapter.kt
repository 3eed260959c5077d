/*
 * Shows a list of interests as toggleable rows and keeps each row's chosen state on the Interest
 * object itself. Rows are bound from interestList by position. Tapping a row flips that item's
 * isChooseInterest and asks RecyclerView to rebind just that row, which redraws its icon and tint.
 * Callers replace or extend the data through submitList and addItem, and read back the same
 * mutable list, selections included, through getList.
 */
package com.renvirio.android.views.profile.editProfile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.profile.Interest
import com.renvirio.android.databinding.RowInterestEditBinding

class InterestAdapter() : RecyclerView.Adapter<InterestAdapter.Holder>() {
    /**
     * Backing list, handed out as the same instance by getList, so callers and adapter see each
     * other's edits; change it through submitList or addItem so the adapter gets notified.
     */
    var interestList: ArrayList<Interest> = ArrayList()


    inner class Holder(private val binding: RowInterestEditBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: Interest, position: Int) {
            binding.txtInterest.text = itemRow.name

            // When isChooseInterest is null neither branch runs, and the row's icon and tint are
            // left as they were.
            val choose = itemRow.isChooseInterest
            choose?.let{
              if(choose){
                  binding.txtInterest.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_tick_black,0 ,0,0)
                  binding.txtInterest.backgroundTintList = ContextCompat.getColorStateList(binding.txtInterest.context, R.color.colorPrimary)
              }else{
                  binding.txtInterest.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_plus_black,0 ,0,0)
                  binding.txtInterest.backgroundTintList = ContextCompat.getColorStateList(binding.txtInterest.context, R.color.mercury)
              }
            }

            // Toggles the selection; items without a selection state stay unset
            itemView.setOnClickListener {
                itemRow.isChooseInterest = itemRow.isChooseInterest?.not()
                // Rebinding this row runs bind again, which applies the icon and tint for the new
                // value.
                notifyItemChanged(position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: RowInterestEditBinding =
            RowInterestEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return interestList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(interestList[position],position)
    }


    /**
     * Copies data into the existing list instead of keeping the caller's list, so later changes to
     * data don't reach the adapter; every row is then rebound.
     */
    fun submitList(data: ArrayList<Interest>) {
        interestList.clear()
        interestList.addAll(data)
        notifyDataSetChanged()
    }

    fun addItem(data: Interest){
        this.interestList.add(data)
        // lastIndex is the index of the item just appended; for example, a size of 3 after the add
        // gives index 2.
        notifyItemInserted(interestList.lastIndex)
    }

    fun getList(): ArrayList<Interest>{
        return interestList
    }
}
