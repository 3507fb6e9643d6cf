// Stand-in for the ads SDK's player TrackGroupArray (ExoPlayer): compile-level only.
package unnamed;

public class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
}
