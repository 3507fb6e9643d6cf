// Stand-in for the ads SDK's player PlaybackParameters (ExoPlayer): compile-level only.
package unnamed;

public class PlaybackSpeed {
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1f);
    public final float speed;
    public final long scaledRate;

    public PlaybackSpeed(float speed) {
        this.speed = speed;
        this.scaledRate = Math.round(speed);
    }
}
