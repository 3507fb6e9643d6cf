// Stand-in for the ads SDK's player extractor media period (ExoPlayer): compile-level only.
package unnamed;

import android.util.SparseArray;
import com.google.android.gms.internal.ads.zzgw;

/**
 * Holds the fields only, with no code that sets them, unlike ExoPlayer's extractor media period,
 * which fills them while preparing.
 */
public class MediaLoader {
    public boolean released;
    public boolean prepared;
    public boolean sampleQueuesBuilt;
    public boolean haveAudioVideoTracks;
    public SeekMap seekMap;
    public SparseArray<SampleQueue> sampleQueues = new SparseArray<>();
    public OneShotLatch loadCondition = new OneShotLatch();
    public boolean[] trackIsAudioVideoFlags;
    public boolean[] trackEnabledStates;
    public long durationUs;
    public FormatGroupArray tracks;
    public SourceListener sourceListener;
    public Callback callback;

    public interface SampleQueue {
        zzgw getFormat();
    }

    public interface SourceListener {
        void onSourceInfoRefreshed(PeriodTimeline timeline, Object manifest);
    }

    public interface Callback {
        void onPrepared(MediaLoader loader);
    }
}
