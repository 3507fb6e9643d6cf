// Stand-in for the ads SDK's player audio renderer (ExoPlayer): compile-level only.
package unnamed;

public class AudioRenderer implements Renderer {
    public AudioRenderer(MediaCodecSelector selector) {
    }
}
