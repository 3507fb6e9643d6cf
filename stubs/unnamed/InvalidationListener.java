// Stand-in for the ads SDK's player TrackSelector.InvalidationListener (ExoPlayer): compile-level only.
package unnamed;

public interface InvalidationListener {
}
