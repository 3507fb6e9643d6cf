/*
 * Finishes preparing a media loader once every track's format is known. It exits early if the
 * loader is released, already prepared, has no seek map, has not built its sample queues, or any
 * queue still lacks a format, so it can be rerun until these conditions hold. Otherwise it closes
 * the load condition and builds a format group and audio-or-video flag for each track. Finally it
 * marks the loader prepared and notifies the source listener with a timeline, then the callback.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgw;

public final class PrepareRunnable implements Runnable {
    public final MediaLoader loader;

    public PrepareRunnable(MediaLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        if (loader.released || loader.prepared || loader.seekMap == null || !loader.sampleQueuesBuilt) {
            return;
        }
        int size = loader.sampleQueues.size();
        for (int i = 0; i < size; i++) {
            if (loader.sampleQueues.valueAt(i).getFormat() == null) {
                return;
            }
        }
        synchronized (loader.loadCondition) {
            loader.loadCondition.opened = false;
        }
        FormatGroup[] formatGroups = new FormatGroup[size];
        loader.trackIsAudioVideoFlags = new boolean[size];
        loader.trackEnabledStates = new boolean[size];
        loader.durationUs = loader.seekMap.getDurationUs();
        for (int i = 0; i < size; i++) {
            zzgw format = loader.sampleQueues.valueAt(i).getFormat();
            formatGroups[i] = new FormatGroup(format);
            String mimeType = format.g;
            boolean isAudioVideo = AdUtils.isVideoMimeType(mimeType) || AdUtils.isAudioMimeType(mimeType);
            loader.trackIsAudioVideoFlags[i] = isAudioVideo;
            // This flag is only OR-ed here, so a single audio or video track sets it for the
            // loader.
            loader.haveAudioVideoTracks |= isAudioVideo;
        }
        loader.tracks = new FormatGroupArray(formatGroups);
        loader.prepared = true;
        loader.sourceListener.onSourceInfoRefreshed(new PeriodTimeline(loader.durationUs, loader.seekMap.isSeekable()), null);
        loader.callback.onPrepared(loader);
    }
}
