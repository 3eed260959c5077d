/*
 * Wraps one EditText and reports to a single listener: after each edit the whole text is split
 * again into plain and mention blocks, while focus and layout changes are passed on as they
 * happen. Mentions enter only through insertMention, which puts a MentionSpan over the inserted
 * name, and textBlocks reads those spans back in text order. Nothing is reported until setup has
 * been called.
 */
package com.renvirio.android.helpers.mentionv2

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.mention.MentionPerson

/**
 * The comment editor with @-mentions: an EditText ([spEditText]) whose mentions are
 * [MentionSpan]s. It tells its listener the text as plain and mention blocks, its size and focus.
 */
class ChatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The three callbacks share one name and differ only in the type of their second parameter:
     * blocks, size or focus.
     */
    interface ChatTextViewListener {
        fun didChange(textView: ChatTextView, textBlocks: List<TextBlock>)
        fun didChange(textView: ChatTextView, contentSize: Size)
        fun didChange(textView: ChatTextView, isFocused: Boolean)
    }

    data class Size(val width: Int, val height: Int)

    val spEditText = EditText(context)
    private var listener: ChatTextViewListener? = null

    init {
        addView(spEditText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setup(listener: ChatTextViewListener) {
        this.listener = listener
        spEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Rebuilds the full block list from the current text on every edit, not just the
                // changed range.
                listener.didChange(this@ChatTextView, textBlocks(s))
            }
        })
        spEditText.setOnFocusChangeListener { _, hasFocus -> listener.didChange(this, hasFocus) }
        // Reports the EditText's laid-out size, for instance after it grows by a line.
        spEditText.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            listener.didChange(this, Size(view.width, view.height))
        }
    }

    /** Puts the mention at the cursor, marked with its person, followed by a space. */
    fun insertMention(mention: TextBlockMention, person: MentionPerson) {
        val text = spEditText.editableText
        // selectionEnd is -1 when there is no cursor, so the mention then goes at the start.
        val start = spEditText.selectionEnd.coerceAtLeast(0)
        text.insert(start, mention.displayString + " ")
        val color = ResourcesCompat.getColor(resources, R.color.colorMention, null)
        // With SPAN_EXCLUSIVE_EXCLUSIVE, typing right before or after the name stays outside the
        // span. Example: "@Ann" inserted at 5 gets the span 5..9, the space sits at 9 and the
        // cursor moves to 10.
        text.setSpan(
            MentionSpan(mention, person.userId ?: "", color),
            start, start + mention.displayString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spEditText.setSelection(start + mention.displayString.length + 1)
    }

    private fun textBlocks(text: Spanned): List<TextBlock> {
        val blocks = mutableListOf<TextBlock>()
        var last = 0
        // getSpans gives no order, so spans are sorted by start before the text is walked left to
        // right.
        text.getSpans(0, text.length, MentionSpan::class.java).sortedBy { text.getSpanStart(it) }.forEach {
            val start = text.getSpanStart(it)
            val end = text.getSpanEnd(it)
            // A span whose text was edited no longer matches its name and is skipped, so its
            // characters join the plain text around it. Example: "Hi @Ann ok" gives "Hi ", the
            // mention and " ok"; after it is edited to "@An" the result is one plain block, "Hi
            // @An ok".
            if (text.substring(start, end) != it.mention.displayString) return@forEach
            if (start > last) blocks.add(TextBlockPlain(text = text.substring(last, start)))
            blocks.add(it.mention)
            last = end
        }
        // Empty text yields an empty list.
        if (last < text.length) blocks.add(TextBlockPlain(text = text.substring(last)))
        return blocks
    }
}
