// Stand-in for the ads SDK's player ExoPlayerImplInternal (ExoPlayer): compile-level only.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class PlayerInternal implements InvalidationListener {
    public boolean released;
    public Handler handler;
    public HandlerThread playbackThread;
}
