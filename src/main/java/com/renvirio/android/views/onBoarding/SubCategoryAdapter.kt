/*
 * Shows sub-categories as image-and-name rows that a tap toggles between selected and not
 * selected. Three things hold the selection: each response's isSelected, the row view's tag and
 * the localClickList of ids. After each tap, the whole id list goes to the click listener. Binding
 * re-syncs the tag and list from isSelected, because a recycled view still carries the tag of the
 * row it showed before.
 */
package com.renvirio.android.views.onBoarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.onBoarding.GetOnBoardingContentSubCategoriesResponse
import com.renvirio.android.helpers.ClickListener
import kotlinx.android.synthetic.main.row_what_are_you_good.view.*

class SubCategoryAdapter(
    val subCategoryList: ArrayList<GetOnBoardingContentSubCategoriesResponse>,
    val context: Context,
    val clickListener: ClickListener<ArrayList<String>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // The same list instance goes to the listener on every tap, so a receiver that keeps it will
    // see later changes.
    var localClickList: ArrayList<String> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.row_what_are_you_good, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return subCategoryList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val response = subCategoryList[position]

        Glide.with(context).load(response.mediaFileUrl).into(holder.itemView.imgGoodAreYou)

        holder.itemView.infoGoodAreYou.text = response.name

        // The view's tag holds the selection state: 1 selected, 0 or null not selected
        holder.itemView.setOnClickListener {
            // Tapping an unselected row sets the tag and isSelected to 1, shows the checked
            // background and adds the id. A second tap reverses all three.
            if (it.tag == null || it.tag == 0) {
                it.tag = 1
                response.isSelected = 1
                holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.rounded_what_are_you_good_checked)
                localClickList.add(response.id)
            } else {
                it.tag = 0
                response.isSelected = 0
                holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.rounded_what_are_you_good)
                localClickList.remove(response.id)
            }
            clickListener.onItemClicked(localClickList)
        }

        // Rebinding a selected item adds its id only if it is absent, so scrolling does not
        // duplicate ids. Removing an id that is not in the list changes nothing.
        if (response.isSelected == 1) {
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.rounded_what_are_you_good_checked)
            holder.itemView.tag = 1
            if (response.id !in localClickList) localClickList.add(response.id)
        } else {
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.rounded_what_are_you_good)
            holder.itemView.tag = 0
            localClickList.remove(response.id)
        }
    }
}
