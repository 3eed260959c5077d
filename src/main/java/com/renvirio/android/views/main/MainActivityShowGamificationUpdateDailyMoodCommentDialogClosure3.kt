/*
 * Keeps a comment counter label current: after every edit it shows the text's length over a fixed
 * limit of 400.
 */
package com.renvirio.android.views.main

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class MainActivityShowGamificationUpdateDailyMoodCommentDialogClosure3 internal constructor(private val txtCommentCount: TextView) : TextWatcher {

  override fun afterTextChanged(s: Editable?) {
    // If s is null, the safe call yields null inside the template and the label reads "null /
    // 400".
    txtCommentCount.text = "${s?.length} / 400"
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

}
