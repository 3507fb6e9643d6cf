package unnamed;

/**
 * The three-dot loading drawable with each dot's current scale.
 */
public class DotsLoadingDrawableImpl extends DotsLoadingDrawable {
    public final float[] scales = {1f, 1f, 1f};
}
