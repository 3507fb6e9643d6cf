package unnamed;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

/**
 * A simple single-use {@link BaseTarget} that implements getSize and removeCallback to save
 * boiler plate code.
 *
 * @param <Z> The type of resource that this target will receive.
 */
@Deprecated
public abstract class SizedTarget<Z> extends BaseTarget<Z> {

  public final int width;

  public final int height;

  /**
   * Constructor for this Target.
   */
  public SizedTarget() {
    // Both values are final and fixed at Integer.MIN_VALUE. getSize passes them on only if
    // Util.isValidDimensions accepts them, and throws otherwise.
    width = Integer.MIN_VALUE;
    height = Integer.MIN_VALUE;
  }

  @Override
  public final void getSize(SizeReadyCallback cb) {
    if (!Util.isValidDimensions(width, height)) {
      throw new IllegalArgumentException(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
              + " width: " + width + " and height: " + height
              + ", either provide dimensions in the constructor"
              + " or call override()");
    }
    cb.onSizeReady(width, height);
  }

  @Override
  public void removeCallback(SizeReadyCallback cb) {
    // Do nothing.
  }
}
