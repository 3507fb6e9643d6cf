package unnamed;

/**
 * A {@link SeekMap} with a fixed duration that does not support seeking.
 */
public final class FixedDurationSeekMap implements SeekMap{
  public final long durationUs;

  public FixedDurationSeekMap(long durationUs) {
    this.durationUs = durationUs;
  }

  @Override
  public final boolean isSeekable() {
    return false;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final long getSeekPositionUs(long timeUs) {
    // With no seeking, every requested time resolves to the start of the stream.
    return 0;
  }

}
