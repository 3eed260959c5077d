// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: what the chart's parts (axes, legend,
// description) share: shown or not, text colour, size (dp) and typeface.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;
    protected Typeface mTypeface = null;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;

    public boolean isEnabled() { return mEnabled; }

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public int getTextColor() { return mTextColor; }

    public void setTextColor(int color) { mTextColor = color; }

    /** Text size in dp. */
    public float getTextSize() { return mTextSize; }

    /** Text size in dp (kept between 6 and 24). */
    public void setTextSize(float size) { mTextSize = Math.max(6f, Math.min(24f, size)); }

    public Typeface getTypeface() { return mTypeface; }

    public void setTypeface(Typeface typeface) { mTypeface = typeface; }

    public float getXOffset() { return mXOffset; }

    public void setXOffset(float dp) { mXOffset = dp; }

    public float getYOffset() { return mYOffset; }

    public void setYOffset(float dp) { mYOffset = dp; }

    /** Sets up a paint for this component's text. */
    public void applyTextStyle(Paint paint) {
        paint.setColor(mTextColor);
        paint.setTextSize(Utils.convertDpToPixel(mTextSize));
        paint.setTypeface(mTypeface);
    }
}
