/*
 * Shows club items as small RecyclerView rows. onBindViewHolder passes each item to Holder.bind,
 * which loads the club image and title. It also sets a click that opens the club detail screen
 * with the item's id and sends a Countly event. Then it rebuilds a strip of participant avatars
 * through addViewPicture, which inflates one overlapping circular image per URL using setMargins
 * and appends a "+N" counter when the count reaches four.
 */
package com.renvirio.android.views.clubs.clubsList.viewPagerInit.startPage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.clubs.GetClubResponse
import com.renvirio.android.databinding.RowClubSmallBinding
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.gone
import de.hdodenhof.circleimageview.CircleImageView

class ClubSmallDesignAdapter(val clubList : ArrayList<GetClubResponse>) : RecyclerView.Adapter<ClubSmallDesignAdapter.Holder>() {

    inner class Holder(private val binding: RowClubSmallBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemRow: GetClubResponse) {
            itemRow.mediaUrl?.let {
                Glide.with(binding.imgClub.context).load(it)
                    .into(binding.imgClub)
            }
            itemRow.title?.let {
                binding.txtClubName.text = it
            }

            itemView.setOnClickListener {view ->
                val bundle =
                    bundleOf("groupId" to itemRow.id)
                view.findNavController()
                    .navigate(R.id.clubsDetailFragment, bundle)

                // Title falls back to an empty string and the count to 0, because the map is typed
                // Any and cannot hold nulls.
                val map = mapOf<String, Any>(
                    CountlyKeyValueEnum.club_name.name to itemRow.title.orEmpty(),
                    CountlyKeyValueEnum.is_participant.name to (itemRow.participantCount ?: 0)
                )

                CountlyKeyValueEnum.social_club.name.countlyCustomEvent(map)
            }
            // Rows are recycled, so the avatar strip is cleared before it is rebuilt. Without
            // this, avatars from a previously bound club would pile up.
            binding.lytImage.removeAllViews()
            val participantMediaUrls = itemRow.participantMediaUrls
            val participantCount = itemRow.participantCount
            itemRow.let {
                // The strip is shown only when there is at least one participant URL and a known
                // count. Otherwise it is hidden, so an item with a count but no URLs shows
                // nothing.
                if (!participantMediaUrls.isNullOrEmpty() && participantCount != null) {
                    binding.lytImage.visibility = View.VISIBLE
                    addViewPicture(binding.lytImage,participantMediaUrls, participantCount)
                }else{
                    binding.lytImage.gone()
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: RowClubSmallBinding = RowClubSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }
    override fun getItemCount(): Int {
        return  clubList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(clubList[position])
    }

    private fun addViewPicture(lyt : LinearLayout, mediaUrlList: List<String>, participantCounts: Int) {
        mediaUrlList.forEachIndexed { index, item ->
            val horizontalLayoutTwo: View = LayoutInflater.from(lyt.context).inflate(R.layout.custom_circle_picture_small, lyt, false)
            val customImageContainer: CircleImageView = horizontalLayoutTwo.findViewById(R.id.customImage)
            Glide.with(lyt.context).load(item).into(customImageContainer)
            // Every avatar except the last gets a -20 end margin, so the next view overlaps it.
            // The last keeps zero, so the strip ends cleanly.
            if(index == mediaUrlList.size-1){
                setMargins(customImageContainer,0,0,0,0)
            }else{
                setMargins(customImageContainer,0,0,-20,0)
            }
            lyt.addView(horizontalLayoutTwo)
        }

        // The counter appears only for four or more participants, independent of how many URLs
        // were drawn.
        if (participantCounts >= 4) {
            val horizontalLayoutThree: View = LayoutInflater.from(lyt.context).inflate(R.layout.custom_circle_club_member_count, lyt, false)
            val customCountContainer: FrameLayout = horizontalLayoutThree.findViewById(R.id.flCustomText)
            val customCountText: TextView = horizontalLayoutThree.findViewById(R.id.tvClubMemberCount)
            // Example: with 7 participants the text reads "+4", i.e. the count minus three.
            customCountText.text = "+" + (participantCounts - 3).toString()
            // A -15 start margin pulls the counter back over the last avatar, matching the overlap
            // of the images.
            setMargins(customCountContainer,-15,0,0,0)
            lyt.addView(horizontalLayoutThree)
        }
    }

    /**
     * Margins change only when the view's params are MarginLayoutParams; null or other params
     * leave the view untouched. Start and end are relative, so in right-to-left layouts the
     * overlap flips direction.
     */
    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        val p: ViewGroup.LayoutParams? = v.getLayoutParams()
        if (p is ViewGroup.MarginLayoutParams) {
            p.setMarginStart(l)
            p.topMargin = t
            p.marginEnd = r
            p.bottomMargin = b
            v.requestLayout()
        }
    }


}
