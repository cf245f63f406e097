package app.application.corebuildandroid.model;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * A named slider, so a config action can set it later.
 */
public class lineslider {
    private String name;
    private IndicatorSeekBar slider;

    public lineslider(String name, IndicatorSeekBar slider) {
        this.name = name;
        this.slider = slider;
    }

    public String getName() {
        return name;
    }

    public IndicatorSeekBar getSlider() {
        return slider;
    }
}
