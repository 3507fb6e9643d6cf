/*
 * Each listener is bound to one dot index, and its animator's value becomes that dot's entry in
 * the drawable's shared scales array.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Moves one dot's scale with its animator and redraws the drawable.
 */
public class DotsAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DotsLoadingDrawableImpl drawable;
    public final int index;

    public DotsAnimatorUpdateListener(DotsLoadingDrawableImpl drawable, int index) {
        this.drawable = drawable;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast fails.
        drawable.scales[index] = (Float) animation.getAnimatedValue();
        drawable.invalidateSelf();
    }
}
