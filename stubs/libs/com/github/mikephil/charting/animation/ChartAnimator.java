// Small replacement for MPAndroidChart (com.github.mikephil.charting) written for this project,
// because the registry doesn't serve the library: the phases (0..1) by which renderers scale
// what they draw. The animate calls show the chart at once at its full phase: a timed animation
// would leave the chart half drawn wherever time doesn't run (a host that only idles the looper).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() { return mPhaseX; }

    public void setPhaseX(float phase) { mPhaseX = Math.max(0f, Math.min(1f, phase)); }

    public float getPhaseY() { return mPhaseY; }

    public void setPhaseY(float phase) { mPhaseY = Math.max(0f, Math.min(1f, phase)); }

    /**
     * The duration is ignored here; MPAndroidChart runs the phase up from 0 over it.
     */
    public void animateX(int durationMillis) { mPhaseX = 1f; }

    public void animateY(int durationMillis) { mPhaseY = 1f; }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mPhaseX = 1f;
        mPhaseY = 1f;
    }
}
