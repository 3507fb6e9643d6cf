// Stand-in for the ads SDK's player ConcatenatingMediaSource (ExoPlayer): compile-level only.
package unnamed;

public class ConcatenatingMediaSource implements MediaSource {
    public final MediaSource[] sources;

    public ConcatenatingMediaSource(MediaSource... sources) {
        this.sources = sources;
    }
}
