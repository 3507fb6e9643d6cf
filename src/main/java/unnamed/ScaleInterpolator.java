package unnamed;

import android.view.animation.Interpolator;

/** A spring: overshoots and settles at 1, damped by amplitude, oscillating at frequency. */
public class ScaleInterpolator implements Interpolator {
    public final double amplitude;
    public final double frequency;

    public ScaleInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
