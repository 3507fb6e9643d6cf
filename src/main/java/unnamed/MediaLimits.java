/*
 * Immutable set of media playback limits whose no-argument constructor allows everything: every
 * flag is true and every numeric limit is Integer.MAX_VALUE. Equality compares all nine fields,
 * and only against another MediaLimits instance.
 */
package unnamed;

import android.text.TextUtils;

public final class MediaLimits {
    public final boolean allowAudio;
    public final boolean allowOverlay;
    public final boolean allowSeek;
    public final boolean allowVideo;
    public final int maxBitrate;
    public final int maxBuffer;
    public final int maxCount;
    public final int maxHeight;
    public final int maxWidth;

    /**
     * These defaults mean no cap: a 4000-pixel width, for example, stays within maxWidth, since
     * Integer.MAX_VALUE is 2147483647.
     */
    public MediaLimits() {
        this.allowSeek = true;
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.maxBitrate = Integer.MAX_VALUE;
        this.allowAudio = true;
        this.allowVideo = true;
        this.maxBuffer = Integer.MAX_VALUE;
        this.maxCount = Integer.MAX_VALUE;
        this.allowOverlay = true;
    }

    @Override
    public final boolean equals(Object o) {
        // A same-reference comparison returns true before any field is compared.
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (MediaLimits.class == otherClass) {
                MediaLimits other = (MediaLimits) o;
                // The two TextUtils.equals(null, null) terms are always true, so the result
                // depends only on the nine fields.
                if (allowSeek == other.allowSeek && maxWidth == other.maxWidth && maxHeight == other.maxHeight
                        && allowAudio == other.allowAudio && allowVideo == other.allowVideo
                        && allowOverlay == other.allowOverlay && maxBuffer == other.maxBuffer
                        && maxCount == other.maxCount && maxBitrate == other.maxBitrate
                        && TextUtils.equals(null, null) && TextUtils.equals(null, null)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
