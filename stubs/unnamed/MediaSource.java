// Stand-in for the ads SDK's player MediaSource (ExoPlayer): compile-level only.
package unnamed;

public interface MediaSource {
}
