/*
 * Orders mention spans by ascending startIndex; spans with equal starts compare as zero.
 */
package com.renvirio.android.views.makeComment

import com.renvirio.android.helpers.mentionv2.MentionSpan

class CommentFragmentMessageMentionFormattedTextInlinedSortedByClosure : Comparator<MentionSpan> {
    override fun compare(a: MentionSpan, b: MentionSpan): Int =
        compareValues(a.startIndex, b.startIndex)
}
