// Small replacement for IndicatorSeekBar's OnSeekChangeListener (com.warkiz.widget) written for
// this project, because the registry doesn't serve it.
package com.warkiz.widget;

public interface OnSeekChangeListener {

    /** The user moved the thumb to a new value. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
