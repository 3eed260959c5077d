/*
 * Fills a horizontal LinearLayout with one small circular picture for each participant. Each
 * picture except the last gets a negative end margin, so the next one overlaps it. Each also gets
 * a falling translationZ, so the overlapped picture is drawn on top.
 */
@file:JvmName("ChallengeActivitiesAdapterKt")

package com.renvirio.android.views.profile.profileTabs.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.participant.Participant

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Every participant in the list gets a picture, with no cap. The caller must empty the layout
 * first.
 */
internal fun addViewPicture(lyt: LinearLayout, mediaUrlList: List<Participant>) {
    // Pictures overlap; earlier ones are drawn above later ones
    var size: Int = mediaUrlList.size
    for ((i, mediaUrl) in mediaUrlList.withIndex()) {
        val itemView: View = LayoutInflater.from(lyt.context)
            .inflate(R.layout.custom_circle_picture_small, lyt, false)

        val customImage: CircleImageView = itemView.findViewById(R.id.customImage)
        Glide.with(customImage.context).load(mediaUrl.mediaFileUrl)
            .into(customImage)

        // With 3 participants, the first two get an end margin of -20 pixels and z values 3 and 2,
        // and the last gets no margin and z value 1.
        if (i < mediaUrlList.size - 1) {
            setMargins(customImage, 0, 0, -20, 0)
        } else {
            setMargins(customImage, 0, 0, 0, 0)
        }
        ViewCompat.setTranslationZ(customImage, size.toFloat())
        lyt.addView(itemView)
        size--
    }
}

/**
 * Nothing changes unless the view already has margin layout params. l and r are set as start and
 * end margins, so they switch sides in right-to-left layouts. requestLayout makes the new margins
 * take effect.
 */
private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
    if (v.layoutParams is ViewGroup.MarginLayoutParams) {
        val p: ViewGroup.MarginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        p.marginStart = l
        p.topMargin = t
        p.marginEnd = r
        p.bottomMargin = b
        v.requestLayout()
    }
}
