/*
 * Glide view target for an ImageView that also drives an Animatable resource. Every resource
 * change goes through setResource, which hands the resource to the subclass and starts it if it is
 * animatable. The placeholder, error and cleared states first pass a null resource, then show the
 * given drawable. onStart and onStop resume or pause the current animation with the lifecycle.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z> {
    /**
     * Set only by setResource, and null whenever the current resource is not Animatable.
     */
    public Animatable animatable;

    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }

    public abstract void onSetResource(Z resource);

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transitionOptions) {
        setResource(resource);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Passing null also clears animatable, so a later onStart cannot restart the previous
        // animation.
        setResource((Z) null);
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        setResource((Z) null);
        ((ImageView) this.view).setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Drops pending size callbacks (in ViewTarget) and halts the running animation before the
        // resource is released.
        super.onLoadCleared(placeholder);
        if (animatable != null) {
            animatable.stop();
        }
        setResource((Z) null);
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    public final void setResource(Z resource) {
        onSetResource(resource);
        // The subclass installs the resource before any animation starts on it.
        if (resource instanceof Animatable) {
            this.animatable = (Animatable) resource;
            this.animatable.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
