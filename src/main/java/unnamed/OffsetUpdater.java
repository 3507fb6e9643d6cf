/*
 * When executed, reports the stored width and height to the player's video size listener, and does
 * nothing if no listener is set. The listener is read at run time rather than at construction, so
 * a listener set or cleared in between is the one that counts.
 */
package unnamed;

public final class OffsetUpdater implements Runnable {
    public final VideoEventDispatcher dispatcher;
    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public OffsetUpdater(VideoEventDispatcher dispatcher, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.dispatcher = dispatcher;
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public final void run() {
        VideoSizeListener listener = dispatcher.player.listener;
        if (listener != null) {
            listener.onVideoSizeChanged(width, height);
        }
    }
}
