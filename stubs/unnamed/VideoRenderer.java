// Stand-in for the ads SDK's player video renderer (ExoPlayer): compile-level only.
package unnamed;

import android.content.Context;
import android.os.Handler;

public class VideoRenderer implements Renderer {
    public VideoRenderer(Context context, MediaCodecSelector selector, Handler handler, Object listener) {
    }
}
