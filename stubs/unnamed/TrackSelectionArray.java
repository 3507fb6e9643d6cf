// Stand-in for the ads SDK's player TrackSelectionArray (ExoPlayer): compile-level only.
package unnamed;

public class TrackSelectionArray {
}
