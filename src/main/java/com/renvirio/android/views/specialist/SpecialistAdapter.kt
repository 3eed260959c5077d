/*
 * Shows a list of specialists in which the first row uses its own highlighted layout and every
 * other row uses a standard one. A tap on either kind of row passes that row's item to the
 * listener. getItemViewType picks the type from the position, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts by position again. All three must agree that
 * position 0 is the only first item. The adapter keeps the list by reference and reads its size on
 * each getItemCount call.
 */
package com.renvirio.android.views.specialist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.specialist.GetSpecialistResponse
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.SpecialistItemEnum

class SpecialistAdapter(
    val specialist: ArrayList<GetSpecialistResponse>,
    val context: Context, val listenerItem: ClickListener<GetSpecialistResponse>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // getItemViewType returns FirstItem's value only for position 0. Any other type value gets
        // the standard holder.
        if (viewType == SpecialistItemEnum.FirstItem.value) {

            return SpeciallistFirstItemViewHolder(parent, context, listenerItem)

        } else {

            return SpeciallistViewHolder(parent, context, listenerItem)

        }

    }

    override fun getItemCount(): Int {

        return specialist.count()
    }

    override fun getItemViewType(position: Int): Int {

        return if (position == 0) {

            SpecialistItemEnum.FirstItem.value

        } else {

            SpecialistItemEnum.OtherItem.value

        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // An index past the end of the list throws here. RecyclerView only asks for positions
        // below getItemCount.
        val itemRow = specialist[position]

        // This cast depends on getItemViewType giving position 0 the first-item type. If the two
        // checks ever differ, the cast fails with a ClassCastException.
        if (position == 0) {

            (holder as SpeciallistFirstItemViewHolder).bind(itemRow)

        } else {

            (holder as SpeciallistViewHolder).bind(itemRow)

        }

    }

    class SpeciallistViewHolder(
        parent: ViewGroup,
        val context: Context, val listenerItem: ClickListener<GetSpecialistResponse>
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(context)
            .inflate(R.layout.row_specialist, parent, false)
    ) {


        /**
         * Loads the profile photo with no placeholder and sets the name and title. The click
         * lambda captures this row's item, and the next bind replaces it.
         */
        fun bind(itemRow: GetSpecialistResponse) {

            Glide.with(context)
                .load(itemRow.profilePhoto)
                .into(itemView.findViewById<ImageView>(R.id.imgSpecialistPhoto))

            itemView.findViewById<TextView>(R.id.txtSpecialistName).text = itemRow.name
            itemView.findViewById<TextView>(R.id.txtSpecialistType).text = itemRow.title

            itemView.setOnClickListener {

                listenerItem.onItemClicked(itemRow)
            }

        }

    }


    class SpeciallistFirstItemViewHolder(
        parent: ViewGroup,
        val context: Context, val listenerItem: ClickListener<GetSpecialistResponse>
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(context)
            .inflate(R.layout.row_specialis_first_item, parent, false)
    ) {


        /**
         * Does the same as the standard row and also sets the highlighted title, using the
         * first-item layout's own view ids.
         */
        fun bind(itemRow: GetSpecialistResponse) {


            Glide.with(context)
                .load(itemRow.profilePhoto)
                .into(itemView.findViewById<ImageView>(R.id.imgFirstSpecialistPhoto))

            itemView.findViewById<TextView>(R.id.txtFirstSpecialistName).text =
                itemRow.name

            itemView.findViewById<TextView>(R.id.txtFirstSpecialistType).text =
                itemRow.title

            itemView.findViewById<TextView>(R.id.txtHighlightedTitle)
                .text = itemRow.highlightedTitle

            itemView.setOnClickListener {

                listenerItem.onItemClicked(itemRow)

            }
        }

    }

}
