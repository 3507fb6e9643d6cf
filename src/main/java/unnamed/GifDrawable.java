/*
 * Draws an animated GIF by painting the frame currently held by a GifFrameLoader, scaled to fill
 * the bounds. Animation runs only while the drawable is both started and visible. It then
 * subscribes to the loader's callback list, and each onFrameReady invalidates it, counts completed
 * loops and stops at maxLoopCount. Stopping or hiding unsubscribes, and the last subscriber to
 * leave clears the loader's loading flag. GifState is the shared constant state, so drawables made
 * from it share one frame loader.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;

public class GifDrawable extends Drawable implements GifFrameLoader.FrameCallback, Animatable {

  public final GifState state;

  /**
   * True between start and stop. Unlike isRunning it survives being hidden, so setVisible(true)
   * can resume the animation.
   */
  public boolean started;

  /**
   * True while this drawable is subscribed to the frame loader.
   */
  public boolean isRunning;

  public boolean isRecycled;

  public boolean isVisible;

  /**
   * Loops completed since the last start, which resets it to zero.
   */
  public int loopCount;

  public int maxLoopCount;

  /**
   * Set by onBoundsChange so the next draw recomputes destinationRect.
   */
  public boolean boundsRefreshNeeded;

  public Rect destinationRect;

  public Paint paint;

  @Override
  public Drawable.ConstantState getConstantState() {
    return state;
  }

  @Override
  public int getIntrinsicWidth() {
    // Intrinsic size is read from the loader's next frame bitmap each time, not from a stored
    // value.
    return state.frameLoader.getNextFrame().getWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return state.frameLoader.getNextFrame().getHeight();
  }

  @Override
  public boolean isRunning() {
    return isRunning;
  }

  @Override
  public void start() {
    started = true;
    loopCount = 0;

    if (isVisible) {
      beginRunning();
    }
  }

  @Override
  public void setAlpha(int i) {
    getPaint().setAlpha(i);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    getPaint().setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSPARENT;
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    boundsRefreshNeeded = true;
  }

  @Override
  public void draw(Canvas canvas) {
    if (isRecycled) {
      return;
    }

    if (boundsRefreshNeeded) {
      int width = getIntrinsicWidth();
      int height = getIntrinsicHeight();
      Rect bounds = getBounds();
      if (destinationRect == null) {
          destinationRect = new Rect();
      }
      // FILL scales the frame to the whole bounds, so destinationRect matches the bounds rather
      // than keeping the frame's aspect ratio.
      Gravity.apply(Gravity.FILL, width, height, bounds, destinationRect);
      boundsRefreshNeeded = false;
    }

    Bitmap currentFrame = state.frameLoader.getNextFrame();
    // Covers a draw with no earlier bounds change, which draws into an empty destination
    // rectangle.
    if (destinationRect == null) {
        destinationRect = new Rect();
    }
    canvas.drawBitmap(currentFrame, null, destinationRect, getPaint());
  }

  @Override
  public boolean setVisible(boolean visible, boolean restart) {
    AppSettings.checkArgument(!isRecycled,
        "Cannot change the visibility of a recycled resource. Ensure that you unset the Drawable from your View before changing the View's visibility."
    );

    this.isVisible = visible;
    if (!visible) {
      // Hiding unsubscribes but keeps started, so becoming visible again restarts the frame
      // callbacks.
      unsubscribeSelf();
    } else if (started) {
      beginRunning();
    }
    return super.setVisible(visible, restart);
  }

  @Override
  public void stop() {
    started = false;
    unsubscribeSelf();
  }

  @Override
  public void onFrameReady() {
    Drawable.Callback callback = getCallback();
    // Walks past wrapping drawables to find the real host. With no host, the animation stops and
    // the drawable is invalidated once more.
    while (callback instanceof Drawable) {
      callback = ((Drawable) callback).getCallback();
    }

    if (callback == null) {
      stop();
      invalidateSelf();
      return;
    }

    invalidateSelf();

    GifFrameLoader.FrameInfo currentFrame = state.frameLoader.currentFrame;
    final int frameCount = currentFrame != null ? currentFrame.frameIndex : -1;
    // A loop completes when the current frame is the last one. For example, with 10 frames, index
    // 9 bumps loopCount, and with maxLoopCount 2 the second pass through index 9 stops the
    // animation.
    if (frameCount == state.frameLoader.decoder.getFrameCount() - 1) {
      loopCount++;
    }

    if (maxLoopCount != -1 && loopCount >= maxLoopCount) {
      stop();
    }
  }

  public Bitmap getFirstFrame() {
    return state.frameLoader.firstFrame;
  }

  public final Paint getPaint() {
    if (paint == null) {
      paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    return paint;
  }

  public final void beginRunning() {
    AppSettings.checkArgument(!isRecycled,
        "You cannot start a recycled Drawable. Ensure thatyou clear any references to the Drawable when clearing the corresponding request."
    );

    // A single-frame GIF is only redrawn and never subscribes, so isRunning stays false.
    if (state.frameLoader.decoder.getFrameCount() == 1) {
      invalidateSelf();
    } else if (!isRunning) {
      isRunning = true;

      GifFrameLoader frameLoader = state.frameLoader;
      if (frameLoader.cleared) {
          throw new IllegalStateException("Cannot subscribe to a cleared frame loader");
      }
      if (frameLoader.callbacks.contains(this)) {
          throw new IllegalStateException("Cannot subscribe twice in a row");
      }

      // Only the first subscriber starts loading, and only if the loader is not already loading.
      // Later subscribers just join the callback list.
      boolean start = frameLoader.callbacks.isEmpty();
      frameLoader.callbacks.add(this);
      if (start && !frameLoader.loading) {
        frameLoader.loading = true;
        frameLoader.cleared = false;
        frameLoader.loadNextFrame();
      }

      invalidateSelf();
    }
  }

  public final void unsubscribeSelf() {
    isRunning = false;
    GifFrameLoader frameLoader = state.frameLoader;
    frameLoader.callbacks.remove(this);
    if (frameLoader.callbacks.isEmpty()) {
        frameLoader.loading = false;
    }
  }

  public static final class GifState extends Drawable.ConstantState {
    public final GifFrameLoader frameLoader;

    public GifState(GifFrameLoader frameLoader) {
      this.frameLoader = frameLoader;
    }

    @Override
    public Drawable newDrawable(Resources res) {
      return new GifDrawable(this);
    }

    @Override
    public Drawable newDrawable() {
      return new GifDrawable(this);
    }

    @Override
    public int getChangingConfigurations() {
      return 0;
    }
  }

  public GifDrawable(
      Context context,
      GifDecoder gifDecoder,
      Transformation<Bitmap> frameTransformation,
      int targetFrameWidth,
      int targetFrameHeight,
      Bitmap firstFrame) {
    this(
        new GifState(
            new GifFrameLoader(
                Glide.get(context),
                gifDecoder,
                targetFrameWidth,
                targetFrameHeight,
                frameTransformation,
                firstFrame)));
  }

  public GifDrawable(GifState state) {
    // Visible from construction, so start() begins running immediately unless setVisible(false)
    // was called first.
    this.isVisible = true;
    // -1 loops indefinitely
    this.maxLoopCount = -1;
    AppSettings.checkNotNull(state, "Argument must not be null");
    this.state = state;
  }
}
