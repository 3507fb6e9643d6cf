package unnamed;

/**
 * Forwards playback state changes to the overlay's current video view. It ignores the state flag
 * and does nothing when no view is set.
 */
public final class PlaybackStateListener implements PlaybackStateCallback {
  public final VideoOverlay owner;
  
  public PlaybackStateListener(VideoOverlay owner) {
    this.owner = owner;
  }
  
  @Override
  public final void onStateChanged(boolean state) {
    AdVideoView videoView = this.owner.videoView;
    if (videoView != null)
      videoView.updatePlaybackState(); 
  }
}
