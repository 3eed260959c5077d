/*
 * Tokenizer for a MultiAutoCompleteTextView that treats space-separated words as tokens and turns
 * a chosen suggestion into a colored mention. findTokenStart and findTokenEnd bound the word
 * around the cursor, and terminateToken wraps the replacement with formattedOfString and a mention
 * color span.
 */
package com.renvirio.android.helpers.mentionv2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.MultiAutoCompleteTextView
import androidx.core.content.ContextCompat
import com.renvirio.android.R
import com.renvirio.android.RenvirioApplication

class SpaceTokenizer :  MultiAutoCompleteTextView.Tokenizer{
    /**
     * Pattern passed to String.format with the token as its only argument; the span length in
     * terminateToken counts one prefix character before the token.
     */
    var formattedOfString = "@%s "

    override fun terminateToken(text: CharSequence): CharSequence {
        var i = text.length

        while (i > 0 && text[i - 1] == ' ') {
            i--
        }

        var value = text;

        if (i > 0 && text[i - 1] == ' ') {
            value = text
        } else {
            value = String.format(formattedOfString, text)

            // With the default pattern "bob" becomes "@bob " and the span covers indices 0 to 4,
            // coloring "@bob" but not the trailing space; RenvirioApplication.context must be
            // non-null or the !! throws.
            val spannableText = SpannableString(value)
            spannableText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(RenvirioApplication.context!!, R.color.colorMention)), 0,
                text.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            value = spannableText
        }

        return value
    }

    override fun findTokenStart(text: CharSequence, cursor: Int): Int {
        var i = cursor

        // Walks back to just after the previous space, then skips spaces up to the cursor; for "hi
        // bob" with cursor 6 the result is 3.
        while (i > 0 && text[i - 1] != ' ') {
            i--
        }
        while (i < cursor && text[i] == ' ') {
            i++
        }

        return i
    }

    override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
        val len = text.length

        // Returns the first space at or after the cursor, or the text length if there is none; for
        // "hi bob x" with cursor 3 this is 6.
        for (i in cursor until len) {
            if (text[i] == ' ') {
                return i
            }
        }

        return len
    }
}
