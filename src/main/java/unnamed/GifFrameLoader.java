/*
 * Steps a GIF decoder through its frames on the main thread. Each loadNextFrame call advances the
 * decoder and stores the decoded bitmap with its index. It then notifies every subscribed callback
 * and posts itself again after the decoder's delay for the next frame. getNextFrame returns the
 * latest stored frame, or firstFrame before any frame has been stored. The loop runs only while
 * loading is true and cleared is false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes a GIF's frames one after another, each after the previous frame's delay, and tells the
 * subscribed callbacks when a new frame is current. Until then the first frame is shown.
 */
public class GifFrameLoader {
    public final Glide glide;
    public final GifDecoder decoder;
    public final int width;
    public final int height;
    public final Transformation<Bitmap> transformation;
    public final Bitmap firstFrame;
    public final List<FrameCallback> callbacks = new ArrayList<>();
    /**
     * Posting on the main looper keeps each frame step, and the callbacks it calls, on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FrameInfo currentFrame;
    public boolean cleared;
    public boolean loading;

    public GifFrameLoader(Glide glide, GifDecoder decoder, int width, int height,
            Transformation<Bitmap> transformation, Bitmap firstFrame) {
        this.glide = glide;
        this.decoder = decoder;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.firstFrame = firstFrame;
    }

    public Bitmap getNextFrame() {
        return currentFrame != null ? currentFrame.bitmap : firstFrame;
    }

    public void loadNextFrame() {
        // This is checked on every posted step, so clearing loading or setting cleared ends the
        // self-rescheduling loop at the next step.
        if (!loading || cleared) {
            return;
        }
        decoder.advance();
        Bitmap frame = decoder.getNextFrame();
        // A null decode leaves the previous frame current, but the callbacks below are still
        // notified.
        if (frame != null) {
            currentFrame = new FrameInfo(decoder.getCurrentFrameIndex(), frame);
        }
        // Iterating over a copy lets a callback add or remove callbacks during onFrameReady
        // without a ConcurrentModificationException.
        for (FrameCallback callback : new ArrayList<>(callbacks)) {
            callback.onFrameReady();
        }
        handler.postDelayed(this::loadNextFrame, decoder.getNextDelay());
    }

    public interface FrameCallback {
        void onFrameReady();
    }

    public static class FrameInfo {
        public final int frameIndex;
        public final Bitmap bitmap;

        public FrameInfo(int frameIndex, Bitmap bitmap) {
            this.frameIndex = frameIndex;
            this.bitmap = bitmap;
        }
    }
}
