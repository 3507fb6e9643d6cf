// Stand-in for the ads SDK's player video event dispatcher (ExoPlayer): compile-level only.
package unnamed;

public class VideoEventDispatcher {
    public ExoVideoPlayer player;
}
