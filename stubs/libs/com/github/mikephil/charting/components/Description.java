// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: a text the chart draws at its bottom right.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() { return mText; }

    public void setText(String text) { mText = text == null ? "" : text; }
}
