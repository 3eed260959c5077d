// Small replacement for IndicatorSeekBar's SeekParams (com.warkiz.widget) written for this
// project, because the registry doesn't serve it: what onSeeking reports.
package com.warkiz.widget;

public class SeekParams {

    public final IndicatorSeekBar seekBar;
    /** The new value, a whole number between the bar's min and max. */
    public final int progress;
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
