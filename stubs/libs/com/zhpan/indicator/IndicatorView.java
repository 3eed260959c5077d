// Small replacement for IndicatorView (com.zhpan.indicator, the indicator of BannerViewPager)
// written for this project, because the registry doesn't serve it: a row of rounded sliders,
// one per page, the current page's in the checked color. A BannerViewPager drives it.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a centred row of rounded sliders, one per page, from pageSize, sliderWidth and
 * sliderHeight (8 dp by default) and a fixed 6 dp gap, with the slider at currentPosition in the
 * checked color. Size setters request a layout before redrawing, while setCurrentPosition only
 * redraws.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int currentPosition;
    private int sliderWidth;
    private int sliderHeight;
    private final int sliderGap;
    private final int normalColor = 0xFFD6D6D6;
    private final int checkedColor = 0xFF6C6D72;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        sliderWidth = Math.round(8 * density);
        sliderHeight = sliderWidth;
        sliderGap = Math.round(6 * density);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) currentPosition = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    public void setSliderWidth(int width) {
        sliderWidth = width;
        requestLayout();
        invalidate();
    }

    public void setSliderHeight(int height) {
        sliderHeight = height;
        requestLayout();
        invalidate();
    }

    private int contentWidth() {
        return pageSize <= 0 ? 0 : pageSize * sliderWidth + (pageSize - 1) * sliderGap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize(contentWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(sliderHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + (innerWidth - contentWidth()) / 2f;
        float y = getPaddingTop() + (innerHeight - sliderHeight) / 2f;
        float radius = Math.min(sliderWidth, sliderHeight) / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            rect.set(x, y, x + sliderWidth, y + sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
            x += sliderWidth + sliderGap;
        }
    }
}
