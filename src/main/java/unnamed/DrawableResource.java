/*
 * A Glide Resource base that holds one non-null Drawable. get hands out a drawable built from it,
 * and initialize prepares bitmap-backed drawables for drawing.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

/** A base Resource class for Drawables. */
public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
  public final T drawable;

  public DrawableResource(T drawable) {
    AppSettings.checkNotNull(drawable, "Argument must not be null");
    this.drawable = drawable;
  }

  @Override
  public Object get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    // A drawable that has a ConstantState yields a new instance built from that state on each
    // call; without one, every caller gets the same stored instance.
    return constantState == null ? drawable : constantState.newDrawable();
  }

  @Override
  public void initialize() {
    // prepareToDraw is called only on the bitmap of a BitmapDrawable or on the first frame of a
    // GifDrawable; other drawables are left as they are.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }
}
