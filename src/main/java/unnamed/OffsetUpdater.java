package unnamed;

public final class OffsetUpdater implements Runnable {
    public final VideoEventDispatcher dispatcher;
    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public OffsetUpdater(VideoEventDispatcher dispatcher, int i, int i2, int i3, float f) {
        this.dispatcher = dispatcher;
        this.width = i;
        this.height = i2;
        this.unappliedRotationDegrees = i3;
        this.pixelWidthHeightRatio = f;
    }

    @Override
    public final void run() {
        VideoPlayer2 vvideoPlayer = this.dispatcher.player;
        int i = this.width;
        int i2 = this.height;
        VideoSizeListener listener = vvideoPlayer.listener;
        // Nothing is reported when the player has no listener; only width and height are passed
        // on.
        if (listener != null) {
            listener.onVideoSizeChanged(i, i2);
        }
    }
}
