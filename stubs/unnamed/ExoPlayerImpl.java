// Stand-in for the ads SDK's player ExoPlayerImpl (ExoPlayer): compile-level only.
package unnamed;

import android.os.Handler;
import java.util.concurrent.CopyOnWriteArraySet;

public class ExoPlayerImpl {
    public final CopyOnWriteArraySet<PlayerEventListener> listeners = new CopyOnWriteArraySet<>();
    public final Renderer[] renderers;
    public PlayerInternal internalPlayer;
    public Handler eventHandler;
    public Timeline timeline = Timeline.EMPTY;
    public Object manifest;
    public boolean tracksSelected;
    public TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    public TrackSelectionArray trackSelections;
    public TrackSelectionArray emptyTrackSelections;
    public int pendingPrepareAcks;

    /**
     * Keeps only the renderers and ignores the selector and meter, with no check like ExoPlayer's
     * that renderers is non-empty.
     */
    public ExoPlayerImpl(Renderer[] renderers, MappingTrackSelector selector, AdBandwidthMeter meter) {
        this.renderers = renderers;
    }
}
