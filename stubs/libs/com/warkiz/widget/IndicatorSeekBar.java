// Small replacement for IndicatorSeekBar (com.warkiz.widget) written for this project, because
// the registry doesn't serve it. A horizontal seek bar over whole values from min to max (the
// layout's android:min / android:max, default 0 to 100; android:progress sets the start value):
// a track, a thumb the user drags or taps to, the value shown over the thumb and, when there are
// at most 20 steps, a tick with its number for each value. Moves by the user are reported to the
// OnSeekChangeListener; a disabled bar ignores touches.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int MAX_TICKS = 20;

    private final int min;
    private final int max;
    private float progress;
    private OnSeekChangeListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float trackHeight, thumbRadius, tickRadius, textSize, gap;
    private final int accent;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The range and start value are read from android:min, android:max and android:progress,
        // unlike IndicatorSeekBar, which reads its own app:isb_min, app:isb_max and
        // app:isb_progress attributes, so a layout that sets only the isb_ attributes gets the
        // defaults here.
        int lo = attrs != null ? attrs.getAttributeIntValue(ANDROID_NS, "min", 0) : 0;
        int hi = attrs != null ? attrs.getAttributeIntValue(ANDROID_NS, "max", 100) : 100;
        min = Math.min(lo, hi);
        max = Math.max(lo, hi);
        progress = clamp(attrs != null ? attrs.getAttributeIntValue(ANDROID_NS, "progress", min) : min);
        trackHeight = dp(4);
        thumbRadius = dp(10);
        tickRadius = dp(3);
        gap = dp(4);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        TypedValue value = new TypedValue();
        accent = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT ? value.data : 0xFF3F51B5;
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public float getMin() {
        return min;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return listener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Ticks appear for every whole value whenever the range spans at most 20 steps, unlike
     * IndicatorSeekBar, where ticks follow the count set through isb_ticks_count and are off by
     * default.
     */
    private boolean showTicks() {
        return max - min <= MAX_TICKS;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(float value) {
        float fraction = max == min ? 0f : (value - min) / (max - min);
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    /** Top of the value text, thumb centre line, top of the tick numbers. */
    private float trackY() {
        return getPaddingTop() + textSize + gap + thumbRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = getPaddingTop() + textSize + gap + 2 * thumbRadius + getPaddingBottom();
        if (showTicks()) height += gap + textSize;
        int width = getPaddingLeft() + getPaddingRight() + (int) dp(200);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int active = isEnabled() ? accent : Color.GRAY;
        float y = trackY(), left = trackLeft(), right = trackRight(), x = xOf(progress);

        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(trackHeight);
        trackPaint.setColor(0xFFDDDDDD);
        canvas.drawLine(left, y, right, y, trackPaint);
        trackPaint.setColor(active);
        canvas.drawLine(left, y, x, y, trackPaint);

        if (showTicks()) {
            textPaint.setColor(0xFF757575);
            for (int v = min; v <= max; v++) {
                float tx = xOf(v);
                trackPaint.setColor(v <= progress ? active : 0xFFBDBDBD);
                canvas.drawCircle(tx, y, tickRadius, trackPaint);
                canvas.drawText(String.valueOf(v), tx, y + thumbRadius + gap + textSize, textPaint);
            }
        }

        trackPaint.setColor(active);
        canvas.drawCircle(x, y, thumbRadius, trackPaint);
        textPaint.setColor(active);
        canvas.drawText(String.valueOf(Math.round(progress)), x, y - thumbRadius - gap, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (up) seekTo(event.getX());
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this);
                if (up) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width <= 0 ? 0f : Math.max(0f, Math.min(1f, (x - trackLeft()) / width));
        int value = Math.round(min + fraction * (max - min));
        if (value == progress) return;
        progress = value;
        invalidate();
        if (listener != null) listener.onSeeking(new SeekParams(this, value, true));
    }
}
