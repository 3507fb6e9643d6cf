/*
 * Playback position clock that returns a base position plus, while running, the real time elapsed
 * since the last re-anchor scaled by the playback speed. Changing the base or the speed while
 * running resets startTimeMs, so elapsed time is measured again from that moment.
 */
package unnamed;

import android.os.SystemClock;

public final class StopwatchClock implements PositionClock {
    public long basePositionMs;
    public long startTimeMs;
    public boolean isRunning;
    public PlaybackSpeed playbackParameters = PlaybackSpeed.DEFAULT;

    public final void syncFrom(PositionClock clock) {
        setBasePositionMs(clock.getPositionMs());
        playbackParameters = clock.getPlaybackParameters();
    }

    public final void setBasePositionMs(long positionMs) {
        this.basePositionMs = positionMs;
        if (isRunning) {
            // Re-anchoring to now stops time that has already passed from being added on top of
            // the new base.
            startTimeMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final long getPositionMs() {
        long positionMs = this.basePositionMs;
        if (isRunning) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - startTimeMs;
            PlaybackSpeed parameters = playbackParameters;
            // At speed 1.0 the elapsed time goes through TimeConversions.scaleElapsed; any other
            // speed multiplies it by scaledRate.
            if (parameters.speed == 1.0f) {
                positionMs += TimeConversions.scaleElapsed(elapsedRealtime);
            } else {
                positionMs += elapsedRealtime * parameters.scaledRate;
            }
        }
        return positionMs;
    }

    @Override
    public final PlaybackSpeed setPlaybackParameters(PlaybackSpeed parameters) {
        if (isRunning) {
            // The position reached at the old speed is folded into the base before the speed
            // changes, so time that has already passed is not rescaled.
            setBasePositionMs(getPositionMs());
        }
        this.playbackParameters = parameters;
        return parameters;
    }

    @Override
    public final PlaybackSpeed getPlaybackParameters() {
        return playbackParameters;
    }
}
