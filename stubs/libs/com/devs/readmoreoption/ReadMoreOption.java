// Small replacement for ReadMoreOption (com.devs.readmoreoption), written for this project because
// the registry doesn't serve it: cuts a TextView's text to its first lines and ends it with a
// clickable "more" label; tapping it shows the whole text with a "less" label that cuts it again.
package com.devs.readmoreoption;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ReadMoreOption {
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final Builder b;

    private ReadMoreOption(Builder builder) {
        b = builder;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        textView.setText(text);
        textView.post(() -> collapse(textView, text));
    }

    private void collapse(TextView textView, CharSequence text) {
        int end;
        if (b.type == TYPE_CHARACTER) {
            end = b.length;
        } else {
            Layout layout = textView.getLayout();
            if (layout == null || layout.getLineCount() <= b.length) return;
            end = layout.getLineEnd(b.length - 1) - b.moreLabel.length() - 4;
        }
        if (end <= 0 || end >= text.length()) return;
        SpannableStringBuilder s = new SpannableStringBuilder(text.subSequence(0, end)).append("... ");
        label(s, b.moreLabel, b.moreColor, () -> expand(textView, text));
        show(textView, s);
    }

    private void expand(TextView textView, CharSequence text) {
        SpannableStringBuilder s = new SpannableStringBuilder(text);
        label(s, b.lessLabel, b.lessColor, () -> collapse(textView, text));
        show(textView, s);
    }

    private void label(SpannableStringBuilder s, String label, int color, Runnable onClick) {
        int start = s.length();
        s.append(label);
        s.setSpan(new ClickableSpan() {
            @Override public void onClick(View widget) { onClick.run(); }
            @Override public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(b.underline);
            }
        }, start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void show(TextView textView, CharSequence s) {
        textView.setText(s, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class Builder {
        private int length = 100;
        private int type = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreColor = 0xFF0000FF;
        private int lessColor = 0xFF0000FF;
        private boolean underline;

        public Builder(Context context) {}

        public Builder textLength(int length, int type) { this.length = length; this.type = type; return this; }
        public Builder moreLabel(String label) { moreLabel = label; return this; }
        public Builder lessLabel(String label) { lessLabel = label; return this; }
        public Builder moreLabelColor(int color) { moreColor = color; return this; }
        public Builder lessLabelColor(int color) { lessColor = color; return this; }
        public Builder labelUnderLine(boolean underline) { this.underline = underline; return this; }
        /** The stand-in doesn't animate the change. */
        public Builder expandAnimation(boolean animate) { return this; }
        public ReadMoreOption build() { return new ReadMoreOption(this); }
    }
}
