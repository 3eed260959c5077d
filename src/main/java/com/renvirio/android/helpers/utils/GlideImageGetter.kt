/*
 * Supplies the inline images of HTML text shown in a TextView: Html.ImageGetter needs a drawable
 * at once, so an empty LevelListDrawable is returned now and filled when Glide has loaded the
 * image.
 */
package com.renvirio.android.helpers.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads the images of an HTML text with Glide and shows each in [textView] once it has arrived. */
class GlideImageGetter(private val context: Context, private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = LevelListDrawable()
        Glide.with(context).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Scaled to fit the view: an 800×600 image in a 400 px wide TextView becomes
                // 400×300, while before layout (width 0) the image keeps its own size.
                val width = textView.width.takeIf { it > 0 }?.coerceAtMost(resource.intrinsicWidth) ?: resource.intrinsicWidth
                val height = if (resource.intrinsicWidth > 0) resource.intrinsicHeight * width / resource.intrinsicWidth else resource.intrinsicHeight
                holder.addLevel(1, 1, resource)
                holder.setBounds(0, 0, width, height)
                holder.level = 1
                // Level 1 selects the image added for the range 1..1; setting the text again makes
                // the TextView lay out anew with the holder's new bounds.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        return holder
    }
}
