package app.application.corebuildandroid.utils;

import android.view.animation.Interpolator;

/**
 * Bounce interpolator: the value overshoots 1 and swings back and forth around it, the swings
 * dying away, before it settles at 1. amplitude sets how slowly the swings die away (the e-folding
 * time as a fraction of the animation) and frequency how fast they swing:
 * f(t) = 1 - e^(-t / amplitude) * cos(frequency * t).
 */
public class MyBounceEffect implements Interpolator {

    private final double amplitude;
    private final double frequency;

    public MyBounceEffect(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
