// Stand-in for com.warkiz.widget.OnSeekChangeListener of the IndicatorSeekBar library (not served by the Maven registry).
package com.warkiz.widget;

public interface OnSeekChangeListener {

    // Called on every change of the progress, by touch or in code.
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
