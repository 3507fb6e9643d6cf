/*
 * Draws three white dots that pulse in sequence, driven by three repeating ValueAnimators whose
 * update listeners write per-dot scales into the DotsLoadingDrawableImpl subclass that draw then
 * reads. start builds the animators and listeners once, keeps them in the list and map, then
 * attaches the listeners and starts the animators. stop detaches the listeners and ends the
 * animators, so a later start reattaches them. onBoundsChange supplies the size that draw uses.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class DotsLoadingDrawable extends Drawable implements Animatable {

    /**
     * Shared default so draw has a non-null Rect before the first onBoundsChange.
     */
    public static final Rect EMPTY_BOUNDS = new Rect();
    public int alpha = 255;
    public Rect bounds = EMPTY_BOUNDS;
    public Paint paint;
    public ArrayList<ValueAnimator> animators;
    /**
     * Listeners are kept here, not only on the animators, because stop strips them and start must
     * reattach them.
     */
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    /**
     * Keeps start from building a second set of animators on later calls.
     */
    public boolean animatorsCreated;

    public DotsLoadingDrawable() {

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {

        // The drawable must be a DotsLoadingDrawableImpl, which holds the scales array, or this
        // cast throws.
        DotsLoadingDrawableImpl impl = (DotsLoadingDrawableImpl) this;

        // Three dots, 4px apart, centred in the bounds
        float radius = (Math.min(impl.bounds.width(), impl.bounds.height()) - 8.0f) / 6.0f;
        float centerX = impl.bounds.width() / 2;
        float diameter = 2.0f * radius;
        // Bounds 100x50 give radius (50-8)/6 = 7 and diameter 14; startX = 50 - 18 = 32, so the
        // dots sit at x = 32, 50, 68.
        float startX = centerX - (diameter + 4.0f);
        float centerY = impl.bounds.height() / 2;

        for (int i = 0; i < 3; i++) {

            canvas.save();
            // Translating to the dot centre first makes the scale shrink the dot about its centre;
            // save and restore stop transforms piling up across dots.
            canvas.translate(i * 4.0f + (diameter * i + startX), centerY);
            canvas.scale(impl.scales[i], impl.scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public boolean isRunning() {

        // Only the first animator's state is reported. No list yet, or an empty one, reports false.
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {

            return animator.isRunning();
        }

        return false;
    }

    @Override
    public void onBoundsChange(Rect bounds) {

        super.onBoundsChange(bounds);
        this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public int getOpacity(){

        return PixelFormat.OPAQUE;
    }

    @Override
    public void start() {

        if (!animatorsCreated) {

            DotsLoadingDrawableImpl impl = (DotsLoadingDrawableImpl) this;
            ArrayList<ValueAnimator> animators = new ArrayList<>();

            // Staggered delays make dot 0, 1 and 2 begin 120 ms apart; each then scales 1 to 0.3
            // to 1 every 750 ms, forever.
            int[] delays = {120, 240, 360};

            for(int i = 0; i < 3; i++) {

                final int index = i;

                ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
                scaleAnim.setDuration(750);
                scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
                scaleAnim.setStartDelay((long) delays[index]);

                DotsAnimatorUpdateListener updateListener = new DotsAnimatorUpdateListener(impl, index);

                // Only recorded here; the loop below attaches it.
                impl.updateListeners.put(scaleAnim, updateListener);
                animators.add(scaleAnim);
            }

            this.animators = animators;
            this.animatorsCreated = true;
        }

        if (this.animators == null) {
            return;
        }

        // Only the first animator is checked to see whether the animation already started
        Iterator<ValueAnimator> iterator = this.animators.iterator();
        boolean started = iterator.hasNext() && iterator.next().isStarted();

        if (started) {
            return;
        }

        for (int i = 0; i < this.animators.size(); i++) {

            ValueAnimator animator = this.animators.get(i);
            ValueAnimator.AnimatorUpdateListener updateListener = updateListeners.get(animator);

            if (updateListener != null) {
                // After stop has removed all update listeners, a restart adds each one back
                // exactly once.
                animator.addUpdateListener(updateListener);
            }

            animator.start();
        }

        // Requests a redraw so the dots show the current scales.
        invalidateSelf();
    }

    @Override
    public void stop() {

        if (animators != null) {

            for (ValueAnimator animator : animators) {

                // Listeners are removed before end so the final value that end produces never
                // reaches the scales.
                if (animator != null && animator.isStarted()) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }
}
