// Stand-in for the ads SDK's player SeekMap (ExoPlayer): compile-level only.
package unnamed;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    long getSeekPositionUs(long timeUs);
}
