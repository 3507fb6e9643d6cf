/*
 * Reads AudioTrack timestamps and turns the reported framePosition into a count that keeps growing
 * past the 32-bit wrap. init resets the wrap state for each track. updateTimestamp refreshes the
 * shared AudioTimestamp, and getNanoTime and getFramePosition return its last successful values.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class AudioTimestampTracker extends AudioTimestampBase {

    public final AudioTimestamp audioTimestamp = new AudioTimestamp();

    public long lastFramePosition;
    public long unwrappedFramePosition;
    /**
     * Counts how many times the raw position went backwards; each time adds 2^32 frames.
     */
    public long wrapCount;

    public AudioTimestampTracker() {
        super(null);
    }

    @Override
    public void init(AudioTrack audioTrack, boolean isPassthrough) {
        super.init(audioTrack, isPassthrough);

        wrapCount =0;
        lastFramePosition = 0;
        unwrappedFramePosition = 0;
    }

    @Override
    public boolean updateTimestamp() {
        // When getTimestamp returns false, the earlier timestamp and unwrapped position are left
        // unchanged.
        boolean updated = audioTrack.getTimestamp(audioTimestamp);
        if (updated) {
            long rawPosition = audioTimestamp.framePosition;
            if (lastFramePosition > rawPosition) {
                // the 32-bit frame position wrapped around
                wrapCount++;
            }
            lastFramePosition = rawPosition;
            // For example, a last position of 4294967000 followed by a raw 200 gives wrapCount 1,
            // so 200 + 4294967296 = 4294967496.
            unwrappedFramePosition = rawPosition + (wrapCount << 32);
        }
        return updated;
    }

    @Override
    public long getNanoTime() {
        return audioTimestamp.nanoTime;
    }

    @Override
    public long getFramePosition() {
        return unwrappedFramePosition;
    }

}
