/*
 * Wraps a two-renderer player (audio, then video) that plays media from URIs, and listens to both
 * player events and data transfer. prepare builds one extractor-based source per URI,
 * concatenating them when there are several. It sends that source to the internal player after
 * clearing any previous timeline and track state. release stops the playback thread and drops the
 * player, after which every public method returns early. Player errors and state changes are
 * forwarded to the optional listener, and two static counters track live instances and prepared
 * players.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.zzgl;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

public final class ExoVideoPlayer
    implements PlayerEventListener, TransferListener {

  /**
   * Incremented by each construction and decremented in finalize, so it counts instances not yet
   * finalized.
   */
  public static int instanceCount;
  /**
   * Incremented by each prepare call that reaches the player and decremented by release, so
   * repeated prepare calls on one instance raise it more than once.
   */
  public static int preparedCount;

  public final Context context;
  public final PlayerConfig config;
  public final AdBandwidthMeter bandwidthMeter;
  public final Renderer audioRenderer;
  public final Renderer videoRenderer;
  public final MappingTrackSelector trackSelector;

  public ExoPlayerImpl player;

  public boolean keyEnabled;
  /**
   * Key bytes read by buildMediaSource. The buffer must be non-null whenever a source is built,
   * because its limit is read on both branches.
   */
  public ByteBuffer keyBuffer;
  public int bufferedBytes;

  public VideoPlayerListener listener;

  public Set<WeakReference<PlayerDataSource>> activeDataSources = new HashSet<>();

  public ExoVideoPlayer(Context context, PlayerConfig config) {
    this.context = context;
    this.config = config;
    bandwidthMeter = new AdBandwidthMeter();
    videoRenderer = new VideoRenderer(this.context, MediaCodecSelector.DEFAULT, SharedHandlers.mainHandler, this);
    audioRenderer = new AudioRenderer(MediaCodecSelector.DEFAULT);
    trackSelector = new DefaultTrackSelector();
    if (AppSettings.isDebugLoggingEnabled()) {
        String.valueOf(this).length();
        AppSettings.isDebugLoggingEnabled();
    }
    instanceCount++;
    Renderer[] renderers = new Renderer[]{audioRenderer, videoRenderer};
    player = new ExoPlayerImpl(renderers, this.trackSelector, bandwidthMeter);
    player.listeners.add(this);
  }

  @Override
  public final void finalize() throws Throwable {
    instanceCount--;
    if (AppSettings.isDebugLoggingEnabled()) {
        String.valueOf(this).length();
        AppSettings.isDebugLoggingEnabled();
    }
  }

  public final void release() {
    if (player == null) {
      return;
    }
    player.listeners.remove(this);

    ExoPlayerImpl current = player;
    PlayerInternal internalPlayer = current.internalPlayer;
    synchronized (internalPlayer) {
      if (!internalPlayer.released) {
        // Posts message 6 to the playback thread. An interrupt during the wait below is re-flagged
        // on this thread and does not end the wait.
        internalPlayer.handler.sendEmptyMessage(6);
        // Block until the playback thread has released its resources
        while (!internalPlayer.released) {
          try {
            internalPlayer.wait();
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
          }
        }
        internalPlayer.playbackThread.quit();
      }
    }
    // Drops any queued event callbacks so none reach listeners after release.
    current.eventHandler.removeCallbacksAndMessages(null);
    player = null;
    preparedCount--;
  }

  public final void prepare(Uri[] uris, String md5, ByteBuffer keyBuffer, boolean keyEnabled) {
    if (player == null) {
      return;
    }
    // The key fields must be set before the sources are built, because buildMediaSource reads
    // them.
    this.keyBuffer = keyBuffer;
    this.keyEnabled = keyEnabled;
    MediaSource playlistMediaSource;
    if (uris.length == 1) {
      playlistMediaSource = buildMediaSource(uris[0], md5);
    } else {
      MediaSource[] mediaSources = new MediaSource[uris.length];
      for (int i = 0; i < uris.length; i++) {
        mediaSources[i] = buildMediaSource(uris[i], md5);
      }
      playlistMediaSource = new ConcatenatingMediaSource(mediaSources);
    }

    ExoPlayerImpl current = player;
    // Clearing the old timeline and the selected tracks, along with the listener notifications,
    // happens on the calling thread before the new source is posted.
    if (!current.timeline.isEmpty() || current.manifest != null) {
      current.timeline = Timeline.EMPTY;
      current.manifest = null;
      for (PlayerEventListener eventListener : current.listeners) {
        eventListener.onTimelineChanged(current.timeline, current.manifest);
      }
    }
    if (current.tracksSelected) {
      current.tracksSelected = false;
      current.trackGroups = TrackGroupArray.EMPTY;
      current.trackSelections = current.emptyTrackSelections;
      for (PlayerEventListener eventListener : current.listeners) {
        eventListener.onTracksChanged(current.trackGroups, current.trackSelections);
      }
    }
    // Counts a prepare that the internal player has not yet acknowledged. Message 0 carries the
    // new source.
    current.pendingPrepareAcks++;
    current.internalPlayer.handler.obtainMessage(0, 1, 0, playlistMediaSource).sendToTarget();
    preparedCount++;
  }

  public final void setTrackSelectionEnabled(boolean enabled) {
    if (player == null) {
      return;
    }
    for (int i = 0; i < player.renderers.length; i++) {
      boolean disabled = !enabled;
      // Only renderers whose disabled flag actually changes trigger message 10 to the invalidation
      // listener. For example, disabling when every flag is already true posts nothing.
      if (trackSelector.rendererDisabledFlags.get(i) != disabled) {
        trackSelector.rendererDisabledFlags.put(i, disabled);
        InvalidationListener invalidationListener = trackSelector.invalidationListener;
        if (invalidationListener != null) {
          ((PlayerInternal) invalidationListener).handler.sendEmptyMessage(10);
        }
      }
    }
  }

  @Override
  public final void onPlayerError(zzgl error) {
    if (listener != null) {
        listener.onError("onPlayerError", error);
    }
  }

  @Override
  public final void onPlayerStateChanged(boolean playWhenReady, int state) {
    if (listener != null) {
      listener.onStateChanged(state);
    }
  }

  public final MediaSource buildMediaSource(Uri uri, String overrideExtension) {
    DataSourceFactory dataSourceFactory;
    // When a key is enabled and non-empty, the source serves a copy of the key bytes themselves
    // instead of reading the URI.
    if (keyEnabled && keyBuffer.limit() > 0) {
        byte[] bArr = new byte[keyBuffer.limit()];
        keyBuffer.duplicate().get(bArr);
        dataSourceFactory = () -> new ByteArrayDataSource(bArr);
    } else {
      // Otherwise config.bufferCount chooses between a buffered and a default factory. That
      // factory is optionally wrapped so each source is tracked with this player's callbacks.
      if (config.bufferCount > 0) {
          dataSourceFactory = new BufferedDataSourceFactory(this, overrideExtension);
      } else {
          dataSourceFactory = new DefaultDataSourceFactory(this, overrideExtension);
      }
      if (config.wrapDataSources) {
          DataSourceFactory baseFactory = dataSourceFactory;
          dataSourceFactory = () -> new TrackedDataSource(context, baseFactory.createDataSource(), this, new DataSourceCallback(this));
      }
      // The key bytes are copied for each source built; the buffer's own position is left as it is.
      if (keyBuffer.limit() > 0) {
          byte[] key = new byte[keyBuffer.limit()];
          keyBuffer.duplicate().get(key);
          dataSourceFactory = new PrefixedDataSourceFactory(dataSourceFactory, key);
      }
    }
    return new ExtractorMediaSource(uri, dataSourceFactory, AdExtractors.FACTORY, config.minLoadableRetryCount,
        SharedHandlers.mainHandler, this, config.continueLoadingCheckIntervalBytes);
  }

  @Override
  public final void onLoadingChanged(boolean isLoading) {
  }

  @Override
  public final void onTimelineChanged(Timeline timeline, Object manifest) {
  }

  @Override
  public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
  }

  @Override
  public final void onTransferStart(Object source, DataSpec dataSpec) {
    // bufferedBytes counts bytes of the current transfer only. It restarts at zero here and grows
    // in onBytesTransferred.
    bufferedBytes = 0;
  }

  @Override
  public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
  }

  @Override
  public final void onPositionDiscontinuity() {
  }

  @Override
  public final void onTransferEnd(Object source) {
  }

  @Override
  public final void onBytesTransferred(Object source, int totalBytes) {
    bufferedBytes += totalBytes;
  }
}
