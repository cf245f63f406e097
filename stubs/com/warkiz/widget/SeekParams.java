// Stand-in for com.warkiz.widget.SeekParams of the IndicatorSeekBar library (not served by the Maven registry).
package com.warkiz.widget;

public class SeekParams {

    // The seek bar whose progress changed.
    public IndicatorSeekBar seekBar;
    // The new progress.
    public float progressFloat;
    // True when the change comes from the user's touch, false when it was set in code.
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
