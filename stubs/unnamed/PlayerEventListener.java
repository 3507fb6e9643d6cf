// Stand-in for the ads SDK's player Player.EventListener (ExoPlayer): compile-level only.
package unnamed;

import com.google.android.gms.internal.ads.zzgl;

public interface PlayerEventListener {
    void onPlayerError(zzgl error);

    void onPlayerStateChanged(boolean playWhenReady, int state);

    void onLoadingChanged(boolean isLoading);

    void onTimelineChanged(Timeline timeline, Object manifest);

    void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections);

    void onPlaybackParametersChanged(PlaybackParameters parameters);

    void onPositionDiscontinuity();
}
