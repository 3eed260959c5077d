/*
 * Recolors a button as the watched field's text changes: empty text gives the lightAlto tint and
 * any other text gives the java tint, while the before and after callbacks do nothing.
 */
package com.renvirio.android.views.home

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.renvirio.android.R

class HomeFragmentShowFreeTextPopupClosure3 internal constructor(
    private val edtFeedback: EditText,
    private val btnSend: Button,
    private val fragment: HomeFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field rather than s, and only emptiness counts, so a lone space already gives
        // the java tint.
        if (edtFeedback.text.isNullOrEmpty()) {
            btnSend.backgroundTintList =
                ContextCompat.getColorStateList(fragment.requireContext(),R.color.lightAlto)
        } else {
            btnSend.backgroundTintList =
                ContextCompat.getColorStateList(fragment.requireContext(),R.color.java)
        }
    }

    override fun afterTextChanged(s: Editable?) {}

}
