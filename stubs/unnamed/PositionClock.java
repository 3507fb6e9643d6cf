// Stand-in for the ads SDK's player MediaClock (ExoPlayer): compile-level only.
package unnamed;

public interface PositionClock {
    long getPositionMs();

    PlaybackSpeed setPlaybackParameters(PlaybackSpeed parameters);

    PlaybackSpeed getPlaybackParameters();
}
