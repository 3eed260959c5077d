/*
 * Turns each user interest into a coloured TextView tag; the TagAdapter base holds the list and
 * calls getView once per position.
 */
package com.renvirio.android.views.profileUsers

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.profile.UserInterestsResponse
import com.renvirio.android.databinding.ProfileUsersFragmentBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ProfileUsersFragmentSetupInterestsClosure1x1 internal constructor(
  list: List<UserInterestsResponse>,
  private val fragment: ProfileUsersFragment,
  private val binding: ProfileUsersFragmentBinding,
) : TagAdapter<UserInterestsResponse>(list) {

  override fun getView(parent: FlowLayout, position: Int, itemRow: UserInterestsResponse?): View {
    // Inflates with flowLayout supplying layout params but attachToRoot false, so the caller
    // places the view; the row layout's root must be a TextView.
    val textView =
      fragment.layoutInflater.inflate(R.layout.row_interests, binding.flowLayout, false) as TextView

    // A null item, name or colour keeps the layout's defaults.
    itemRow?.let {
      it.name?.let { name -> textView.text = name }
      // Color.parseColor throws IllegalArgumentException on a malformed colour string.
      it.bgColor?.let { bgColor ->
        textView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(bgColor))
      }
      it.fontColor?.let { fontColor ->
        textView.setTextColor(ColorStateList.valueOf(Color.parseColor(fontColor)))
      }
    }

    return textView
  }
}
