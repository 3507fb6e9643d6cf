// Stand-in for the ads SDK's player SinglePeriodTimeline (ExoPlayer): compile-level only.
package unnamed;

public class PeriodTimeline {
    public final long durationUs;
    public final boolean seekable;

    public PeriodTimeline(long durationUs, boolean seekable) {
        this.durationUs = durationUs;
        this.seekable = seekable;
    }
}
