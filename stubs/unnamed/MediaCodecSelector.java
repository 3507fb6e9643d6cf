// Stand-in for the ads SDK's player MediaCodecSelector (ExoPlayer): compile-level only.
package unnamed;

public class MediaCodecSelector {
    public static final MediaCodecSelector DEFAULT = new MediaCodecSelector();
}
