/*
 * Fills a LinearLayout with one small circular avatar per participant. Each avatar overlaps the
 * next through a negative end margin, and earlier avatars are drawn above later ones by giving
 * them a higher translationZ.
 */
package com.renvirio.android.views.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.participant.Participant
import de.hdodenhof.circleimageview.CircleImageView

fun LinearLayout.addViewPicture(mediaUrlList:List<Participant>) {
    // The counter starts at the list size and goes down by one per avatar. For three participants
    // the z values are 3, 2 and 1, so the first avatar is drawn on top.
    var counter = mediaUrlList.size
    for( (index,media) in mediaUrlList.withIndex()){

        val view = LayoutInflater.from(context).inflate(R.layout.custom_circle_picture_small,this,false)

        val img:CircleImageView = view.findViewById(R.id.customImage)

        Glide.with(img.context).load(media.mediaFileUrl).into(img)

        // Every avatar except the last gets an end margin of -20 px so that the next avatar slides
        // under it; the last avatar keeps zero margins.
        if (index == mediaUrlList.size - 1){
            img.setMargins(0,0,0,0)

        }else{
            img.setMargins(0,0,-20,0)
        }

        ViewCompat.setTranslationZ(img,counter.toFloat())

        counter--

        addView(view)

    }
}

/**
 * The margins change only if the view's layout params are MarginLayoutParams; otherwise nothing
 * happens. l and r are applied as start and end margins, so in right-to-left layouts the overlap
 * is mirrored.
 */
private fun View.setMargins(l:Int, t:Int, r:Int, b:Int){
    if (layoutParams is ViewGroup.MarginLayoutParams){
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = l
        params.topMargin = t
        params.marginEnd = r
        params.bottomMargin = b
        requestLayout()

    }
}
