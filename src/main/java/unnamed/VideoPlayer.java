/*
 * Contract for a video player. initialize wires in ten listeners, handlers and controllers at
 * once, and separate setters attach the playback and event callbacks. The remaining methods
 * control playback (play, pause, stop, reset) and output (mute, size, fullscreen, URI), and report
 * state and completion.
 */
package unnamed;

import android.net.Uri;

public interface VideoPlayer {
    void initialize(AdEventListener adEventListener, AdMetadataListener adMetadataListener,
            AdOverlayOpener adOverlayOpener, AppEventListener appEventListener, AdOverlayCloser adOverlayCloser,
            boolean bl, CustomClickHandler customClickHandler, PlayerController playerController,
            SignalCollector signalCollector, OverlayListener overlayListener);

    void setPlaybackListener(PlaybackStateCallback playbackListener);

    PlayerController getPlayerController();

    void setEventListener(VideoEventCallback eventListener);

    void play();

    void pause();

    void stop();

    void reset();

    OverlayListener getOverlayListener();

    void setMuted(boolean muted);

    void setVideoUri(Uri uri);

    void setSize(int width, int height);

    boolean isPlaying();

    void setFullscreen(boolean fullscreen);

    void onDimensionsChanged(int newWidth, int newHeight, boolean z);

    void notifyComplete();
}
