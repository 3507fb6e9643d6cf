// Stand-in for the ads SDK's player PlaybackParameters (ExoPlayer): compile-level only.
package unnamed;

public class PlaybackParameters {
}
