// Stand-in for the ads SDK's player audio-timestamp helper (ExoPlayer AudioTrackUtil): compile-level only.
package unnamed;

import android.media.AudioTrack;

public class AudioTimestampBase {
    public AudioTrack audioTrack;

    public AudioTimestampBase(Object unused) {
    }

    public void init(AudioTrack audioTrack, boolean passthrough) {
        this.audioTrack = audioTrack;
    }

    public boolean updateTimestamp() {
        return false;
    }

    public long getNanoTime() {
        return 0;
    }

    public long getFramePosition() {
        return 0;
    }
}
