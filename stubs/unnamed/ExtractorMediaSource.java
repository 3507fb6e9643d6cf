// Stand-in for the ads SDK's player ExtractorMediaSource (ExoPlayer): compile-level only.
package unnamed;

import android.net.Uri;
import android.os.Handler;

public class ExtractorMediaSource implements MediaSource {
    public final Uri uri;

    public ExtractorMediaSource(Uri uri, DataSourceFactory factory, ExtractorsFactory extractors,
            int minLoadableRetryCount, Handler handler, Object listener, int checkIntervalBytes) {
        this.uri = uri;
    }
}
